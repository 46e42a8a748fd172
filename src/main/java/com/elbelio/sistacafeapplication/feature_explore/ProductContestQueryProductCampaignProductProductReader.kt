/*
 * Function object that builds a ProductContestQuery.Product from an Apollo ResponseReader by
 * delegating to Product's invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductContestQueryProductCampaignProductProductReader : Function1<ResponseReader,
    ProductContestQuery.Product> {
  public override fun invoke(reader: ResponseReader): ProductContestQuery.Product =
      ProductContestQuery.Product.invoke(reader)
}
