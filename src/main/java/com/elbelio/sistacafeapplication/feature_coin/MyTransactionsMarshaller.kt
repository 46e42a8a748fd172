/*
 * Writes Items into a response list, one object per item in list order via each item's own
 * marshaller; a null list writes nothing.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MyTransactionsMarshaller : Function2<List<MyTransactionQuery.Item>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<MyTransactionQuery.Item>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
        }
    }
}
