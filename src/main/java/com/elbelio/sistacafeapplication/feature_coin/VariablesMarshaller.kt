/*
 * Serializes the query's paging variables for the request, writing page and then perPage as ints
 * taken from the query instance.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(
  private val query: MyTransactionProductHistoryQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("page", query.page)
    writer.writeInt("perPage", query.perPage)
  }
}
