/*
 * Loads the flip-and-match ranking from the repository on the view model's coroutine scope and
 * hands it to observers through LiveData. Each call to setUp starts a new request. A successful
 * result is posted to rankingLiveData. A failure other than cancellation opens an error dialog
 * built from the repository's context.
 */
package com.elbelio.sistacafeapplication.feature.flipAndMatch

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchRankingResultModel
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class FlipAndMatchRankingViewModel(val repository: FlipAndMatchRankingRepository) :
    ViewModel() {
    val rankingLiveData = MutableLiveData<FlipAndMatchRankingResultModel>()
    /**
     * Receives exceptions that escape the launched block, such as one thrown while building the
     * dialog, and only prints their stack trace.
     */
    private val coroutineExceptionHandler = object : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) = exception.printStackTrace()
    }

    fun setUp() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // runCatching turns a thrown error into a Result, so the code after it runs on both
            // success and failure.
            val result = kotlin.runCatching { repository.fetchRankingApi() }
            Log.d("TestCoroutine", "Still Alive!")
            if (result.isSuccess) {
                // postValue delivers the value to observers on the main thread.
                rankingLiveData.postValue(result.getOrThrow())
            }
            result.onFailure {
                handleError(it)
            }

        }
    }

    private fun handleError(throwable: Throwable){
        // A request cancelled with the screen is no server error, and no screen is left to tell.
        if (throwable is CancellationException) return
        // Needs a context that can host a dialog.
        val s = SweetAlertDialog(repository.context,SweetAlertDialog.NORMAL_TYPE)
        s.titleText = "Error"
        s.contentText = "มีปัญหาในการติดต่อกับ Server"
        s.show()
    }

}
