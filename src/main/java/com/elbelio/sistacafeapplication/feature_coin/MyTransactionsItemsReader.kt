/*
 * Reads one Item list element: readObject opens it as a nested object and MyTransactionsItemReader
 * turns that into an Item.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTransactionsItemsReader : Function1<ResponseReader.ListItemReader, MyTransactionQuery.Item> {
    override fun invoke(reader: ResponseReader.ListItemReader): MyTransactionQuery.Item =
            reader.readObject(MyTransactionsItemReader)
}
