/*
 * Writes the query's branchId as the "branchId" integer input variable when Apollo serializes the
 * query's variables.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class BranchIdMarshaller(private val query: ShopBranchesQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("branchId", query.branchId)
    }
}
