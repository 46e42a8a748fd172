/*
 * Wraps AsActivityCheckIn's companion invoke as a singleton function object usable wherever a
 * ResponseReader function is expected.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseReader

internal object Data1AsActivityCheckInReader : Function1<ResponseReader, MyTransactionQuery.AsActivityCheckIn> {
    override fun invoke(reader: ResponseReader): MyTransactionQuery.AsActivityCheckIn =
            MyTransactionQuery.AsActivityCheckIn.invoke(reader)
}
