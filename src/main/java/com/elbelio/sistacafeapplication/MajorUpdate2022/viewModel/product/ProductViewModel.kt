/*
 * Exposes a product's detail, comments, report reasons, tags, categories and image upload to the
 * UI as LiveData, plus two paged feeds built with Paging 3. Each operation launches a coroutine in
 * viewModelScope, calls ProductDetailRepository and posts the outcome to a private
 * MutableLiveData, which the screen observes through a read-only LiveData twin. Most outcomes are
 * wrapped in ViewState as Success or Error, and some first post Loading. Like and unlike post
 * nothing. The paged feeds skip the repository: they build their paging sources directly over
 * apolloClient and cache pages in viewModelScope.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.product

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.uploadImage.UploadImageToRuby
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.product.ProductCommentFeedPagingDataSource
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.product.ProductFeedPagingDataSource
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.product.ProductDetailRepository
import com.elbelio.sistacafeapplication.feature_explore.CreateProductCommentMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductByFiltersQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductCreateReportProductCommentMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductDeleteCommentMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductMainCategoriesFilterQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductReportsQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductSubCategoryFilterQuery
import com.elbelio.sistacafeapplication.feature_explore.ProductTagByCategoryQuery
import com.elbelio.sistacafeapplication.type.MainCategoryType
import com.elbelio.sistacafeapplication.type.ProductCommentType

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Only getCommentFlow reads the constructor's productId. Every other method that needs a product
 * id takes it as a parameter, so those calls can target another product than the one this instance
 * was built for.
 */
