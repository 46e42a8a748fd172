/*
 * Writes a nullable list of strings one element at a time in list order; a null or empty list
 * writes nothing.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Unit

internal object ItemImagesWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeString(it) }
  }
}
