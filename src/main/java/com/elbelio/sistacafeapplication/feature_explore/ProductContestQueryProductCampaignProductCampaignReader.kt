/*
 * Function object that builds a ProductContestQuery.Campaign from an Apollo ResponseReader,
 * leaving all the field reading to Campaign's invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductContestQueryProductCampaignProductCampaignReader : Function1<ResponseReader,
    ProductContestQuery.Campaign> {
  public override fun invoke(reader: ResponseReader): ProductContestQuery.Campaign =
      ProductContestQuery.Campaign.invoke(reader)
}
