/*
 * Reads one Curator element of a response list by opening the element as a nested object and
 * passing that reader to CuratorObjectReader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery.Curator

internal object CuratorListItemReader : Function1<ResponseReader.ListItemReader, Curator> {
  override fun invoke(reader: ResponseReader.ListItemReader): Curator =
      reader.readObject<Curator> { reader ->
    CuratorObjectReader.invoke(reader)
  }
}
