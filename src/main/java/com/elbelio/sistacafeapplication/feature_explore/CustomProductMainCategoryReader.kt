/*
 * Wraps ArticleByIdQuery.MainCategory's invoke as a function object that builds a MainCategory
 * from an Apollo response reader.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomProductMainCategoryReader :
    Function1<ResponseReader, ArticleByIdQuery.MainCategory> {
    override fun invoke(reader: ResponseReader): ArticleByIdQuery.MainCategory =
        ArticleByIdQuery.MainCategory.invoke(reader)
}
