package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemMainCategoryListReader :
    Function1<ResponseReader.ListItemReader, ArticleByIdQuery.Main_category> {
    /**
     * Each list element is an object read through ArticleByIdQueryItemMainCategoryReader into Main_category.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): ArticleByIdQuery.Main_category =
        reader.readObject<ArticleByIdQuery.Main_category>(ArticleByIdQueryItemMainCategoryReader)
}
