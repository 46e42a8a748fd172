/*
 * Fetches quest data and hands it to observers through questLiveData. Each setUp call launches a
 * new coroutine in viewModelScope that wraps the repository fetch in runCatching. A success is
 * posted to the LiveData, and a failure goes to handleError, which shows an alert unless the job
 * was cancelled.
 */
package com.elbelio.sistacafeapplication.ViewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchGetQuestResultModel
import com.elbelio.sistacafeapplication.feature.flipAndMatch.FlipAndMatchQuestRepository
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class FlipAndMatchQuestViewModel(val repository: FlipAndMatchQuestRepository) : ViewModel() {
    val questLiveData = MutableLiveData<FlipAndMatchGetQuestResultModel>()
    /**
     * Only prints the stack trace. Because runCatching traps everything the fetch throws, this
     * handler sees only exceptions raised outside that block, such as from the dialog in
     * handleError.
     */
    private val coroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
    fun setUp(){
        viewModelScope.launch(coroutineExceptionHandler){
            runCatching {
                repository.fetchQuestApi()
            }.also { result ->
                Log.d("TestCoroutine","Still Alive!")
                // Only a success reaches observers, so after a failure they keep the last value
                // that was posted.
                if (result.isSuccess) {
                        questLiveData.postValue(
                            result.getOrNull())

                }

                result.exceptionOrNull()?. let { handleError(it)}
            }
        }


    }
    private fun handleError(throwable: Throwable){
        // A request cancelled with the screen is no server error, and no screen is left to tell.
        if (throwable is CancellationException) return
        // The dialog is built from the repository's context, so that context must be able to host
        // a window for show to work.
        SweetAlertDialog(repository.context,SweetAlertDialog.NORMAL_TYPE).apply {
            titleText = "Error"
            contentText = "มีปัญหาในการติดต่อกับ Server"
            show()
        }
    }


}
