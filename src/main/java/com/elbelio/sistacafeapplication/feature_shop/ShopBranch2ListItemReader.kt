/*
 * Reads one ShopBranch2 element of a response list: the element is opened as a nested object and
 * its reader is handed to ShopBranch2ObjectReader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery.ShopBranch2

internal object ShopBranch2ListItemReader : Function1<ResponseReader.ListItemReader, ShopBranch2> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShopBranch2 =
      reader.readObject<ShopBranch2> { reader ->
    ShopBranch2ObjectReader.invoke(reader)
  }
}
