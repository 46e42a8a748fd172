/*
 * Writes each string of the list into the list writer in order; a null list writes nothing, while
 * null elements still reach writeString.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ItemMarshaller11 : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit>
        {
  override operator fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit
      {
    list?.forEach { value: String? -> listItemWriter.writeString(value) }
  }
}
