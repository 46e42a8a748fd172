/*
 * Supplies the variables of a MyTransactionQuery to Apollo. page and perPage are always included,
 * and transactionType is included only when its input holder is marked defined. valueMap and
 * marshaller apply the same rule, so the map and the written fields agree.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class MyTransactionQueryVariables(private val query: MyTransactionQuery) : Operation.Variables() {
    
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["page"] = query.page
            this["perPage"] = query.perPage
            // An undefined transactionType is left out entirely, which is not the same as sending
            // it with a null value.
            if (query.transactionType.defined) {
                this["transactionType"] = query.transactionType.value
            }
            }
    
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeInt("page", query.page)
        writer.writeInt("perPage", query.perPage)
        if (query.transactionType.defined) {
            // Sends the enum's rawValue string, or null when the defined value itself is null.
            writer.writeString("transactionType", query.transactionType.value?.rawValue)
        }
        }
}
