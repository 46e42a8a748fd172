/*
 * Writes each Item of a nullable list as a nested object through that item's own marshaller, in
 * list order; null writes nothing.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Unit

internal object ItemsWriter : Function2<List<ProductByFiltersQuery.Item>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<ProductByFiltersQuery.Item>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
