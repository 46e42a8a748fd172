/*
 * Loads the coin mission screen's data through the repository and exposes it as LiveData for
 * observers. fetchAllMission starts four repository requests at once and waits for each one. It
 * turns a failed request into an empty list or null, then posts a combined
 * MainMissionAllDataWrapper along with separate ads, read and like values. The three single fetch
 * methods each refresh one of those LiveData on their own, so a screen can reload one part without
 * repeating the full load. All work runs in viewModelScope, so it is cancelled when the ViewModel
 * is cleared.
 */
package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelio.sistacafeapplication.feature_coin.CheckInListsQuery
import com.elbelio.sistacafeapplication.feature_coin.CoinMissionOnetimeQuery
import com.elbelio.sistacafeapplication.feature_coin.MyActivitySummaryInfoQuery
import com.elbelio.sistacafeapplication.feature_coin.MyAdsSummaryListsQuery
import com.elbelio.sistacafeapplication.Repository.Coin_V2_Main_Mission_Repository
import com.elbelio.sistacafeapplication.Utilities.Utils
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class Coin_v2_Main_Mission_ViewModel (
    private val repository: Coin_V2_Main_Mission_Repository
): ViewModel() {

    // Live Data reference
    val allDataLiveData = MutableLiveData<MainMissionAllDataWrapper>()

    /**
     * Filled by fetchAllMission and fetchMyAdsSummaryLists; after fetchAllMission it holds an
     * empty list when the request failed and null when the response had no data.
     */
    val myAdsSummaryListsLiveData = MutableLiveData<MutableList<MyAdsSummaryListsQuery.MyAdsSummaryList>>()
    /**
     * Read and like share one query type and differ only in which repository call fills them, so
     * keep each post paired with its own call.
     */
    val myActivitySummaryInfoReadLiveData = MutableLiveData<MyActivitySummaryInfoQuery.MyActivitySummaryInfo>()
    val myActivitySummaryInfoLikeLiveData = MutableLiveData<MyActivitySummaryInfoQuery.MyActivitySummaryInfo>()
    val checkInListsLiveData = MutableLiveData<MutableList<CheckInListsQuery.CheckInList>>()

    // Set Up ในตอนนี้ในหน้านี่จะทำแค่ fetchAllMission ส่วนที่เหลือทำ Function เพิ่มเฉพาะกับคำร้องขอนั้นๆที่จะเอาไปใช้
    fun setup(){
        // Calling setup again launches another full load alongside any running one; whichever load
        // posts last is what observers see.
        fetchAllMission()
    }

    // Create Wrapper class
    inner class MainMissionAllDataWrapper (
        val adsSummaryLists: MutableList<MyAdsSummaryListsQuery.MyAdsSummaryList>?,
        val myActivitySummaryInfoRead: MyActivitySummaryInfoQuery.MyActivitySummaryInfo,
        val myActivitySummaryInfoLike: MyActivitySummaryInfoQuery.MyActivitySummaryInfo,
        val coinMissionOnetimeQuery: MutableList<CoinMissionOnetimeQuery.CoinMission>?
    )

    // Fetch All Mission
    fun fetchAllMission() {
        /**
         * If either info value is null or its request fails, the wrapper is not posted, but the
         * separate LiveData still receive whatever did load.
         */
        viewModelScope.launch {
            try {
                // supervisorScope keeps one failed async from cancelling the other three, and each
                // failure is thrown at its own await, where the try around it catches it.
                supervisorScope {
                    // 1. คำร้อง
                    val myAdsSummaryListsDef = async {repository.fetchMyAdsSummaryLists()}
                    // All four requests run concurrently, so the total wait is roughly that of the
                    // slowest request rather than their sum.
                    val myActivitySummaryInfoReadDef = async {repository.fetchMyActivitySummaryInfoRead()}
                    val myActivitySummaryInfoLikeDef = async {repository.fetchMyActivitySummaryInfoLike()}
                    val specialMissionDef = async {repository.fetchSpecialMission()}

                    // 2. เตรียมข้อมูลมาใว้ รอ call แค่ ข้อมูลมาถูกๆ แล้วหยิดมาใช้
                    val myAdsSummaryListsData = try {
                        myAdsSummaryListsDef.await().data?.myAdsSummaryLists
                    } catch (ex: Exception){
                        // A failure gives an empty list but a missing data field gives null, so a
                        // network error posts [] to myAdsSummaryListsLiveData while a response
                        // without data posts null.
                        emptyList<MyAdsSummaryListsQuery.MyAdsSummaryList>()
                    }

                    // A failed request yields null here, so the wrapper below is skipped
                    val myActivitySummaryInfoReadData = try {
                        myActivitySummaryInfoReadDef.await().data?.myActivitySummaryInfo
                    } catch (ex: Exception){
                        null
                    }

                    val myActivitySummaryInfoLikeData = try {
                        myActivitySummaryInfoLikeDef.await().data?.myActivitySummaryInfo
                    } catch (ex: Exception){
                        null
                    }

                    val specialMissionData = try {
                        // Copied into a mutable list to match the wrapper's field type; null data
                        // stays null.
                        specialMissionDef.await().data?.coinMissions?.toMutableList()
                    } catch (ex: Exception){
                        // Coin missions reach observers only through the wrapper, so if either
                        // summary info is missing this value is dropped.
                        emptyList<CoinMissionOnetimeQuery.CoinMission>().toMutableList()
                    }

                    // 3. สร้าง MainMissionAllDataWrapper หยิดค่าด้านบนใว้ใน Wrapper
                    if (myActivitySummaryInfoReadData != null && myActivitySummaryInfoLikeData != null) {
                        val mainMission_wrapper = MainMissionAllDataWrapper(
                            adsSummaryLists = myAdsSummaryListsData?.toMutableList(),
                            myActivitySummaryInfoRead = myActivitySummaryInfoReadData,
                            myActivitySummaryInfoLike = myActivitySummaryInfoLikeData,
                            coinMissionOnetimeQuery = specialMissionData
                        )

                        // 4. ส่งข้อมูลให้แต่ละ LiveData
                        allDataLiveData.postValue(mainMission_wrapper)
                    }
                    // These three posts run whether or not the wrapper was posted, so separate
                    // observers get partial results even when allDataLiveData is left unchanged.
                    myAdsSummaryListsLiveData.postValue(myAdsSummaryListsData?.toMutableList())
                    // postValue hands the value to the main thread; if two posts to the same
                    // LiveData land before it runs, only the later value is delivered.
                    myActivitySummaryInfoReadLiveData.postValue(myActivitySummaryInfoReadData)
                    myActivitySummaryInfoLikeLiveData.postValue(myActivitySummaryInfoLikeData)
                }

            } catch (ex: Exception){
                // Logs the message, or an empty string when there is none; nothing is posted here,
                // so observers keep their previous values.
                Utils.logSomething(ex.message?:"","fetchAll Failed")
            }
        }
    }

    // fetch My Ads Summary ?
    fun fetchMyAdsSummaryLists(){
        // On failure the LiveData keeps its last value and only a log line is written; a response
        // with no data posts null.
        viewModelScope.launch {
            try {
                val data = repository.fetchMyAdsSummaryLists().data
                myAdsSummaryListsLiveData.postValue(data?.myAdsSummaryLists?.toMutableList())
            } catch (ex: Exception) {
                Utils.logSomething(ex.message ?: "", "fetchMyAdsSummaryLists Failed")
            }
        }
    }

    // fetch info read ?
    fun fetchMyActivitySummaryInfoRead(){
        // Refreshes only the read summary; allDataLiveData is not rebuilt, so its wrapper can hold
        // an older read value than this LiveData.
        viewModelScope.launch {
            try {
                val data = repository.fetchMyActivitySummaryInfoRead().data
                myActivitySummaryInfoReadLiveData.postValue(data?.myActivitySummaryInfo)
            } catch (ex: Exception) {
                Utils.logSomething(ex.message ?: "", "fetchMyActivitySummaryInfoRead Failed")
            }
        }
    }

    // fetch info Like?
    fun fetchMyActivitySummaryInfoLike(){
        // Same flow as the read fetch but for the like summary, and it likewise leaves the wrapper
        // in allDataLiveData untouched.
        viewModelScope.launch {
            try {
                val data = repository.fetchMyActivitySummaryInfoLike().data
                myActivitySummaryInfoLikeLiveData.postValue(data?.myActivitySummaryInfo)
            } catch (ex: Exception) {
                Utils.logSomething(ex.message ?: "", "fetchMyActivitySummaryInfoLike Failed")
            }
        }
    }
}
