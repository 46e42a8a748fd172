/*
 * Adapts MyRedeemHistories' invoke factory to Apollo's ResponseFieldMapper, so that object can be
 * built from a ResponseReader by a mapper with no extra logic.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyRedeemHistoriesMapper : ResponseFieldMapper<MyTransactionProductHistoryQuery.MyRedeemHistories> {
  override fun map(responseReader: ResponseReader):
      MyTransactionProductHistoryQuery.MyRedeemHistories =  MyTransactionProductHistoryQuery.MyRedeemHistories.invoke(responseReader)
}
