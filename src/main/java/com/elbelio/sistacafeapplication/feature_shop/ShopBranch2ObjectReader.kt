/*
 * Builds one ShopBranch2 from a response reader by delegating to ShopBranch2.invoke;
 * ShopBranch2ListItemReader calls it once per list element.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery.ShopBranch2

internal object ShopBranch2ObjectReader : Function1<ResponseReader, ShopBranch2> {
  override fun invoke(reader: ResponseReader): ShopBranch2 = ShopBranch2.invoke(reader)
}
