/*
 * Adapts Item's invoke factory to Apollo's ResponseFieldMapper, so an Item can be built from a
 * ResponseReader by a mapper object with no extra logic.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMapper : ResponseFieldMapper<MyTransactionProductHistoryQuery.Item> {
  override fun map(responseReader: ResponseReader):
      MyTransactionProductHistoryQuery.Item =  MyTransactionProductHistoryQuery.Item.invoke(responseReader)
}
