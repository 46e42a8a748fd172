/*
 * Stateless function object turning a ResponseReader into an Activity by delegating to Activity's
 * companion invoke.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemActivityReader : Function1<ResponseReader, MyTransactionQuery.Activity> {
    override fun invoke(reader: ResponseReader): MyTransactionQuery.Activity =
            MyTransactionQuery.Activity.invoke(reader)
}
