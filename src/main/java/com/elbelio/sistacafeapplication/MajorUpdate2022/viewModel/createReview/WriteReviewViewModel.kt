/*
 * Backs a review-writing screen. It saves and restores beauty and lifestyle drafts through the
 * repository, shrinks images before upload, and sends the article, product-comment, custom-product
 * and image-upload requests. Draft reads, the profile call and the comment call publish their
 * results through LiveData with postValue. The article, custom-product and upload calls instead
 * return cold Flows, so their requests run only when a caller collects them. Product comments
 * report progress as ViewState Loading, then Success or Error.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview

import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response as ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.LifeStyleWriteReviewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.createReview.WriteReviewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.createReview.WriteReviewRepository
import com.elbelio.sistacafeapplication.Models.RetrofitModel.MyProfileResultModel
import com.elbelio.sistacafeapplication.feature_explore.ArticleUpdateMutation
import com.elbelio.sistacafeapplication.feature_explore.CreateArticleMutation
import com.elbelio.sistacafeapplication.feature_explore.CreateProductCommentManyMutation
import com.elbelio.sistacafeapplication.type.ArticleContentInput
import com.elbelio.sistacafeapplication.type.ArticleType
import com.elbelio.sistacafeapplication.type.CreateCustomProductInput
import com.elbelio.sistacafeapplication.type.CreateProductCommentInput

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WriteReviewViewModel(val repository: WriteReviewRepository

) : ViewModel(){

    /**
     * Stays null until getBeautyDraft's collector receives its first value from the repository.
     */
    private val _draftBeauty: MutableLiveData<WriteReviewModel> = MutableLiveData()
    val draftBeauty: LiveData<WriteReviewModel> get() = _draftBeauty

    private val _draftLifeStyle: MutableLiveData<LifeStyleWriteReviewModel> = MutableLiveData()
    val draftLifeStyle: LiveData<LifeStyleWriteReviewModel> get() = _draftLifeStyle

    /**
     * Created lazily, on first access from either the public getter or the Retrofit callback.
     */
    private val _myProfile by lazy { MutableLiveData<ViewState<Response<MyProfileResultModel>>>() }
    val myProfile: LiveData<ViewState<Response<MyProfileResultModel>>> get() = _myProfile

    private val _createArticle by lazy { MutableLiveData<ApolloResponse<CreateArticleMutation.Data>>() }
    val createArticle: LiveData<ApolloResponse<CreateArticleMutation.Data>> get() = _createArticle

    /**
     * Moves from Loading to either Success or Error on each createProductComment call.
     */
    private val _createProductComment by lazy { MutableLiveData<ViewState<ApolloResponse<CreateProductCommentManyMutation.Data>>>() }
    val createProductComment: LiveData<ViewState<ApolloResponse<CreateProductCommentManyMutation.Data>>> get() = _createProductComment




    // Beauty WriteReview Draft
    fun saveBeautyDraft(draft: WriteReviewModel) = viewModelScope.launch {
        repository.saveBeautyDraft(draft)
    }

    /**
     * Each call starts a new collector that lives until viewModelScope is cancelled. Calling it
     * twice therefore posts every later emission twice.
     */
    fun getBeautyDraft() = viewModelScope.launch {
        repository.getBeautyDraft().collect { _draftBeauty.postValue(it) }
    }

    // Life Style WriteReview Draft
    fun saveLifeStyleDraft(draft: LifeStyleWriteReviewModel) = viewModelScope.launch {
        repository.saveLifeStyleDraft(draft)
    }

    fun getLifeStyleDraft() = viewModelScope.launch {
        repository.getLifeStyleDraft().collect { _draftLifeStyle.postValue(it) }
    }

    // Delete All Draft
    fun deleteAllDraft() = viewModelScope.launch {
        repository.deleteData()
    }

    /**
     * Scales the image down to fit 1280x720 and re-encodes it as JPEG at quality 80. The size
     * constraint then lowers quality step by step, aiming for at most 1_048_576 bytes.
     */
    suspend fun compressImage(context: Context, file: File): File {
         val compressedImage = Compressor.compress(context, file) {
             resolution(1280,720)
             quality(80)
             format(Bitmap.CompressFormat.JPEG)
             size(1_048_576)  // 1mb size
         }
        return compressedImage
    }

    // 글 작성 뮤테이션
    suspend fun createArticle(
        curatorId : Int, title: String, contents: List<ArticleContentInput>,
        type : ArticleType, hashTag: Input<List<String>>
    ): Flow<String> = flow{
        // If the response, data, articleCreate or _id is null, the flow completes without
        // emitting. A collector then sees no value and no error, while exceptions from the
        // repository still reach the collector.
        emit(repository.createArticle(curatorId,title, contents,type, hashTag)?.data?.articleCreate?._id ?: return@flow)
    }

    // 글 업데이트 뮤테이션
    suspend fun updateArticle(
        id : Input<String>, title: Input<String>,
        contents: Input<List<ArticleContentInput>>,
        mainCategory_ids : Input<List<String>>, subCategory_ids : Input<List<String>>,
        product_ids : Input<List<String>>, custom_product_ids : Input<List<String>>,
        og_image: Input<String>,
    ) : Flow<ArticleUpdateMutation.Data> = flow {
        // Emits the whole mutation data, or completes empty when the response or its data is null.
        // Each argument is an Apollo Input, so a field can be left absent.
        emit(repository.updateArticle(
            id,title,contents, mainCategory_ids,subCategory_ids,
            product_ids, custom_product_ids, og_image
        )?.data ?: return@flow)
    }

    // 상품 댓글 작성 및 내용 추가
    suspend fun createProductComment(productList: List<CreateProductCommentInput>, articleId: Input<String>): Job {
        // The returned Job lets the caller join or cancel the request. Loading is posted before
        // the network call, so observers see it first.
        return viewModelScope.launch {
            _createProductComment.postValue(ViewState.Loading())
            try{
                val response = repository.createProductComment(
                    productList = productList,
                    articleId = articleId
                )
                _createProductComment.postValue(ViewState.Success(response))

            }catch (e: ApolloException){
                _createProductComment.postValue(ViewState.Error(e.message))
            }
        }
    }

    // 커스텀 상품 생성
    suspend fun createCustomProduct(customProductList: List<CreateCustomProductInput>, articleId: Input<String>
    ): Flow<String> = flow {
        // A null result at any level ends the flow with nothing emitted.
        val productList =  repository.createCustomProduct(
            customProductList = customProductList,
            articleId = articleId
        )?.data?.productCreateCustomProductMany ?: return@flow

        // Emits one id per created product, in list order. For example, three created products
        // give three strings, and an empty list emits nothing.
        productList.map { emit(it._id)  }

    }
    //////////////////////  Ruby  //////////////////////

    // 글 삽입 이미지 업로드
    suspend fun uploadArticleImage(
        token : String, image: MultipartBody.Part, articleId: RequestBody
    ) : Flow<String?> = flow{
        // Emits the image field of the upload result. The field is typed nullable, so collectors
        // must handle null.
        emit(repository.uploadArticleImage(token,image,articleId).image)
    }

    // 커스텀 상품 이미지 업로드
    suspend fun uploadCustomProductImage(
        token : String, image: MultipartBody.Part, articleId: RequestBody
    ) : Flow<String?> = flow{
        emit(repository.uploadCustomProductImage(token,image,articleId).image)
    }



    // 본인의 프로필 가져오기
    fun callMyProfileApi() {
        // enqueue runs the request asynchronously, and the callback fires later. postValue is safe
        // whichever thread delivers it.
        val api = ProfileApi.getProfileApi()
        // The access token is sent as a Bearer authorization value.
        api.getMyProfile("Bearer " + LoginUtil.getAccessToken("ProfileFragment callMyProfileApi"))
            .enqueue(object : Callback<MyProfileResultModel> {
                override fun onResponse(
                    call: Call<MyProfileResultModel>,
                    response: Response<MyProfileResultModel>
                ) {
                    // Only a successful HTTP status with a non-null body posts anything. Error
                    // codes, empty bodies and failures in onFailure leave myProfile unchanged, so
                    // observers never receive Loading or Error from this call.
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            _myProfile.postValue(
                                ViewState.Success(response)
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<MyProfileResultModel>, t: Throwable) {

                }

            })
    }

}
