/*
 * Reads one element of a list field: the entry is read as a nested object, and that object's own
 * reader is passed to the MyTransactionQuery.Item constructor.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTransactionQueryMyTransactionsItems : Function1<ResponseReader.ListItemReader, MyTransactionQuery.Item> {
    override fun invoke(reader: ResponseReader.ListItemReader) =
        reader.readObject { itemReader -> MyTransactionQuery.Item(itemReader) }
}
