/*
 * Serializes a list of tags, with each Tag supplying its own marshaller that the list writer runs
 * as one object entry, in list order; a null list writes nothing.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery.Tag

internal object ItemMarshaller12 : Function2<List<Tag>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<Tag>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { value: Tag -> listItemWriter.writeObject(value.marshaller()) }
  }
}
