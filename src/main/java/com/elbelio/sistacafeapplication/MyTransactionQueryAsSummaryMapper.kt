/*
 * Maps a response reader to a MyTransactionQuery.AsSummary through Apollo's ResponseFieldMapper
 * interface, passing the reader to the constructor unchanged.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTransactionQueryAsSummaryMapper : ResponseFieldMapper<MyTransactionQuery.AsSummary> {
    override fun map(responseReader: ResponseReader) = MyTransactionQuery.AsSummary(responseReader)
}
