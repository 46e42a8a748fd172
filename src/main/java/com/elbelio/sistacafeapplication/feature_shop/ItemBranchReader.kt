/*
 * Wraps Branch.invoke as a function value, so an item's nested branch can be read wherever a
 * reader function is expected.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery.Branch

internal object ItemBranchReader : Function1<ResponseReader, Branch> {
  override fun invoke(reader: ResponseReader) = Branch.invoke(reader)
}
