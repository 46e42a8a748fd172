/*
 * Exposes the nested ProductProductCommentWithEnum parser as a plain Function1, so a reader scoped
 * to that object yields the parsed model through ProductProductCommentWithEnum.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery.ProductProductCommentWithEnum

internal object DataCompanionInvoke1ProductProductCommentWithEnum1 : Function1<ResponseReader,
        ProductProductCommentWithEnum> {
  override operator fun invoke(reader: ResponseReader): ProductProductCommentWithEnum =
      ProductProductCommentWithEnum.invoke(reader)}
