/*
 * Wraps Main_category.invoke as a function object, so a nested object read from a ResponseReader
 * becomes a Main_category value.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery.Main_category

internal object ItemMainCategoryObjectReader : Function1<ResponseReader, Main_category> {
  override fun invoke(reader: ResponseReader): Main_category = Main_category.invoke(reader)
}
