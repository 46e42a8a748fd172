/*
 * Reads a MyTransactionQuery.AsProduct from a response reader, offered as a reusable function
 * object rather than a mapper.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTransactionQueryData1AsProduct : Function1<ResponseReader, MyTransactionQuery.AsProduct> {
    override fun invoke(reader: ResponseReader) = MyTransactionQuery.AsProduct(reader)
}
