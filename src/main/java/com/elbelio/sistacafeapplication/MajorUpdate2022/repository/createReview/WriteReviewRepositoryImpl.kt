/*
 * Backs the write-review repository with two injected stores. Draft saves, reads and clears go
 * straight to the Room DraftDao. Article, custom product and product comment mutations go through
 * the ApolloClient and the shared mutation extension, which also receives the client. Image
 * uploads use neither dependency; they call the static SistaApiServices.SistaApi2022_2 endpoints
 * with a token supplied by the caller. No exceptions are caught here, so failures from the DAO,
 * the network or the extension reach the caller.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.LifeStyleWriteReviewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.WriteReviewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.uploadImage.UploadImageToRuby
import com.elbelio.sistacafeapplication.MajorUpdate2022.database.DraftDao
import com.elbelio.sistacafeapplication.MajorUpdate2022.network.SistaApiServices
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler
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
 * Only the DAO and the Apollo client come in through the constructor. Uploads are reached
 * statically, so swapping these dependencies leaves the upload endpoints unchanged.
 */
class WriteReviewRepositoryImpl(
    private val draftDao: DraftDao,
    private val apolloClient: ApolloClient
) : WriteReviewRepository {

    // ROOM
    override suspend fun saveBeautyDraft(draft: WriteReviewModel): Long {
        return draftDao.saveBeautyDraft(draft)
    }

    /**
     * The DAO's flow is returned as is, with no mapping or filtering, so a null model reaches
     * collectors unchanged.
     */
    override suspend fun getBeautyDraft(): Flow<WriteReviewModel?> {
        return draftDao.getBeautyDraft()
    }

    override suspend fun saveLifeStyleDraft(draft: LifeStyleWriteReviewModel): Long {
        return draftDao.saveLifeStyleDraft(draft)
    }

    override suspend fun getLifeStyleDraft(): Flow<LifeStyleWriteReviewModel?> {
        return draftDao.getLifeStyleDraft()
    }

    /**
     * These are two separate DAO calls with no shared transaction here. If clearing the beauty
     * draft throws, the lifestyle draft is left in place.
     */
    override suspend fun deleteData() {
        draftDao.clearBeautyDraft()
        draftDao.clearLifeStyleDraft()
    }

    override suspend fun createArticle(
        curatorId: Int,
        title: String,
        contents: List<ArticleContentInput>,
        type: ArticleType,
        hashTag: Input<List<String>>,
    ): Response<CreateArticleMutation.Data>? {
        // All arguments go into the mutation unchanged. Because hashTag is an Input, an absent
        // value is left out of the request variables rather than sent as null.
        val result =  apolloClient.mutate(CreateArticleMutation(
            curatorId=curatorId,
            title=title,
            contents=contents,
            type=type,
            hashTag=hashTag
        ))
            .apolloMutationCallWithYouHaveNoPermissionHandler(apolloClient)

        return result
    }

    override suspend fun updateArticle(
        id: Input<String>,
        title: Input<String>,
        contents: Input<List<ArticleContentInput>>,
        mainCategory_ids: Input<List<String>>,
        subCategory_ids: Input<List<String>>,
        product_ids: Input<List<String>>,
        custom_product_ids: Input<List<String>>,
        og_image: Input<String>,
    ): Response<ArticleUpdateMutation.Data>? {
        // Every argument is an Input, so a caller can fill in only the fields it means to send,
        // for example id and title. Absent ones are omitted from the mutation variables.
        val result = apolloClient.mutate(
            ArticleUpdateMutation(
                id=id,
                title=title,
                contents=contents,
                mainCategory_ids = mainCategory_ids,
                subCategory_ids = subCategory_ids,
                product_ids = product_ids,
                custom_product_ids = custom_product_ids,
                og_image = og_image
            )
        ).apolloMutationCallWithYouHaveNoPermissionHandler(apolloClient)

        return result
    }

    /**
     * An override cannot declare its own default. Calls that omit articleId still get the
     * interface's Input.absent(), even when made through this class's type.
     */
    override suspend fun createCustomProduct(
        customProductList: List<CreateCustomProductInput>,
        articleId: Input<String>,
    ): Response<CreateCustomProductMutation.Data>? {

        val result = apolloClient.mutate(CreateCustomProductMutation(
            customProductList = customProductList,
            articleId = articleId
        ))
            .apolloMutationCallWithYouHaveNoPermissionHandler(apolloClient)

        return result
    }

    override suspend fun uploadArticleImage(
        token: String,
        image: MultipartBody.Part,
        articleId: RequestBody
    ): UploadImageToRuby {
        // The uploader is fetched from the static service object on every call. The token is
        // passed through unchanged, and articleId must already be wrapped by the caller as a
        // RequestBody.
        return SistaApiServices.SistaApi2022_2.getUploadArticleImage().uploadArticleImageToRuby(
            token = token,
            photo = image,
            articleId = articleId,
        )
    }

    override suspend fun uploadCustomProductImage(
        token: String,
        image: MultipartBody.Part,
        articleId: RequestBody
    ): UploadImageToRuby {
        // Follows the same path as uploadArticleImage, but through the custom product uploader.
        // The part is still named articleId and carries whatever id the caller put in the body.
        return SistaApiServices.SistaApi2022_2.getUploadCustomProductImage().uploadCustomProductImageToRuby(
            token = token,
            photo = image,
            articleId = articleId,
        )
    }

    override suspend fun createProductComment(
        productList: List<CreateProductCommentInput>,
        articleId: Input<String>
    ): Response<CreateProductCommentManyMutation.Data> {

        // Sends the whole product list in a single mutation linked to the given articleId. Unlike
        // the other mutations, the declared return type is non-null, so callers need no null
        // check.
        val result = apolloClient.mutate(CreateProductCommentManyMutation(
                productList = productList,
                articleId = articleId
            ))
            .apolloMutationCallWithYouHaveNoPermissionHandler(apolloClient)

        return result
    }

}
