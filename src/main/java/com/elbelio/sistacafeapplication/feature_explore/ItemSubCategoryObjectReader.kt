/*
 * Wraps Sub_category.invoke as a function object, so a nested object read from a ResponseReader
 * becomes a Sub_category value.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery.Sub_category

internal object ItemSubCategoryObjectReader : Function1<ResponseReader, Sub_category> {
  override fun invoke(reader: ResponseReader): Sub_category = Sub_category.invoke(reader)
}
