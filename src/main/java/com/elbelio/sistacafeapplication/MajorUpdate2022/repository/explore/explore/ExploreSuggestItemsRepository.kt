/*
 * Declares the explore screen's data calls: paged article and product lists, rankings, the active
 * event, the product contest and the like state of an article. Most return Apollo's Response,
 * whose data and errors the caller has to inspect. Two feed methods return plain models from REST
 * services instead. The curator ranking pair repeats CuratorRankingRepository's signatures.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.explore.explore

import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.ArticleNewFeedModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.explore.SisCollabsModel
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery
import com.elbelio.sistacafeapplication.feature_explore.ArticleIsLikeByArticleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.EventActiveEventQuery
import com.elbelio.sistacafeapplication.feature_explore.LikeArticleMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductByFiltersQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductContestQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingArticleQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorBySingleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.RankingCuratorQuery
import com.elbelio.sistacafeapplication.feature_explore.UnlikeArticleMutation

interface ExploreSuggestItemsRepository {
    //suspend functions
    suspend fun querySuggestItems(startPage: Int, pageSize: Int): Response<ArticleByFiltersQuery.Data>
    suspend fun queryProductsItem(startPage: Int, pageSize: Int, imageSize: Int): Response<ProductByFiltersQuery.Data>
    /**
     * These two return a model rather than a Response wrapper, so no status or error list reaches
     * the caller through this signature.
     */
    suspend fun getArticleNewFeed(): ArticleNewFeedModel
    suspend fun getSisCollabsFeed(page: Int): SisCollabsModel
    suspend fun getSuggestRanking(): Response<RankingArticleQuery.Data>
    suspend fun getCuratorRanking(): Response<RankingCuratorQuery.Data>
    suspend fun getMyCuratorRanking(curatorId: Int): Response<RankingCuratorBySingleIdQuery.Data>
    suspend fun getActiveEvent(): Response<EventActiveEventQuery.Data>
    suspend fun checkLike(articleId: String): Response<ArticleIsLikeByArticleIdQuery.Data>
    suspend fun pushLike(articleId: String): Response<LikeArticleMutation.Data>
    suspend fun pushUnLike(articleId: String): Response<UnlikeArticleMutation.Data>
    suspend fun getProductContest(): Response<ProductContestQuery.Data>
}
