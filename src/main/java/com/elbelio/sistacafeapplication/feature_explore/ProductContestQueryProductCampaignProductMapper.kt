/*
 * Adapts ProductContestQuery.ProductCampaignProduct's invoke factory to Apollo's
 * ResponseFieldMapper interface, so that a ResponseReader positioned on that object produces one
 * instance of it.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductContestQueryProductCampaignProductMapper : ResponseFieldMapper<ProductContestQuery.ProductCampaignProduct> {
  public override fun map(responseReader: ResponseReader): ProductContestQuery.ProductCampaignProduct =
      ProductContestQuery.ProductCampaignProduct.invoke(responseReader)
}
