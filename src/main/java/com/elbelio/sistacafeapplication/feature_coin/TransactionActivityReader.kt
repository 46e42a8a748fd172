/*
 * Function object that builds an Activity from a ResponseReader by delegating to Activity's invoke
 * factory, for use where a reader lambda is expected.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseReader

internal object TransactionActivityReader : Function1<ResponseReader,
    MyTransactionProductHistoryQuery.Activity> {
  override fun invoke(reader: ResponseReader): MyTransactionProductHistoryQuery.Activity =
      MyTransactionProductHistoryQuery.Activity.invoke(reader)
}
