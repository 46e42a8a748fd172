/*
 * Reads a MyTransactionQuery.Data1 from a response reader by handing the reader to its
 * constructor, packaged as a function object.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTransactionQueryActivityData : Function1<ResponseReader, MyTransactionQuery.Data1> {
    override fun invoke(reader: ResponseReader) = MyTransactionQuery.Data1(reader)
}
