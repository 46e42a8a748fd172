/*
 * Object-level step of tag parsing: given a reader scoped to one tag object, builds the Tag
 * through Tag.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery.Tag

internal object ItemCompanionInvoke1Tag11 : Function1<ResponseReader, Tag> {
  override operator fun invoke(reader: ResponseReader): Tag = Tag.invoke(reader)}
