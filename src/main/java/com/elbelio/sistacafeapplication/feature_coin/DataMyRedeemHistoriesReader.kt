/*
 * Function object that builds MyRedeemHistories from a ResponseReader by delegating to that type's
 * invoke factory, for use where a reader lambda is expected.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataMyRedeemHistoriesReader : Function1<ResponseReader,
    MyTransactionProductHistoryQuery.MyRedeemHistories> {
  override fun invoke(reader: ResponseReader): MyTransactionProductHistoryQuery.MyRedeemHistories =
      MyTransactionProductHistoryQuery.MyRedeemHistories.invoke(reader)
}
