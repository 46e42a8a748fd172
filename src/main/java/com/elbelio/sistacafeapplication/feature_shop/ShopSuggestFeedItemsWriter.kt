/*
 * Writes each feed item of a nullable list as one object entry through the list item writer.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseWriter

private object ShopSuggestFeedItemsWriter : (List<ShopSuggestFeedQuery.Item>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<ShopSuggestFeedQuery.Item>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing.
    list?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
  }
}
