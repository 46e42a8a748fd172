/*
 * Writes each Tag of a nullable list as a nested object using that tag's own marshaller, in list
 * order; a null list writes nothing.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Unit

internal object ItemTagsWriter : Function2<List<ProductByFiltersQuery.Tag>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<ProductByFiltersQuery.Tag>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
