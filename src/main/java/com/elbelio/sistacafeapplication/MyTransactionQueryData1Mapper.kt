/*
 * Maps a response reader to a MyTransactionQuery.Data1 through Apollo's ResponseFieldMapper
 * interface, passing the reader to the constructor unchanged.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTransactionQueryData1Mapper : ResponseFieldMapper<MyTransactionQuery.Data1> {
    override fun map(responseReader: ResponseReader) = MyTransactionQuery.Data1(responseReader)
}
