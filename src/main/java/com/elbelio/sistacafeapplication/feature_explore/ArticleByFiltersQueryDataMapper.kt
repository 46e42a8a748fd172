/*
 * Adapts ArticleByFiltersQuery.Data's reader-taking invoke to the ResponseFieldMapper interface,
 * so a response reader becomes the query's data.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

 internal class ArticleByFiltersQueryDataMapper: ResponseFieldMapper<ArticleByFiltersQuery.Data?> {
    public override fun map(reader: ResponseReader): ArticleByFiltersQuery.Data? =
            ArticleByFiltersQuery.Data.invoke(reader)
}
