/*
 * Wraps Main_category.invoke as a function value from ResponseReader to
 * ProductProductQuery.Main_category, for code that expects a function.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery.Main_category

internal object ProductProductQueryMainCategoryReader : Function1<ResponseReader, Main_category> {
  override fun invoke(reader: ResponseReader): Main_category = Main_category.invoke(reader)
}
