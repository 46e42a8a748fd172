/*
 * Reads a MyTransactionQuery.AsSummary from a response reader, offered as a reusable function
 * object rather than a mapper.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTransactionQueryData1AsSummary : Function1<ResponseReader, MyTransactionQuery.AsSummary> {
    override fun invoke(reader: ResponseReader) = MyTransactionQuery.AsSummary(reader)
}
