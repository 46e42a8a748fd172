/*
 * Wraps Sub_category1 parsing in a single shared function object, usable wherever a plain
 * ResponseReader-to-Sub_category1 function is expected.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object Sub_category1Reader: Function1<ResponseReader, ArticleByIdQuery.Sub_category1> {
  override fun invoke(reader: ResponseReader): ArticleByIdQuery.Sub_category1 =
      ArticleByIdQuery.Sub_category1.invoke(reader)
}
