/*
 * Backs an article detail screen: it loads the article, pages and queries its comments, posts and
 * deletes comments, fetches report reasons and files reports, checks and toggles likes, and
 * deletes the article. Each action launches a coroutine in viewModelScope, awaits a repository
 * call and posts the outcome as a ViewState into that action's own LiveData, which the screen
 * observes through a read-only getter. Only ApolloException is caught, and it becomes
 * ViewState.Error carrying the exception message, which may be null. Like and unlike send no state
 * to observers; instead, after the remote call succeeds, they write the like flag and count into
 * the local Room article cache.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.suggest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.pagingDataSource.articleReview.SuggestCommentPagingDataSource
import com.elbelio.sistacafeapplication.MajorUpdate2022.database.ArticlesFeedRoomDatabase
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.suggest.SuggestDetailRepository
import com.elbelio.sistacafeapplication.feature_explore.ArticleArticleCommentsQuery
import com.elbelio.sistacafeapplication.feature_explore.ArticleByIdQuery
import com.elbelio.sistacafeapplication.feature_explore.ArticleCreateArticleCommentMutation
import com.elbelio.sistacafeapplication.feature_explore.ArticleDeleteArticleCommentMutation
import com.elbelio.sistacafeapplication.feature_explore.ArticleIsLikeByArticleIdQuery
import com.elbelio.sistacafeapplication.feature_explore.DeleteArticleMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductCreateReportArticleCommentMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductCreateReportArticleMutation
import com.elbelio.sistacafeapplication.feature_explore.ProductReportsQuery
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The repository handles the one-shot GraphQL calls, the ApolloClient is given straight to the
 * comment paging source, and the Room database is used only for the cached like state.
 */
