/*
 * Reads one Item from a list element: readObject opens the element as a nested object reader, and
 * Item's invoke builds the Item from it.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyRedeemHistoriesItemListReader : Function1<ResponseReader.ListItemReader,
    MyTransactionProductHistoryQuery.Item> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      MyTransactionProductHistoryQuery.Item = reader.readObject {
    MyTransactionProductHistoryQuery.Item.invoke(it)
  }
}
