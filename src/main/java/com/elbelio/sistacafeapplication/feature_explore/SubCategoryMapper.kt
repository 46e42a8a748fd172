/*
 * Builds one sub category from a response by passing the reader to the Sub_category factory; the
 * mapped value may be null.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class SubCategoryMapper: ResponseFieldMapper<ArticleByFiltersQuery.Sub_category?> {
    public override fun map(reader: ResponseReader): ArticleByFiltersQuery.Sub_category? =
            ArticleByFiltersQuery.Sub_category.invoke(reader)
}
