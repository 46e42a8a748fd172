/*
 * Maps an Apollo ResponseReader to a ProductContestQuery.Campaign by handing the reader to
 * Campaign's own invoke factory, so all the field parsing happens there.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductContestQueryCampaignMapper : ResponseFieldMapper<ProductContestQuery.Campaign> {
  public override fun map(responseReader: ResponseReader): ProductContestQuery.Campaign =
      ProductContestQuery.Campaign.invoke(responseReader)
}
