/*
 * Exposes AsSummary's companion invoke as an Apollo ResponseFieldMapper; map keeps no state and
 * forwards the reader unchanged.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsSummaryMapper(
) : ResponseFieldMapper<MyTransactionQuery.AsSummary> {
    override fun map(reader: ResponseReader): MyTransactionQuery.AsSummary =
            MyTransactionQuery.AsSummary.invoke(reader)
}
