/*
 * Parses one tag inside a list by opening the element as an object and handing its reader to
 * ItemCompanionInvoke1Tag11, which calls Tag.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery.Tag

internal object ItemCompanionInvoke1Tag1 : Function1<ResponseReader.ListItemReader, Tag> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Tag = reader.readObject{
      ItemCompanionInvoke1Tag11.invoke(it) }}
