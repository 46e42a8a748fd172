/*
 * Maps an Apollo response reader to an ArticleByIdQuery.CustomProduct by delegating to
 * CustomProduct's invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomProductMapper : ResponseFieldMapper<ArticleByIdQuery.CustomProduct?> {
    /**
     * Returns a non-null CustomProduct even though the mapper's type argument allows null.
     */
    override fun map(reader: ResponseReader): ArticleByIdQuery.CustomProduct =
        ArticleByIdQuery.CustomProduct.invoke(reader)
}
