/*
 * Declares the calls behind the suggestion feed: filtered pages of articles, an unfiltered page,
 * main and sub category lookups used to build filters, and the like check and toggle for one
 * article.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.suggest

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery
import com.elbelio.sistacafeapplication.feature_explore.ArticleIsLikeByArticleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.LikeArticleMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductMainCategoriesFilterQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductSubCategoryFilterQuery
import com.elbelio.sistacafeapplication.feature_explore.UnlikeArticleMutation
import com.elbelio.sistacafeapplication.type.MainCategoryType

interface SuggestFeedItemsRepository {
    /**
     * Filters are plain lists here; the implementation turns an empty list into an absent input.
     */
    suspend fun queryFeedArticles(skip: Int, limit: Int, main_category_id: List<String>, sub_category_ids: List<String>) :
            Response<ArticleByFiltersQuery.Data>

    suspend fun querySuggestItems(startPage: Int, limit: Int) :
            Response<ArticleByFiltersQuery.Data>

    /**
     * The type is an Apollo Input, so a caller can send a value or leave the argument out.
     */
    suspend fun queryMainCategoryItem(type: Input<MainCategoryType>) :
            Response<ProductMainCategoriesFilterQuery.Data>

    /**
     * Takes a single main category id, so sub categories are fetched one main category at a time.
     */
    suspend fun querySubCategory(mainCatId: String) :
            Response<ProductSubCategoryFilterQuery.Data>

    suspend fun checkLike(articleId: String) :
            Response<ArticleIsLikeByArticleIdQuery.Data>

    suspend fun pushLike(articleId: String) :
            Response<LikeArticleMutation.Data>

    suspend fun pushUnLike(articleId: String) :
            Response<UnlikeArticleMutation.Data>
}
