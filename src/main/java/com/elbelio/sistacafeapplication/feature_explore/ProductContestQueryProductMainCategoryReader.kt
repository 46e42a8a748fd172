/*
 * Function object that builds a ProductContestQuery.Main_category from an Apollo ResponseReader by
 * delegating to Main_category's invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductContestQueryProductMainCategoryReader : Function1<ResponseReader, ProductContestQuery.Main_category> {
  public override fun invoke(reader: ResponseReader): ProductContestQuery.Main_category =
      ProductContestQuery.Main_category.invoke(reader)
}
