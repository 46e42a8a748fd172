/*
 * ResponseFieldMapper for Item that forwards the reader to Item's companion invoke, the same call
 * MyTransactionsItemReader makes.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTransactionQueryItemMapper(
) : ResponseFieldMapper<MyTransactionQuery.Item> {
    override fun map(reader: ResponseReader): MyTransactionQuery.Item =
            MyTransactionQuery.Item.invoke(reader)
}
