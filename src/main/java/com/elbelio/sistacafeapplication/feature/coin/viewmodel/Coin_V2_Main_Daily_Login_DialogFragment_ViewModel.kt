/*
 * Holds daily check-in state as LiveData, filled by repository calls that run on the IO
 * dispatcher. A check-in mutation posts the returned coin amount to the LiveData for that day,
 * then starts fetchCheckInListAgain, which posts either the list or an error message to two
 * separate LiveData. fetchCheckInLiveData is a separate load path that wraps its result in a
 * GraphqlResultWrapper Success or Error. Each value is set with postValue because the work runs
 * off the main thread.
 */
package com.elbelio.sistacafeapplication.feature.coin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Main_Daily_Login_DialogFragment_Repository
import com.elbelio.sistacafeapplication.feature_coin.CheckInListsQuery
import com.elbelio.sistacafeapplication.type.CheckInDay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every method launches in viewModelScope, so pending work is cancelled when the ViewModel is
 * cleared.
 */
class Coin_V2_Main_Daily_Login_DialogFragment_ViewModel(private val repository: Coin_V2_Main_Daily_Login_DialogFragment_Repository): ViewModel() {


    /**
     * Each weekday LiveData holds the coin amount from the latest successful check-in for that
     * day, and only mutateCheckIn writes it.
     */
    val mondayCoin = MutableLiveData<Int>()
    val tuesdayCoin = MutableLiveData<Int>()
    val wednesdayCoin = MutableLiveData<Int>()
    val thursdayCoin = MutableLiveData<Int>()
    val fridayCoin = MutableLiveData<Int>()
    val saturdayCoin = MutableLiveData<Int>()
    val sundayCoin = MutableLiveData<Int>()
    /**
     * Written only for CheckInDay.SPECIAL.
     */
    val all7DaysCoin = MutableLiveData<Int>()

    /**
     * Only fetchCheckInListAgain writes this. Errors on that path go to checkInListErrorLiveData
     * instead.
     */
    val checkInListAgainLiveData = MutableLiveData<List<CheckInListsQuery.CheckInList>>()
    val checkInListErrorLiveData = MutableLiveData<String>()
    /**
     * Only fetchCheckInLiveData writes this, with success and error sharing one wrapper.
     */
    val checkinListLiveData = MutableLiveData<GraphqlResultWrapper<List<CheckInListsQuery.CheckInList>>>()


    // เรียกใช้ Mutate CheckIn
    fun mutateCheckIn(day: CheckInDay) {

        viewModelScope.launch(Dispatchers.IO) {

            val response = repository.mutateCheckIn(day)

            // If checkIn is null, no coin LiveData changes, but the list is still reloaded below.
            if (response.data?.checkIn != null ) {

                when(day) {
                    CheckInDay.MONDAY -> mondayCoin.postValue(response.data?.checkIn!!)
                    CheckInDay.TUESDAY -> tuesdayCoin.postValue(response.data?.checkIn!!)
                    CheckInDay.WEDNESDAY -> wednesdayCoin.postValue(response.data?.checkIn!!)
                    CheckInDay.THURSDAY -> thursdayCoin.postValue(response.data?.checkIn!!)
                    CheckInDay.FRIDAY -> fridayCoin.postValue(response.data?.checkIn!!)
                    CheckInDay.SATURDAY -> saturdayCoin.postValue(response.data?.checkIn!!)
                    CheckInDay.SUNDAY -> sundayCoin.postValue(response.data?.checkIn!!)
                    // Any other CheckInDay value posts nothing.
                    CheckInDay.SPECIAL -> all7DaysCoin.postValue(response.data?.checkIn!!)
                    else -> {}
                }


            }

            // The reload starts after the mutation call returns, whatever it returned, so the list
            // can reflect the new check-in.
            fetchCheckInListAgain("mutateCheckIn")

        }


    }

    // Fetch Check-In List หลังกด
    fun fetchCheckInListAgain(from: String) {

        viewModelScope.launch(Dispatchers.IO) {

            // A null response is handled apart from a response that carries errors.
            val response = repository.getCheckInList()

            if (response != null) {
                // มี Error ไหม

                if (response.errors != null) {
                    // Only the first error's message is posted.
                    checkInListErrorLiveData.postValue(response.errors!![0].message)
                }
                else {
                    // If data or checkInLists is null, null is posted.
                    checkInListAgainLiveData.postValue(response.data?.checkInLists)
                }

            }
            else {
                // ถ้า response เป็น null ให้บอก error
                checkInListErrorLiveData.postValue("เกิดข้อผิดพลาด")
            }
        }


    }


    /**
     * Unlike fetchCheckInListAgain, this catches exceptions and reports them through the wrapper.
     */
    fun fetchCheckInLiveData() {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchCheckInList()

                // A non-null but empty errors list posts nothing.
                if (response.errors != null) {
                    if (response.errors!!.isNotEmpty()) {
                        checkinListLiveData.postValue(GraphqlResultWrapper.Error("เกิดข้อผิดพลาด ไม่สามารถแสดงผล ตารางการ checkin ประจำวัน"))
                    }
                }
                else {

                    val data = response.data?.checkInLists
                    // If data or checkInLists is null, the !! throws, and the generic catch below
                    // posts an Error.
                    checkinListLiveData.postValue(GraphqlResultWrapper.Success(data!!))
                }

            } catch (e: ApolloNetworkException) {
                // Caught before the general Exception because it is more specific, so network
                // failures get their own message.
                checkinListLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
            }
            catch (e: Exception) {

                // A null exception message is logged and posted as an empty string.
                Utils.logSomething(e.message ?: "", "fetchCheckInLiveData  failed")
                checkinListLiveData.postValue(GraphqlResultWrapper.Error(e.message ?: ""))
            }
        }
    }


}
