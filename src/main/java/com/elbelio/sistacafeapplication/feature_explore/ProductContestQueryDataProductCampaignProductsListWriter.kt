/*
 * Writes a list of ProductCampaignProduct objects to an Apollo ListItemWriter by writing each
 * element as a nested object through its own marshaller, in list order.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProductContestQueryDataProductCampaignProductsListWriter : Function2<List<ProductContestQuery.ProductCampaignProduct>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<ProductContestQuery.ProductCampaignProduct>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing, the same as an empty list.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
