/*
 * Function object that turns an Apollo ResponseReader into a ProductCampaignProduct through that
 * type's invoke; ProductContestQueryDataProductCampaignProductsItemReader calls it once for each
 * list element.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductContestQueryDataProductCampaignProductReader : Function1<ResponseReader,
    ProductContestQuery.ProductCampaignProduct> {
  public override fun invoke(reader: ResponseReader): ProductContestQuery.ProductCampaignProduct =
      ProductContestQuery.ProductCampaignProduct.invoke(reader)
}
