/*
 * Builds an Item from a reader scoped to a single item object by delegating to Item.invoke; the
 * list-level Items1 reader calls it.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery.Item

internal object ProductProductCommentWithEnumCompanionInvoke1Items11 : Function1<ResponseReader,
        Item> {
  override operator fun invoke(reader: ResponseReader): Item = Item.invoke(reader)}
