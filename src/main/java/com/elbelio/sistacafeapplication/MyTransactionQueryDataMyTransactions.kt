/*
 * Reads a MyTransactionQuery.MyTransactions from a response reader, offered as a reusable function
 * object rather than a mapper.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTransactionQueryDataMyTransactions : Function1<ResponseReader, MyTransactionQuery.MyTransactions> {
    override fun invoke(reader: ResponseReader) = MyTransactionQuery.MyTransactions(reader)
}
