/*
 * Writes each Tag in a list, in list order, as an object through that tag's own marshaller.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery.Tag

internal object TagsListWriter : Function2<List<Tag?>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Tag?>?, listItemWriter: ListItemWriter): Unit {
    // A null list writes no items, but a null tag inside the list throws NullPointerException at
    // the !! below.
    if (list != null) {
      list.forEach { value ->
        listItemWriter.writeObject((value)!!.marshaller())
      }
    }
  }
}
