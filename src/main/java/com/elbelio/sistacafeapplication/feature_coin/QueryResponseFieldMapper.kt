/*
 * Maps a whole MyTransactionProductHistoryQuery response to its Data; the mapper's declared result
 * allows null, though map simply returns what Data's invoke builds.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class QueryResponseFieldMapper : ResponseFieldMapper<MyTransactionProductHistoryQuery.Data?> {
  override fun map(responseReader: ResponseReader): MyTransactionProductHistoryQuery.Data? {
    return MyTransactionProductHistoryQuery.Data.invoke(responseReader)
  }
}
