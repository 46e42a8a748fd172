/*
 * Reads one main category object from a response by handing the reader to the Main_category
 * factory; the result type allows null.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class MainCategoryMapper: ResponseFieldMapper<ArticleByFiltersQuery.Main_category?> {
    public override fun map(reader: ResponseReader): ArticleByFiltersQuery.Main_category? =
            ArticleByFiltersQuery.Main_category.invoke(reader)
}