class ProductViewModel(
    private val productRepo: ProductDetailRepository,
    val apolloClient: ApolloClient,
    val productId: String,
) : ViewModel() {


    /**
     * Each backing MutableLiveData is created lazily on first access, either through its public
     * getter or through a post. It starts with no value, so an observer receives nothing until
     * some call posts.
     */
    private val _productItem by lazy {
        MutableLiveData<ViewState<Response<ProductProductQuery.Data>>>()
    }
    private val _productComments by lazy {
        MutableLiveData<ViewState<Response<ProductCommentWithEnumQuery.Data>>>()
    }
    private val _reportTextList by lazy {
        MutableLiveData<ViewState<Response<ProductReportsQuery.Data>>>()
    }
    private val _reportProduct by lazy {
        MutableLiveData<ViewState<Response<ProductCreateReportProductCommentMutation.Data>>>()
    }
    private val _deleteComment by lazy {
        MutableLiveData<ViewState<Response<ProductDeleteCommentMutation.Data>>>()
    }
    private val _tagProduct by lazy {
        MutableLiveData<ViewState<Response<ProductTagByCategoryQuery.Data>>>()
    }
    /**
     * Holds the upload result directly, without a ViewState wrapper, so no loading state exists for
     * uploads; a failed upload sets null.
     */
    private val _imageUploadedUrl by lazy {
        MutableLiveData<UploadImageToRuby>()
    }
    private val _createComment by lazy {
        MutableLiveData<ViewState<Response<CreateProductCommentMutation.Data>>>()
    }
    private val _categoryListItems by lazy {
        MutableLiveData<ViewState<Response<ProductMainCategoriesFilterQuery.Data>>>()
    }
    private val _subCatListItems by lazy {
        MutableLiveData<ViewState<Response<ProductSubCategoryFilterQuery.Data>>>()
    }


    //-----*--------- Variable Section--------*-----//
    val productItem: LiveData<ViewState<Response<ProductProductQuery.Data>>>
        get() = _productItem
    /**
     * This property and every other public one return their backing MutableLiveData typed as
     * LiveData, so only this class can change the values.
     */
    val productComments: LiveData<ViewState<Response<ProductCommentWithEnumQuery.Data>>>
        get() = _productComments
    val reportTextList: LiveData<ViewState<Response<ProductReportsQuery.Data>>>
        get() = _reportTextList
    val reportProduct: LiveData<ViewState<Response<ProductCreateReportProductCommentMutation.Data>>>
        get() = _reportProduct
    val deleteComment: LiveData<ViewState<Response<ProductDeleteCommentMutation.Data>>>
        get() = _deleteComment
    val tagProduct: LiveData<ViewState<Response<ProductTagByCategoryQuery.Data>>>
        get() = _tagProduct
    /**
     * Unlike the ViewState properties, this one gives observers no way to tell an upload in
     * progress from none started; they have to handle a null value themselves.
     */
    val imageUploadUrl: LiveData<UploadImageToRuby>
        get() = _imageUploadedUrl
    val createComment: LiveData<ViewState<Response<CreateProductCommentMutation.Data>>>
        get() = _createComment
    val categoryListItem: LiveData<ViewState<Response<ProductMainCategoriesFilterQuery.Data>>>
        get() = _categoryListItems
    val subCatListItems: LiveData<ViewState<Response<ProductSubCategoryFilterQuery.Data>>>
        get() = _subCatListItems


    //-----*--------- Function Section--------*-----//
    fun itemFlow(
        mainCat: Input<String>,
        subCat: Input<List<String>>
    ): Flow<PagingData<ProductByFiltersQuery.Item>> {
        // With pageSize 20 and maxSize 100, Paging keeps at most 100 items, about five pages, and
        // drops the oldest when more load. Turning placeholders off means the list only grows by
        // the items actually fetched. Each call builds a new Pager whose cache is tied to
        // viewModelScope, so calling it again starts from the first page.
        return Pager(
            PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                maxSize = 100
            ),
            pagingSourceFactory = {
                ProductFeedPagingDataSource(
                    apolloClient,
                    mainCat,
                    subCat
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * The filter here is only the rating; the product comes from the constructor's productId. With
     * pageSize 10 and maxSize 100, about ten pages stay in memory.
     */
    fun getCommentFlow(rating: Input<ProductCommentType>): Flow<PagingData<ProductCommentWithEnumQuery.Item>> {
        return Pager(
            PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                maxSize = 100
            )
        ) {
            // Paging calls this factory again on every refresh or invalidation, because a used
            // PagingSource cannot be reloaded; each source starts from the current rating input.
            ProductCommentFeedPagingDataSource(
                apolloClient,
                productId,
                rating
            )
        }.flow
            .cachedIn(viewModelScope)
    }

    /**
     * Unlike most methods here, this one catches any Exception, not just ApolloException, so any
     * failure from the repository becomes a ViewState.Error carrying the exception's message.
     */
    fun queryProductDetailById(
        id: String,
        imageSize: Int,
        logoImageSize: Int
    ) = viewModelScope.launch {
        // Loading is posted before the request. postValue only delivers the last value posted
        // before the main thread runs, so if the result is posted first, observers may see only
        // the Success or Error.
        _productItem.postValue(ViewState.Loading())
        try {
            _productItem.postValue(
                ViewState.Success(
                    productRepo.queryProductDetailById(
                        id,
                        imageSize,
                        logoImageSize
                    )
                )
            )
        } catch (e: Exception) {
            _productItem.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * The productId parameter shadows the constructor field, so comments are loaded for whichever
     * id the caller passes, paged by skip and limit.
     */
    fun queryProductComment(
        skip: Int,
        limit: Int,
        productId: String,
        imageSize: Int
    ) = viewModelScope.launch {
        _productComments.postValue(ViewState.Loading())
        try {
            _productComments.postValue(
                ViewState.Success(
                    productRepo.queryProductComment(
                        skip,
                        limit,
                        productId,
                        imageSize
                    )
                )
            )
        } catch (e: Exception) {
            _productComments.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * No Loading state is posted, and only ApolloException is caught, so other exceptions from the
     * repository are not turned into a ViewState.Error.
     */
    fun queryReportsList() = viewModelScope.launch {
        try {
            _reportTextList.postValue(ViewState.Success(productRepo.queryReportsList()))
        } catch (e: ApolloException) {
            _reportTextList.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * Observers of reportProduct only ever see Success or Error for this mutation; the four
     * arguments are passed to the repository unchanged.
     */
    fun mutateReportProduct(
        text: String,
        productId: String,
        productCommentId: String,
        curatorId: Int
    ) = viewModelScope.launch {
        try {
            _reportProduct.postValue(
                ViewState.Success(
                    productRepo.mutateReportProduct(
                        text,
                        productId,
                        productCommentId,
                        curatorId
                    )
                )
            )
        } catch (e: ApolloException) {
            _reportProduct.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * The commentId and productId are passed in that order; observers of deleteComment receive the
     * mutation's response or the ApolloException message.
     */
    fun mutateDeleteProductComment(commentId: String, productId: String) = viewModelScope.launch {
        try {
            _deleteComment.postValue(
                ViewState.Success(
                    productRepo.mutateDeleteComment(
                        commentId,
                        productId
                    )
                )
            )
        } catch (e: ApolloException) {
            _deleteComment.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * Runs fire-and-forget. Nothing is posted on success, and an ApolloException is only printed,
     * so any visible like state has to be updated by the caller.
     */
    fun mutateLikeComment(commentId: String) = viewModelScope.launch {
        try {
            productRepo.mutateLikeComment(commentId)
        } catch (e: ApolloException) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors mutateLikeComment: no LiveData is updated either way.
     */
    fun mutateUnLikeComment(commentId: String) = viewModelScope.launch {
        try {
            productRepo.mutateUnLikeComment(commentId)
        } catch (e: ApolloException) {
            e.printStackTrace()
        }
    }

    /**
     * The whole id list goes to the repository in one call; the response is posted to tagProduct
     * without a Loading state first.
     */
    fun queryCreateCommentHashTag(id: List<String>) = viewModelScope.launch {
        try {
            _tagProduct.postValue(ViewState.Success(productRepo.queryCreateCommentHashTag(id)))
        } catch (e: ApolloException) {
            _tagProduct.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * Returns the launched Job explicitly, so a caller can join it or cancel the mutation. The
     * other methods also return their Job, only through their expression bodies.
     */
    fun mutateCreateComment(
        text: String,
        rating: Int,
        productId: String,
        tag: Input<List<String>>,
        image: Input<List<String>>,
    ): Job {
        return viewModelScope.launch {
            try {
                _createComment.postValue(
                    ViewState.Success(
                        productRepo.mutateCreateComment(
                            text,
                            rating,
                            productId,
                            tag,
                            image
                        )
                    )
                )
            } catch (e: ApolloException) {
                _createComment.postValue(ViewState.Error(e.message))
            }
        }
    }

    fun uploadImageToRuby(
        token: String,
        image: MultipartBody.Part,
        productId: RequestBody
    ) = viewModelScope.launch {
        try {
            // Uses value rather than postValue because viewModelScope resumes on the main
            // dispatcher after the suspend call. On failure null is set, so observers learn of it.
            _imageUploadedUrl.value = productRepo.uploadPhotoToRuby(token, image, productId)
        } catch (e: Exception) {
            // Any exception is caught here, not only ApolloException, and its message is only
            // logged under the tag "test" before null is set.
            Log.d("test", "UploadPhotoToRuby: ${e.message}")
            _imageUploadedUrl.value = null
        }
    }

    /**
     * Posts Loading, then the main category list filtered by type, or the ApolloException message
     * on failure.
     */
    fun queryCategoryItem(type: Input<MainCategoryType>) = viewModelScope.launch {
        _categoryListItems.postValue(ViewState.Loading())
        try {
            _categoryListItems.postValue(ViewState.Success(productRepo.queryMainCategoryItem(type)))
        } catch (e: ApolloException) {
            _categoryListItems.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * Follows the same Loading, then Success or Error, sequence as queryCategoryItem, for the
     * sub-categories of one main category id.
     */
    fun querySubCatItem(mainCatId: String) = viewModelScope.launch {
        _subCatListItems.postValue(ViewState.Loading())
        try {
            _subCatListItems.postValue(ViewState.Success(productRepo.querySubCategory(mainCatId)))
        } catch (e: ApolloException) {
            _subCatListItems.postValue(ViewState.Error(e.message))
        }
    }
}
