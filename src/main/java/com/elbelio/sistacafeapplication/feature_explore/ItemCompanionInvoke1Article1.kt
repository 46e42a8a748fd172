/*
 * Wraps Article.invoke as a singleton Function1, letting the Article parser be passed wherever a
 * reader-to-model function is expected.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery.Article

internal object ItemCompanionInvoke1Article1 : Function1<ResponseReader, Article> {
  override operator fun invoke(reader: ResponseReader): Article = Article.invoke(reader)}
