/*
 * Maps a response reader to a MyTransactionQuery.Activity through Apollo's ResponseFieldMapper
 * interface, passing the reader to the constructor unchanged.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTransactionQueryActivityMapper : ResponseFieldMapper<MyTransactionQuery.Activity> {
    override fun map(responseReader: ResponseReader) = MyTransactionQuery.Activity(responseReader)
}
