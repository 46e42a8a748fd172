/*
 * Converts each item of an ArticleByFiltersQuery paging stream into the app's ArticleDataModel,
 * copying fields one-for-one and rebuilding nested contents, categories, tags and curator as app
 * model types. The page structure is kept as it is, so LoadProfileReviewPaging can hand the result
 * straight to the paging controller.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import androidx.paging.PagingData
import androidx.paging.map
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.Curator
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.ArticleContent
import com.elbelio.sistacafeapplication.feature_explore.ArticleByFiltersQuery

internal fun ProfileReviewArticleListFragment.articleDataModelMapping(data: PagingData<ArticleByFiltersQuery.Item>): PagingData<ArticleDataModel> {
    // PagingData.map transforms items as pages load. Null lists stay null rather than becoming
    // empty. The curator is read without a null check, so its type is non-nullable here.
    return data.map { item ->
        ArticleDataModel(
            __typename = item.__typename,
            _id = item._id,
            title = item.title,
            isLike = item.isLike,
            contents = item.contents?.map { ArticleContent(it.__typename, it.type, it.data) },
            view_count = item.view_count,
            reach_count = item.reach_count,
            like_count = item.like_count,
            comment_count = item.comment_count,
            main_category = item.main_category?.map {
                // Main categories keep both English and Thai names plus an image.
                MainCatSubCatTag.MainCategory(
                    __typename = it.__typename,
                    _id = it._id,
                    name_en = it.name_en,
                    name_th = it.name_th,
                    image = it.image
                )
            },
            sub_category = item.sub_category?.map {
                // Sub-categories carry only the Thai name, passed by position as typename, id,
                // name_th.
                MainCatSubCatTag.SubCategory(it.__typename, it._id, it.name_th)
            },
            og_image = item.og_image,
            tag = item.tag?.map {
                // Tags keep their single name field, passed by position after typename and id.
                MainCatSubCatTag.HashTag(it.__typename, it._id, it.name)
            },
            published_at = item.published_at,
            createdAt = item.createdAt,
            curator = Curator(
                __typename = item.curator.__typename,
                name = item.curator.name,
                image = item.curator.image
            )
        )
    }
}
