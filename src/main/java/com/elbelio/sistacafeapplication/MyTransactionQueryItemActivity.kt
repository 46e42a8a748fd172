/*
 * Reads a MyTransactionQuery.Activity from a response reader, offered as a reusable function
 * object rather than a mapper class.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTransactionQueryItemActivity : Function1<ResponseReader, MyTransactionQuery.Activity> {
    override fun invoke(reader: ResponseReader) = MyTransactionQuery.Activity(reader)
}
