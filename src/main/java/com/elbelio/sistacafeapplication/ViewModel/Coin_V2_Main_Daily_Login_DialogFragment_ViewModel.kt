/*
 * Sends daily check-in requests and loads the check-in list through the repository on the IO
 * dispatcher, publishing results with postValue because the work runs off the main thread. A
 * check-in posts the returned coin amount to that day's LiveData, then starts a list reload whose
 * list or error message goes to a separate pair of fields. fetchCheckInLiveData is an independent
 * load that wraps the list in a GraphqlResultWrapper Success or Error on its own field.
 */
package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.feature_coin.CheckInListsQuery
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.Repository.Coin_V2_Main_Daily_Login_DialogFragment_Repository
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.type.CheckInDay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Coin_V2_Main_Daily_Login_DialogFragment_ViewModel(
    private val repository: Coin_V2_Main_Daily_Login_DialogFragment_Repository
) : ViewModel() {
    /**
     * Each weekday field is set only by mutateCheckIn for the matching CheckInDay.
     */
    val mondayCoin = MutableLiveData<Int>()
    val tuesdayCoin = MutableLiveData<Int>()
    val wednesdayCoin = MutableLiveData<Int>()
    val thursdayCoin = MutableLiveData<Int>()
    val fridayCoin = MutableLiveData<Int>()
    val saturdayCoin = MutableLiveData<Int>()
    val sundayCoin = MutableLiveData<Int>()
    /**
     * Receives the coin value of a CheckInDay.SPECIAL check-in.
     */
    val all7DaysCoin = MutableLiveData<Int>()

    /**
     * Filled by fetchCheckInListAgain; on failure the list is left as it was, and the error field
     * gets the first GraphQL error message, or a fixed message when the repository returns null.
     */
    val checkInListAgainLiveData = MutableLiveData<List<CheckInListsQuery.CheckInList>>()
    val checkInListErrorLiveData = MutableLiveData<String>()

    val checkinListLiveData = MutableLiveData<GraphqlResultWrapper<List<CheckInListsQuery.CheckInList>>>()

    /**
     * Posts the response's checkIn value, which is null when the response has no data; any other
     * CheckInDay value posts nothing but still triggers the reload.
     */
    fun mutateCheckIn(day: CheckInDay) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.mutateCheckIn(day)
            val coin = response.data?.checkIn
            when (day) {
                CheckInDay.MONDAY -> mondayCoin.postValue(coin)
                CheckInDay.TUESDAY -> tuesdayCoin.postValue(coin)
                CheckInDay.WEDNESDAY -> wednesdayCoin.postValue(coin)
                CheckInDay.THURSDAY -> thursdayCoin.postValue(coin)
                CheckInDay.FRIDAY -> fridayCoin.postValue(coin)
                CheckInDay.SATURDAY -> saturdayCoin.postValue(coin)
                CheckInDay.SUNDAY -> sundayCoin.postValue(coin)
                CheckInDay.SPECIAL -> all7DaysCoin.postValue(coin)
                else -> { /* no-op */ }
            }
            // Launches its own coroutine, so the reload finishes apart from this one.
            fetchCheckInListAgain("mutateCheckIn")
        }
    }

    fun fetchCheckInListAgain(from: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getCheckInList()
            response?.let { q ->
                if (q.errors != null) {
                    // Only the first error is reported, and any data in the same response is
                    // ignored.
                    checkInListErrorLiveData.postValue(q.errors!![0].message)
                    return@launch
                }
                checkInListAgainLiveData.postValue(q.data?.checkInLists)
            } ?: run {
                checkInListErrorLiveData.postValue("เกิดข้อผิดพลาด")
            }
        }
    }

    fun fetchCheckInLiveData() {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val response = repository.fetchCheckInList()

                    // A non-null but empty error list posts nothing, so observers keep their
                    // previous value.
                    if (response.errors != null) {
                        if (response.errors!!.isNotEmpty()) {
                            checkinListLiveData.postValue(
                                GraphqlResultWrapper.Error("เกิดข้อผิดพลาด ไม่สามารถแสดงผล ตารางการ checkin ประจำวัน")
                            )
                        }
                        return@launch
                    }

                    val lists = response.data?.checkInLists!!
                    checkinListLiveData.postValue(GraphqlResultWrapper.Success(lists))
                } catch (e: ApolloNetworkException) {
                    checkinListLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
                } catch (e: Exception) {
                    Utils.logSomething(e.message.orEmpty(), "fetchCheckInLiveData  failed")
                    checkinListLiveData.postValue(GraphqlResultWrapper.Error(e.message.orEmpty()))
                }
            }
        }
}
