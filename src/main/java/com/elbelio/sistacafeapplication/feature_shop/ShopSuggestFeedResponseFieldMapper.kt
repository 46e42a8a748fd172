/*
 * Maps a whole query response into its data type by handing the response reader to the data
 * factory.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ShopSuggestFeedResponseFieldMapper : ResponseFieldMapper<ShopSuggestFeedQuery.Data> {
  override fun map(responseReader: ResponseReader) = ShopSuggestFeedQuery.Data.invoke(responseReader)
}
