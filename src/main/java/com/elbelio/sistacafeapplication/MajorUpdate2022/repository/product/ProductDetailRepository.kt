/*
 * Collects the network calls for product details: loading a product and its comments, liking,
 * unliking, deleting, reporting and creating comments, fetching tags and category filters, and
 * uploading a comment photo. Each GraphQL call builds its generated operation from the arguments
 * unchanged and sends it through the injected Apollo client. It then hands the call and that
 * client to GraphQlCoinServerUtil's query or mutation permission handler, whose response is
 * returned as is. Only the photo upload goes through the SistaApiServices REST upload API instead.
 * No method holds state, so the calls can be made in any order.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.repository.product

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.uploadImage.UploadImageToRuby
import com.elbelio.sistacafeapplication.MajorUpdate2022.network.SistaApiServices
import com.elbelio.sistacafeapplication.Utilities.GraphQlCoinServerUtil
import com.elbelio.sistacafeapplication.feature_explore.CreateProductCommentMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductCreateReportProductCommentMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductDeleteCommentMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductLikeCommentMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductMainCategoriesFilterQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductReportsQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductSubCategoryFilterQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductTagByCategoryQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductUnLikeCommentMutation
import com.elbelio.sistacafeapplication.type.MainCategoryType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Unlike the notification and ranking repositories, this class has no interface, so callers
 * construct it directly with an Apollo client.
 */
class ProductDetailRepository(private val apolloClient: ApolloClient) {
    /**
     * The product image size and the logo image size are separate query variables, so each can be
     * set on its own.
     */
    suspend fun queryProductDetailById(id: String, imageSize: Int, logoImageSize: Int): Response<ProductProductQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(
            apolloClient.query(ProductProductQuery(id, imageSize, logoImageSize)),
            apolloClient
        )
    }

    /**
     * The skip and limit values are forwarded unchanged, so paging state such as the next offset
     * belongs to the caller.
     */
    suspend fun queryProductComment(skip: Int, limit: Int, productId: String, imageSize: Int): Response<ProductCommentWithEnumQuery.Data>{
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient.query(ProductCommentWithEnumQuery(skip, limit, productId, imageSize)), apolloClient)
    }

    suspend fun queryReportsList(): Response<ProductReportsQuery.Data>{
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient.query(ProductReportsQuery()), apolloClient)
    }

    /**
     * The reporter's curator id comes from the caller rather than from login state, unlike the
     * device-token registration in the notification repository.
     */
    suspend fun mutateReportProduct(text: String, productId: String, productCommentId: String, curatorId: Int): Response<ProductCreateReportProductCommentMutation.Data>{
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(apolloClient.mutate(ProductCreateReportProductCommentMutation(text, productId, productCommentId, curatorId)), apolloClient)
    }

    /**
     * Liking and unliking are separate mutations, and this class does not track a comment's
     * current state, so the caller must pick the right one.
     */
    suspend fun mutateLikeComment(commentId: String): Response<ProductLikeCommentMutation.Data> {
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(
            apolloClient.mutate(ProductLikeCommentMutation(commentId)),
            apolloClient
        )
    }

    suspend fun mutateUnLikeComment(commentId: String): Response<ProductUnLikeCommentMutation.Data> {
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(
            apolloClient.mutate(ProductUnLikeCommentMutation(commentId)),
            apolloClient
        )
    }

    suspend fun mutateDeleteComment(commentId: String, productId: String): Response<ProductDeleteCommentMutation.Data> {
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(
            apolloClient.mutate(ProductDeleteCommentMutation(commentId,productId)),
            apolloClient
        )
    }

    /**
     * One request carries the whole list of category ids.
     */
    suspend fun queryCreateCommentHashTag(id: List<String>): Response<ProductTagByCategoryQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient.query(ProductTagByCategoryQuery(id)), apolloClient)
    }

    /**
     * The tag and image arguments are Apollo Inputs, so a caller can leave either absent to omit
     * it from the mutation rather than sending an empty list.
     */
    suspend fun mutateCreateComment(text: String, rating: Int, productId: String, tag: Input<List<String>>, image: Input<List<String>>): Response<CreateProductCommentMutation.Data> {
        return GraphQlCoinServerUtil.apolloMutationCallWithYouHaveNoPermissionHandler(
            apolloClient.mutate(CreateProductCommentMutation(text, rating, productId, tag, image)),
            apolloClient
        )
    }

    /**
     * Sends the photo as a multipart part, with the product id as a separate request body and the
     * given token. This path bypasses the GraphQL permission handler and returns the parsed
     * UploadImageToRuby model.
     */
    suspend fun uploadPhotoToRuby(token: String, image: MultipartBody.Part, productId: RequestBody): UploadImageToRuby {
        return SistaApiServices.SistaApi2022_2.getUploadPhotoApi().uploadImageToRuby(token, image, productId)
    }

    /**
     * The category type is an Input, so it can be left absent from the query variables.
     */
    suspend fun queryMainCategoryItem(type: Input<MainCategoryType>): Response<ProductMainCategoriesFilterQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient.query(ProductMainCategoriesFilterQuery(type)), apolloClient)
    }

    /**
     * Takes one main category id, such as one picked from the results of queryMainCategoryItem.
     */
    suspend fun querySubCategory(mainCatId: String): Response<ProductSubCategoryFilterQuery.Data> {
        return GraphQlCoinServerUtil.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient.query(ProductSubCategoryFilterQuery(mainCatId)), apolloClient)
    }

}
