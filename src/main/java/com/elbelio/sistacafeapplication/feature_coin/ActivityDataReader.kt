/*
 * Reads a MyTransactionProductHistoryQuery.Data1 by passing the given ResponseReader unchanged to
 * that type's invoke factory.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseReader

internal object ActivityDataReader : Function1<ResponseReader,
    MyTransactionProductHistoryQuery.Data1> {
  override fun invoke(reader: ResponseReader): MyTransactionProductHistoryQuery.Data1 =
      MyTransactionProductHistoryQuery.Data1.invoke(reader)
}
