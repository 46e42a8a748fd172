/*
 * Rebuilds ArticleDataModel items from ArticleDataRoomCacheModel rows inside a PagingData stream.
 * The field mapping matches the one used for ArticleByFiltersQuery items, so cached and freshly
 * queried pages produce the same model for display.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import androidx.paging.PagingData
import androidx.paging.map
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.Curator
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleDataRoomCacheModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.ArticleContent

internal fun ProfileReviewArticleListFragment.mapCacheToArticleModel(cache: PagingData<ArticleDataRoomCacheModel>): PagingData<ArticleDataModel> {
    // Each cached row is mapped lazily as its page loads. Nullable lists such as contents,
    // main_category, sub_category and tag stay null instead of defaulting to empty.
    return cache.map {
        // The curator is copied into a new Curator field by field. Sub-categories and tags are
        // built by position, so argument order must follow each constructor's typename, id, name
        // order.
        ArticleDataModel(
            __typename = it.__typename,
            _id = it._id,
            title = it.title,
            isLike = it.isLike,
            contents = it.contents?.map { data -> ArticleContent(data.__typename, data.type, data.data) },
            view_count = it.view_count,
            reach_count = it.reach_count,
            like_count = it.like_count,
            comment_count = it.comment_count,
            main_category = it.main_category?.map { item -> MainCatSubCatTag.MainCategory(
                __typename = item.__typename,
                _id = item._id,
                name_en = item.name_en,
                name_th = item.name_th,
                image = item.image
            ) },
            sub_category = it.sub_category?.map { item -> MainCatSubCatTag.SubCategory(item.__typename, item._id, item.name_th) },
            og_image = it.og_image,
            tag = it.tag?.map { item -> MainCatSubCatTag.HashTag(item.__typename, item._id, item.name) },
            published_at = it.published_at,
            createdAt = it.createdAt,
            curator = Curator(
                __typename = it.curator.__typename,
                name = it.curator.name,
                image = it.curator.image
            )
        )
    }
}
