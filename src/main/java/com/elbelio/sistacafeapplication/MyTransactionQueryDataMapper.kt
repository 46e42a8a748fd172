/*
 * Maps a response reader to a MyTransactionQuery.Data through Apollo's ResponseFieldMapper
 * interface, passing the reader to the constructor unchanged.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTransactionQueryDataMapper : ResponseFieldMapper<MyTransactionQuery.Data> {
    override fun map(responseReader: ResponseReader) = MyTransactionQuery.Data(responseReader)
}
