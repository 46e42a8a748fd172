/*
 * Writes the pagination query's variables into an Apollo InputFieldWriter: the string key, then
 * the integer skip and limit.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: ArticleSearchByPaginationQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // These field names must match the variable names that the GraphQL operation declares.
    writer.writeString("key", query.key)
    writer.writeInt("skip", query.skip)
    writer.writeInt("limit", query.limit)
  }
}
