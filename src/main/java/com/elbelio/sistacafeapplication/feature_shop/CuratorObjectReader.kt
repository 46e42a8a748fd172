/*
 * Builds one Curator from a response reader by delegating to Curator.invoke; CuratorListItemReader
 * calls it for each list element.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery.Curator

internal object CuratorObjectReader : Function1<ResponseReader, Curator> {
  override fun invoke(reader: ResponseReader): Curator = Curator.invoke(reader)
}
