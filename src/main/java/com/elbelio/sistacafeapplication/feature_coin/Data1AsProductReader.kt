/*
 * Function object that builds an AsProduct from a ResponseReader by delegating to AsProduct's
 * invoke factory, for use where a reader lambda is expected.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseReader

internal object Data1AsProductReader : Function1<ResponseReader,
    MyTransactionProductHistoryQuery.AsProduct> {
  override fun invoke(reader: ResponseReader): MyTransactionProductHistoryQuery.AsProduct =
      MyTransactionProductHistoryQuery.AsProduct.invoke(reader)
}
