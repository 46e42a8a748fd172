/*
 * Writes each string of the list as one list item through writeString, in order; a null list
 * writes nothing.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object StringListWriter : (List<String>?, ListItemWriter) -> Unit {
  override fun invoke(list: List<String>?, listItemWriter: ListItemWriter) {
    list?.forEach {
      listItemWriter.writeString(value =
          it)
    }
  }
}
