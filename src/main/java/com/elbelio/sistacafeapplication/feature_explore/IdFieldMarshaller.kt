/*
 * Serializes ArticleByIdQuery's variables for Apollo by writing the query's id as one string input
 * field under the key "id".
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class IdFieldMarshaller(val query: ArticleByIdQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("id", query.id)
    }
}
