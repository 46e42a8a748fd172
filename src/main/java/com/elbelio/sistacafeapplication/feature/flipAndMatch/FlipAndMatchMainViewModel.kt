/*
 * After a 500 ms wait, calls the repository's three endpoints in a row as a check, and only if all
 * of them succeed fetches them again and posts each response to its LiveData. Any failure other
 * than cancellation opens an error dialog on the repository's context. Observers should attach to
 * the LiveData before or around setUp.
 */
package com.elbelio.sistacafeapplication.feature.flipAndMatch

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchGetMultipleScoreResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchGetTokenResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.GetStatusResultModel
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FlipAndMatchMainViewModel(val repository: FlipAndMatchMainRepository) : ViewModel() {

    /**
     * Filled only from the second round of calls, one after another in the order token, multiple
     * score, status, so an observer may see the token before the other two arrive.
     */
    val tokenLiveData = MutableLiveData<FlipAndMatchGetTokenResultModel>()
    val multipleScoreLiveData = MutableLiveData<FlipAndMatchGetMultipleScoreResultModel>()
    val checkStatusLiveData = MutableLiveData<GetStatusResultModel>()

    /**
     * Only sees exceptions that escape both runCatching blocks.
     */
    private val coroutineExceptionHandler = PrintingExceptionHandler(CoroutineExceptionHandler.Key)

    fun setUp() {
        // The handler only prints the trace, and viewModelScope cancels this job when the view
        // model is cleared.
        viewModelScope.launch(coroutineExceptionHandler) {
            delay(500)

            // Calls run in order and stop at the first throw, so a failed token request skips both
            // later requests.
            val result = runCatching {
                repository.fetchGetTokenApi()
                repository.fetchMultipleScoreApi()
                repository.fetchCheckStatusApi()
            }
            Log.d("TestCoroutine", "Still Alive!")
            if (result.isSuccess) {
                // Each endpoint is called a second time here; a failure now also reaches
                // handleError.
                runCatching {
                    tokenLiveData.postValue(repository.fetchGetTokenApi())
                    multipleScoreLiveData.postValue(repository.fetchMultipleScoreApi())
                    checkStatusLiveData.postValue(repository.fetchCheckStatusApi())
                }.onFailure { handleError(it) }
            }
            // Runs only when the first round failed, and the second round has its own onFailure,
            // so each setUp call shows at most one dialog.
            result.onFailure {
                handleError(it)
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        // A request cancelled with the screen is no server error, and no screen is left to tell.
        if (throwable is CancellationException) return
        // The dialog opens on the repository's context, so it shows on whichever screen that
        // context belongs to.
        SweetAlertDialog(repository.context, SweetAlertDialog.NORMAL_TYPE).apply {
            setTitleText("Error")
            setContentText("มีปัญหาในการติดต่อกับ Server")
        }.show()
    }
}
