/*
 * Maps a response reader to a MyTransactionQuery.AsActivityCheckIn through Apollo's
 * ResponseFieldMapper interface, with the constructor doing all of the field reading.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTransactionQueryAsActivityCheckInMapper : ResponseFieldMapper<MyTransactionQuery.AsActivityCheckIn> {
    override fun map(responseReader: ResponseReader) = MyTransactionQuery.AsActivityCheckIn(responseReader)
}
