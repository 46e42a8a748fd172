/*
 * Maps a response reader to a MyTransactionQuery.AsProduct through Apollo's ResponseFieldMapper
 * interface, passing the reader to the constructor unchanged.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTransactionQueryAsProductMapper : ResponseFieldMapper<MyTransactionQuery.AsProduct> {
    override fun map(responseReader: ResponseReader) = MyTransactionQuery.AsProduct(responseReader)
}
