/*
 * Reads a MyTransactionQuery.AsActivityCheckIn from a response reader, offered as a reusable
 * function object rather than a mapper class.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTransactionQueryData1AsActivityCheckIn : Function1<ResponseReader, MyTransactionQuery.AsActivityCheckIn> {
    override fun invoke(reader: ResponseReader) = MyTransactionQuery.AsActivityCheckIn(reader)
}
