/*
 * Function object that builds a Transaction from a ResponseReader by delegating to Transaction's
 * invoke factory, for use where a reader lambda is expected.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemTransactionReader : Function1<ResponseReader,
    MyTransactionProductHistoryQuery.Transaction> {
  override fun invoke(reader: ResponseReader): MyTransactionProductHistoryQuery.Transaction =
      MyTransactionProductHistoryQuery.Transaction.invoke(reader)
}
