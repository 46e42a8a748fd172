/*
 * Defines the write-review data layer in three groups. Local drafts cover beauty and lifestyle
 * reviews. Multipart image uploads are tied to an article id. GraphQL mutations create or update
 * articles, custom products and product comments. Draft reads return flows whose model may be
 * null. Most mutations return a nullable Response, while createProductComment declares a non-null
 * one. createCustomProduct defaults its articleId to Input.absent(), so callers may create custom
 * products without naming an article.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.LifeStyleWriteReviewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.WriteReviewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.uploadImage.UploadImageToRuby
import com.elbelio.sistacafeapplication.feature_explore.ArticleUpdateMutation
import com.elbelio.sistacafeapplication.feature_explore.CreateArticleMutation
import com.elbelio.sistacafeapplication.feature_explore.CreateCustomProductMutation
import com.elbelio.sistacafeapplication.feature_explore.CreateProductCommentManyMutation
import com.elbelio.sistacafeapplication.type.ArticleContentInput
import com.elbelio.sistacafeapplication.type.ArticleType
import com.elbelio.sistacafeapplication.type.CreateCustomProductInput
import com.elbelio.sistacafeapplication.type.CreateProductCommentInput
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * WriteReviewRepositoryImpl implements this with a DraftDao for drafts and an ApolloClient for
 * mutations.
 */
interface WriteReviewRepository {

    // database
    suspend fun saveBeautyDraft(draft: WriteReviewModel): Long
    /**
     * Returns a stream rather than a single snapshot, and the model type allows null, so
     * collectors must handle a missing beauty draft.
     */
    suspend fun getBeautyDraft():Flow<WriteReviewModel?>
    suspend fun saveLifeStyleDraft(draft: LifeStyleWriteReviewModel): Long
    suspend fun getLifeStyleDraft():Flow<LifeStyleWriteReviewModel?>
    /**
     * Removes both kinds of draft in one call: in the implementation, beauty first, then
     * lifestyle.
     */
    suspend fun deleteData()

    // call api
    suspend fun uploadArticleImage(
        token: String,
        image: MultipartBody.Part,
        articleId: RequestBody
    ): UploadImageToRuby

    /**
     * Takes the same parameters as the article image upload, including the articleId body, but
     * targets the custom product image endpoint.
     */
    suspend fun uploadCustomProductImage(
        token: String,
        image: MultipartBody.Part,
        articleId: RequestBody
    ): UploadImageToRuby

    // graphql

    suspend fun createArticle(
        curatorId: Int,
        title: String,
        contents: List<ArticleContentInput>,
        type: ArticleType,
        hashTag: Input<List<String>>,
    ) : Response<CreateArticleMutation.Data>?

    suspend fun updateArticle(
        id: Input<String>,
        title: Input<String>,
        contents: Input<List<ArticleContentInput>>,
        mainCategory_ids: Input<List<String>>,
        subCategory_ids: Input<List<String>>,
        product_ids: Input<List<String>>,
        custom_product_ids: Input<List<String>>,
        og_image: Input<String>,
    ) : Response<ArticleUpdateMutation.Data>?

    suspend fun createCustomProduct(
        customProductList: List<CreateCustomProductInput>,
        articleId: Input<String> = Input.absent(),
    ) : Response<CreateCustomProductMutation.Data>?

    suspend fun createProductComment(
        productList: List<CreateProductCommentInput>,
        articleId: Input<String>,
    ) : Response<CreateProductCommentManyMutation.Data>
}
