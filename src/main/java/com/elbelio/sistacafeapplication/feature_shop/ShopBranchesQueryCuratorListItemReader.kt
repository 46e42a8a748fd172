/*
 * Reads one curator list element: readObject opens the nested object and CuratorFromReader builds
 * the Curator1 from it.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShopBranchesQueryCuratorListItemReader : (ResponseReader.ListItemReader) -> ShopBranchesQuery.Curator1 {
    override fun invoke(reader: ResponseReader.ListItemReader): ShopBranchesQuery.Curator1 {
        return reader.readObject(CuratorFromReader)
    }
}
