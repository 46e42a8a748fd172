/*
 * Fetches a token, a multiple score and a status from the repository, and posts them only after
 * all three calls succeed once. setUp waits half a second, probes the three APIs, then calls them
 * again to publish, so each API is called twice on a successful run. Any failure other than
 * cancellation is shown in a dialog built from the repository's context.
 */
package com.elbelio.sistacafeapplication.ViewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchGetMultipleScoreResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchGetTokenResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.GetStatusResultModel
import com.elbelio.sistacafeapplication.feature.flipAndMatch.FlipAndMatchMainRepository
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FlipAndMatchMainViewModel(val repository: FlipAndMatchMainRepository) : ViewModel(){
    val tokenLiveData = MutableLiveData<FlipAndMatchGetTokenResultModel>()

    val multipleScoreLiveData = MutableLiveData<FlipAndMatchGetMultipleScoreResultModel>()

    private val statusLiveData =MutableLiveData<GetStatusResultModel>()
    /**
     * Returns the same object as statusLiveData, typed as MutableLiveData.
     */
    val checkStatusLiveData : MutableLiveData<GetStatusResultModel> get() = statusLiveData

   /**
    * Registered under the standard handler key so that it receives uncaught exceptions from the
    * launch below. The runCatching blocks catch failures before they reach it.
    */
   private val coroutineExceptionHandler = FlipAndMatchMainExceptionHandler(CoroutineExceptionHandler)

   fun setUp(){
      viewModelScope.launch(coroutineExceptionHandler) {
         delay(500)
         // Probe all APIs first; results are published only if none of them failed
         val result = runCatching {
            repository.fetchGetTokenApi()
            repository.fetchMultipleScoreApi()
            repository.fetchCheckStatusApi()
         }
         Log.d("TestCoroutine","Still Alive!")
         // Returns before any post, so after a failed probe observers see none of the three
         // values.
         if (result.isFailure){
            result.exceptionOrNull()?.let { handleError(it) }
            return@launch
         }

         // Posts go out one at a time. If a later call fails, the earlier posts stay, and the
         // dialog is shown as well.
         runCatching {
            tokenLiveData.postValue(repository.fetchGetTokenApi())
            multipleScoreLiveData.postValue(repository.fetchMultipleScoreApi())
            statusLiveData.postValue(repository.fetchCheckStatusApi())
         }.exceptionOrNull()?.let { handleError(it) }

      }
   }

   private fun handleError(throwable: Throwable){
      // A request cancelled with the screen is no server error, and no screen is left to tell.
      if (throwable is CancellationException) return
      val sweetError = SweetAlertDialog(repository.context, SweetAlertDialog.NORMAL_TYPE)
      sweetError.setTitleText("Error")
      sweetError.setContentText("มีปัญหาในการติดต่อกับ Server")
      sweetError.show()
   }

}
