/*
 * Singleton Function1 forwarding a ResponseReader to the MyTransactions companion invoke; it holds
 * no state, so one shared instance serves every call.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataMyTransactionsReader : Function1<ResponseReader, MyTransactionQuery.MyTransactions> {
    override fun invoke(reader: ResponseReader): MyTransactionQuery.MyTransactions =
            MyTransactionQuery.MyTransactions.invoke(reader)
}
