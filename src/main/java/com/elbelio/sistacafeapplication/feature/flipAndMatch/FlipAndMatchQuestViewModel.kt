/*
 * Loads the quest for the flip-and-match screen. setUp launches a coroutine in viewModelScope that
 * calls the repository. A result is posted to questLiveData for observers, and a failure goes to
 * handleError. There a cancellation is dropped, and any other error shows an alert dialog.
 */
package com.elbelio.sistacafeapplication.feature.flipAndMatch

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elbelio.sistacafeapplication.Models.RetrofitModel.FlipAndMatchGetQuestResultModel
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class FlipAndMatchQuestViewModel(val repository: FlipAndMatchQuestRepository) : ViewModel() {
    /**
     * Gets anything thrown in the launched coroutine outside runCatching, such as from showing the
     * dialog, and only prints its stack trace.
     */
    private val coroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    val questLiveData = MutableLiveData<FlipAndMatchGetQuestResultModel>()

    fun setUp() {
        viewModelScope.launch(coroutineExceptionHandler) {
            runCatching {
                repository.fetchQuestApi()
            }.also {
                Log.d("TestCoroutine","Still Alive!")
            }.onSuccess {
                // postValue may be called from any thread.
                questLiveData.postValue(it)
            }.onFailure { throwable ->
                handleError(throwable)
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        // A request cancelled with the screen is no server error, and no screen is left to tell.
        if (throwable is CancellationException) return
        // The dialog is built on the repository's context, so that context must be able to show a
        // window, such as an Activity.
        SweetAlertDialog(repository.context, SweetAlertDialog.NORMAL_TYPE).apply {
            titleText = "Error"
            contentText = "มีปัญหาในการติดต่อกับ Server"
            show()
        }
    }
}
