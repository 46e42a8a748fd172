/*
 * Reads a single element of a list of ProductCampaignProduct objects from an Apollo
 * ListItemReader.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductContestQueryDataProductCampaignProductsItemReader : Function1<ResponseReader.ListItemReader,
    ProductContestQuery.ProductCampaignProduct> {
  public override fun invoke(reader: ResponseReader.ListItemReader): ProductContestQuery.ProductCampaignProduct =
      reader.readObject<ProductContestQuery.ProductCampaignProduct> {
      ProductContestQueryDataProductCampaignProductReader.invoke(it)
    }
}
