/*
 * Reads one Image from a list element: readObject opens the element as a nested object reader, and
 * Image's invoke builds the Image from it.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsProductImageListReader : Function1<ResponseReader.ListItemReader,
    MyTransactionProductHistoryQuery.Image> {
  override fun invoke(reader: ResponseReader.ListItemReader): MyTransactionProductHistoryQuery.Image
      = reader.readObject {
    MyTransactionProductHistoryQuery.Image.invoke(it)
  }
}
