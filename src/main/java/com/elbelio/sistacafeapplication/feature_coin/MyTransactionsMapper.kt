/*
 * Exposes the MyTransactions companion invoke as an Apollo ResponseFieldMapper, the same
 * delegation DataMyTransactionsReader performs as a function object.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTransactionsMapper(
) : ResponseFieldMapper<MyTransactionQuery.MyTransactions> {
    override fun map(reader: ResponseReader): MyTransactionQuery.MyTransactions =
            MyTransactionQuery.MyTransactions.invoke(reader)
}
