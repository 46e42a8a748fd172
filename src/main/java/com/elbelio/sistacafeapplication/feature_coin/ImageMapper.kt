/*
 * Adapts Image's invoke factory to Apollo's ResponseFieldMapper, so an Image can be built from a
 * ResponseReader by a mapper object with no extra logic.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImageMapper : ResponseFieldMapper<MyTransactionProductHistoryQuery.Image> {
  override fun map(responseReader: ResponseReader):
      MyTransactionProductHistoryQuery.Image =  MyTransactionProductHistoryQuery.Image.invoke(responseReader)
}
