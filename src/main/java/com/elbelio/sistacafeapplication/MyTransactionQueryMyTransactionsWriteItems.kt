/*
 * Writes a list of MyTransactionQuery.Item values by emitting each item's own marshaller as one
 * list object, keeping the list order.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MyTransactionQueryMyTransactionsWriteItems : Function2<List<MyTransactionQuery.Item>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<MyTransactionQuery.Item>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, and an empty list writes no entries.
        list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
    }
}
