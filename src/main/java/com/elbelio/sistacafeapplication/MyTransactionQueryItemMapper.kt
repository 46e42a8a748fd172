/*
 * Maps a response reader to a MyTransactionQuery.Item through Apollo's ResponseFieldMapper
 * interface, passing the reader to the constructor unchanged.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTransactionQueryItemMapper : ResponseFieldMapper<MyTransactionQuery.Item> {
    override fun map(responseReader: ResponseReader) = MyTransactionQuery.Item(responseReader)
}
