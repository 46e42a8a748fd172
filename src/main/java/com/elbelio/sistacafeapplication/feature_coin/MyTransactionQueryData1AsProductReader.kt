/*
 * Gives the Apollo reading code a function that turns one response object into
 * MyTransactionQuery.AsProduct, the same result MyTransactionQueryAsProductMapper produces.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Singleton reader for AsProduct, delegating entirely to MyTransactionQuery.AsProduct.invoke.
 */
internal object MyTransactionQueryData1AsProductReader : Function1<ResponseReader, MyTransactionQuery.AsProduct> {
    override fun invoke(reader: ResponseReader): MyTransactionQuery.AsProduct =
            MyTransactionQuery.AsProduct.invoke(reader)
}
