/*
 * Adapts Transaction's invoke factory to Apollo's ResponseFieldMapper, so a Transaction can be
 * built from a ResponseReader by a mapper object with no extra logic.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TransactionMapper : ResponseFieldMapper<MyTransactionProductHistoryQuery.Transaction> {
  override fun map(responseReader: ResponseReader):
      MyTransactionProductHistoryQuery.Transaction =  MyTransactionProductHistoryQuery.Transaction.invoke(responseReader)
}
