package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SubCommentCreateRequestModel
import com.elbelio.sistacafeapplication.Repository.ShowSubCommentRepository
import com.elbelio.sistacafeapplication.feature_profile.CommentStickerByCatIdQuery
import kotlinx.coroutines.launch

/**
 * A comment's replies, paged, and sending a reply, through ShowSubCommentRepository.
 */
class ShowSubCommentViewModel(private val repository: ShowSubCommentRepository) : ViewModel() {

    val itemPagedList: LiveData<PagedList<CommentModel>> = repository.itemPagedList

    /**
     * SUCCESS or FAIL once per reply sent.
     */
    val sendSubCommentResult: LiveData<ShowSubCommentRepository.CreateSubCommentResult> = repository.createSubCommentResultLiveData

    fun getStickerListByCatId(categoryId: Int): LiveData<List<CommentStickerByCatIdQuery.GetListStickerByCat>> {
        viewModelScope.launch { repository.getStickerListByCatId(categoryId) }
        return repository.stickerLiveData
    }

    /**
     * The summary is the repository's; summaryId is taken for the caller's convenience only.
     */
    fun sendSubComment(summaryId: Int, parentCommentId: Int, comment: String?, stickerId: Int?) {
        viewModelScope.launch {
            repository.sendSubComment(SubCommentCreateRequestModel(parentCommentId, comment, stickerId))
        }
    }
}
