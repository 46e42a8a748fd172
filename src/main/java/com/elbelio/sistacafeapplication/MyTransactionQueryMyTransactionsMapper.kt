/*
 * Maps a response reader to a MyTransactionQuery.MyTransactions through Apollo's
 * ResponseFieldMapper interface, with the constructor reading every field itself.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTransactionQueryMyTransactionsMapper : ResponseFieldMapper<MyTransactionQuery.MyTransactions> {
    override fun map(responseReader: ResponseReader) = MyTransactionQuery.MyTransactions(responseReader)
}
