/*
 * Singleton function object that hands the ResponseReader to AsSummary's companion invoke and
 * returns its result unchanged.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseReader

internal object Data1AsSummaryReader : Function1<ResponseReader, MyTransactionQuery.AsSummary> {
    override fun invoke(reader: ResponseReader): MyTransactionQuery.AsSummary =
            MyTransactionQuery.AsSummary.invoke(reader)
}
