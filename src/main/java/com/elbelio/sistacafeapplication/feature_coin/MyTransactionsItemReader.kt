/*
 * Function object reading one Item by delegating to Item's companion invoke;
 * MyTransactionsItemsReader passes it to readObject.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTransactionsItemReader : Function1<ResponseReader, MyTransactionQuery.Item> {
    override fun invoke(reader: ResponseReader): MyTransactionQuery.Item =
            MyTransactionQuery.Item.invoke(reader)
}
