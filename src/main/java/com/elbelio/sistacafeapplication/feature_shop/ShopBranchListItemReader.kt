/*
 * Reads one ShopBranch element of a response list: the element is opened as a nested object and
 * its reader is passed to ShopBranchObjectReader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery.ShopBranch

internal object ShopBranchListItemReader : Function1<ResponseReader.ListItemReader, ShopBranch> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShopBranch =
      reader.readObject<ShopBranch> { reader ->
    ShopBranchObjectReader.invoke(reader)
  }
}
