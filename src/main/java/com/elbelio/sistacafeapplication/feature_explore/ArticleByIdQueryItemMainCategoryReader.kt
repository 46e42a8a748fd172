/*
 * Builds ArticleByIdQuery.Main_category from a response reader, as a function value rather than a
 * ResponseFieldMapper.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ArticleByIdQueryItemMainCategoryReader : Function1<ResponseReader, ArticleByIdQuery.Main_category> {
    override fun invoke(reader: ResponseReader): ArticleByIdQuery.Main_category =
        ArticleByIdQuery.Main_category.invoke(reader)
}
