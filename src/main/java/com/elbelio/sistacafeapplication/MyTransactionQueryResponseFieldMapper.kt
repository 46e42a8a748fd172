/*
 * Maps a response reader to a MyTransactionQuery.Data in the same way as
 * MyTransactionQueryDataMapper, by passing the reader to the constructor.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTransactionQueryResponseFieldMapper : ResponseFieldMapper<MyTransactionQuery.Data> {
    override fun map(responseReader: ResponseReader) =
        MyTransactionQuery.Data(responseReader)
}
