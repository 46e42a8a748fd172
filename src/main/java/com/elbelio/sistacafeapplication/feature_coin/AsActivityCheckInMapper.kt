/*
 * Adapts AsActivityCheckIn's companion invoke to Apollo's ResponseFieldMapper interface, passing
 * the reader straight through and returning whatever that invoke returns.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsActivityCheckInMapper(
) : ResponseFieldMapper<MyTransactionQuery.AsActivityCheckIn> {
    override fun map(reader: ResponseReader): MyTransactionQuery.AsActivityCheckIn =
            MyTransactionQuery.AsActivityCheckIn.invoke(reader)
}
