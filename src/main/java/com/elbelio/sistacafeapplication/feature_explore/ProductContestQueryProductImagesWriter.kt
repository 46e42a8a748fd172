/*
 * Writes a list of nullable strings to an Apollo ListItemWriter, one element at a time and in
 * order.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProductContestQueryProductImagesWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing, while null elements inside the list are still passed on to
    // writeString.
    list?.forEach {
      listItemWriter.writeString(it)
    }
  }
}