class SuggestDetailViewModel(
    private val repository: SuggestDetailRepository,
    private val api : ApolloClient,
    private val articlesFeedRoomDatabase: ArticlesFeedRoomDatabase
) : ViewModel() {

    /**
     * Each LiveData is created lazily on first access and exposed only as read-only LiveData, so
     * only this class can post into it; postValue hands the value to the main thread, and if two
     * posts land before that happens, observers see only the later one.
     */
    private val _suggestItems by lazy { MutableLiveData<ViewState<Response<ArticleByIdQuery.Data>>>() }
    val suggestItem: LiveData<ViewState<Response<ArticleByIdQuery.Data>>> get() = _suggestItems

    private val _suggestComments by lazy { MutableLiveData<ViewState<Response<ArticleArticleCommentsQuery.Data>>>() }
    val suggestComments: LiveData<ViewState<Response<ArticleArticleCommentsQuery.Data>>> get() = _suggestComments

    private val _postComment by lazy { MutableLiveData<ViewState<Response<ArticleCreateArticleCommentMutation.Data>>>() }
    val postComment: LiveData<ViewState<Response<ArticleCreateArticleCommentMutation.Data>>> get() = _postComment

    private val _deleteComment by lazy { MutableLiveData<ViewState<Response<ArticleDeleteArticleCommentMutation.Data>>>() }
    val deleteComment: LiveData<ViewState<Response<ArticleDeleteArticleCommentMutation.Data>>> get() = _deleteComment

    private val _reportTextList by lazy { MutableLiveData<ViewState<Response<ProductReportsQuery.Data>>>() }
    val reportTextList: LiveData<ViewState<Response<ProductReportsQuery.Data>>> get() = _reportTextList

    private val _reportArticle by lazy { MutableLiveData<ViewState<Response<ProductCreateReportArticleMutation.Data>>>() }
    val reportArticle: LiveData<ViewState<Response<ProductCreateReportArticleMutation.Data>>> get() = _reportArticle

    private val _reportComment by lazy { MutableLiveData<ViewState<Response<ProductCreateReportArticleCommentMutation.Data>>>() }
    val reportComment: LiveData<ViewState<Response<ProductCreateReportArticleCommentMutation.Data>>> get() = _reportComment

    private val _isLike by lazy { MutableLiveData<ViewState<Response<ArticleIsLikeByArticleIdQuery.Data>>>() }
    val isLike: LiveData<ViewState<Response<ArticleIsLikeByArticleIdQuery.Data>>> get() = _isLike

    private val _articleDeletion by lazy { MutableLiveData<ViewState<Response<DeleteArticleMutation.Data>>>() }
    val articleDeletion: LiveData<ViewState<Response<DeleteArticleMutation.Data>>> get() = _articleDeletion

    /**
     * Each call builds a new Pager that loads 5 items per page with no placeholders, with the
     * source reading comments for the given article id; cachedIn keeps loaded pages alive in
     * viewModelScope, so collect one returned flow instead of calling this again on every
     * recompose or rebind.
     */
    fun allCommentsFlow(id : String): Flow<PagingData<ArticleArticleCommentsQuery.Item>> = Pager(PagingConfig(pageSize = 5, enablePlaceholders = false)){
        SuggestCommentPagingDataSource(api, id)
    }.flow
        .cachedIn(viewModelScope)

    /**
     * Posts Loading before the request so the screen can show progress, then Success with the raw
     * Apollo Response, whose GraphQL errors are not inspected here.
     */
    fun queryItems(id: String) = viewModelScope.launch {
        _suggestItems.postValue(ViewState.Loading())
        try{
            val response = repository.queryItems(id = id)
            _suggestItems.postValue(ViewState.Success(response))

        }catch (e: ApolloException){
            // Only ApolloException lands here; any other exception thrown by the repository
            // escapes the coroutine without posting a state.
            _suggestItems.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * skip and limit are passed through unchanged, so any offset arithmetic is the caller's job;
     * this is separate from the paged comment flow above.
     */
    fun queryComments(skip: Int, limit: Int, id: String) = viewModelScope.launch {
        _suggestComments.postValue(ViewState.Loading())
        try{
            val response = repository.queryComments(skip, limit, id)
            _suggestComments.postValue(ViewState.Success(response))
        }catch (e: ApolloException){
            _suggestComments.postValue(ViewState.Error(e.message))

        }
    }

    /**
     * Unlike queryItems, no Loading state is posted, so observers see only Success or Error for
     * each comment sent.
     */
    fun mutateComment(text: String, articleId: String, curatorId: Int) = viewModelScope.launch {
        try {
            val response = repository.mutateComment(text, articleId, curatorId)
            _postComment.postValue(ViewState.Success(response))
        }catch (e: ApolloException){
            _postComment.postValue(ViewState.Error(e.message))

        }
    }

    /**
     * Both the comment id and the article id it belongs to are forwarded; the outcome goes to
     * deleteComment without refreshing either comment list.
     */
    fun deleteComment(commentId: String, articleId: String) = viewModelScope.launch {
        try {
            val response = repository.deleteComment(commentId, articleId)
            _deleteComment.postValue(ViewState.Success(response))
        }catch (e: ApolloException){
            _deleteComment.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * Takes no arguments and posts the fetched report reasons, with no Loading state, into
     * reportTextList.
     */
    fun queryReportsList() = viewModelScope.launch {
        try {
            val response = repository.queryReportsList()
            _reportTextList.postValue(ViewState.Success(response))
        }catch (e: ApolloException){
            _reportTextList.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * Arguments are forwarded in the same order the repository's reportFromArticle takes them.
     */
    fun reportArticleOnSuggest(articleId: String, curatorId: Int, text: String) = viewModelScope.launch {
        try {
            val response = repository.reportFromArticle(articleId, curatorId, text)
            _reportArticle.postValue(ViewState.Success(response))
        }catch (e: ApolloException){
            _reportArticle.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * Needs the article id as well as the comment id; the result goes to reportComment, separate
     * from article reports.
     */
    fun reportCommentOnSuggest(articleId: String, commentId: String, curatorId: Int, text: String) = viewModelScope.launch {

        try {
            val response = repository.reportFromComment(articleId, commentId, curatorId, text)
            _reportComment.postValue(ViewState.Success(response))
        }catch (e: ApolloException){
            _reportComment.postValue(ViewState.Error(e.message))
        }
    }


    /**
     * Posts the like status for the article into isLike, with no Loading state.
     */
    fun checkLike(id: String) = viewModelScope.launch {
        try {
            val response = repository.checkLike(id)
            _isLike.postValue(ViewState.Success(response))
        }catch (e: ApolloException){
            _isLike.postValue(ViewState.Error(e.message))
        }
    }

    /**
     * likeCount is written to the cache exactly as passed and is not computed here; a failure is
     * only printed, and observers get no state.
     */
    fun pushLike(articleId: String, likeCount: Int) = viewModelScope.launch {
        try {
            repository.pushLike(articleId)
            // Runs only after pushLike returns without throwing, so a failed remote like leaves
            // the cache unchanged.
            articlesFeedRoomDatabase.articleCacheDao.articleLike(articleId, likeCount, true)
        }catch (e: ApolloException){
            e.printStackTrace()
        }
    }

    /**
     * Mirrors pushLike but stores the flag as false, again only after the remote unlike succeeds.
     */
    fun pushUnLike(articleId: String, likeCount: Int) = viewModelScope.launch {
        try {
            repository.pushUnLike(articleId)
            articlesFeedRoomDatabase.articleCacheDao.articleLike(articleId, likeCount, false)
        }catch (e: ApolloException){
            e.printStackTrace()
        }
    }

    /**
     * Posts Loading first so the screen can block input while the deletion runs, then Success or
     * Error.
     */
    fun deleteArticle(articleId: String) = viewModelScope.launch {
        _articleDeletion.postValue(ViewState.Loading())
        try {
            val response = repository.deleteArticle(articleId)
            _articleDeletion.postValue(ViewState.Success(response))
        }catch (e: ApolloException){
            _articleDeletion.postValue(ViewState.Error(e.message))
        }
    }

}
