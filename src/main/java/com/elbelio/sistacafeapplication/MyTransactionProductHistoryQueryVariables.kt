/*
 * Exposes the page and perPage arguments of a MyTransactionProductHistoryQuery to Apollo in two
 * forms: a plain name-to-value map, and a marshaller that writes both values as integer input
 * fields.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class MyTransactionProductHistoryQueryVariables(private val query: MyTransactionProductHistoryQuery) : Operation.Variables() {
    
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["page"] = query.page
            this["perPage"] = query.perPage
            
            }
    
    /**
     * Writes the same two keys that valueMap fills, so the map and the written fields describe one
     * request.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeInt("page", query.page)
        writer.writeInt("perPage", query.perPage)
        
        }
}
