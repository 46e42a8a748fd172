package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class MyTransactionQueryVariablesMarshaller(private val query: MyTransactionQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // page and perPage are written on every call, whatever their values.
    writer.writeInt("page", query.page)

    writer.writeInt("perPage", query.perPage)

    // The optional transaction type is only sent when it was set explicitly
    if (query.transactionType.defined) {
      // When defined but null, a null string is written, unlike the undefined case, which omits
      // the key.
      writer.writeString("transactionType", query.transactionType.value?.rawValue)
    }
  }
}
