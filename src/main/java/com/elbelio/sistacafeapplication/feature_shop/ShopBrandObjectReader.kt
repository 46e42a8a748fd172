/*
 * Wraps ShopBrand.invoke as a plain function object that turns a response reader into one
 * ShopBrand.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery.ShopBrand

internal object ShopBrandObjectReader : Function1<ResponseReader, ShopBrand> {
  override fun invoke(reader: ResponseReader): ShopBrand = ShopBrand.invoke(reader)
}
