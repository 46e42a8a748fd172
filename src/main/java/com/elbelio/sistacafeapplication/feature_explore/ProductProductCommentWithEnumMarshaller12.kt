/*
 * Writes each integer of the list into the list writer in order through writeInt; nothing is
 * written for a null list.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProductProductCommentWithEnumMarshaller12 : Function2<List<Int>?,
        ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<Int>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { value: Int -> listItemWriter.writeInt(value) }
  }
}
