/*
 * Reads one list element by opening it as an object and passing that object reader to
 * ProductProductCommentWithEnumCompanionInvoke1Items11, which builds the Item.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery.Item

internal object ProductProductCommentWithEnumCompanionInvoke1Items1 : Function1<ResponseReader.ListItemReader,
        Item> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Item = reader.readObject{
      ProductProductCommentWithEnumCompanionInvoke1Items11.invoke(it) }}
