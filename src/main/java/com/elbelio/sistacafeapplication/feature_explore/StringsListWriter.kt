/*
 * Writes a list's strings, in list order, into an Apollo ListItemWriter.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object StringsListWriter : Function2<List<String?>?, ListItemWriter, Unit> {
  override fun invoke(list: List<String?>?, listItemWriter: ListItemWriter): Unit {
    // A null list writes no items, while null elements inside a list are still passed to
    // writeString.
    if (list != null) {
      list.forEach { value ->
        listItemWriter.writeString(value)
      }
    }
  }
}
