/*
 * Builds one ShopBrand1 from a response reader by delegating to ShopBrand1.invoke;
 * ShopBrand1ListItemReader calls it once per list element.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery.ShopBrand1

internal object ShopBrand1ObjectReader : Function1<ResponseReader, ShopBrand1> {
  override fun invoke(reader: ResponseReader): ShopBrand1 = ShopBrand1.invoke(reader)
}
