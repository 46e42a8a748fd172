/*
 * Builds one ShopBranch from a response reader by delegating to ShopBranch.invoke;
 * ShopBranchListItemReader calls it once per list element.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery.ShopBranch

internal object ShopBranchObjectReader : Function1<ResponseReader, ShopBranch> {
  override fun invoke(reader: ResponseReader): ShopBranch = ShopBranch.invoke(reader)
}
