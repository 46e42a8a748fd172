/*
 * Exposes the Main_category factory as a stateless function object, which MainCategoryItemReader
 * hands to readObject for each element.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object MainCategoryObjectReader : Function1<ResponseReader, ArticleSearchByPaginationQuery.Main_category> {
    override fun invoke(reader: ResponseReader): ArticleSearchByPaginationQuery.Main_category =
            ArticleSearchByPaginationQuery.Main_category.invoke(reader)
}
