/*
 * Reads one ShopBrand1 element of a response list: the element is opened as a nested object and
 * its reader is passed to ShopBrand1ObjectReader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery.ShopBrand1

internal object ShopBrand1ListItemReader : Function1<ResponseReader.ListItemReader, ShopBrand1> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShopBrand1 =
      reader.readObject<ShopBrand1> { reader ->
    ShopBrand1ObjectReader.invoke(reader)
  }
}
