/*
 * Loads two coin-spending rankings from the repository and posts each one to its own LiveData as a
 * Success or Error wrapper. setup starts both fetches as separate coroutines, so either LiveData
 * may update first, and a failure in one does not stop the other.
 */
package com.elbelio.sistacafeapplication.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.feature_coin.MySpendingRankingOnlyQuery
import com.elbelio.sistacafeapplication.feature.coin.repository.Coin_V2_Top_Coin_Spender_Repository
import com.elbelio.sistacafeapplication.feature_shop.SpendingRanksQuery
import com.elbelio.sistacafeapplication.Utilities.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Coin_V2_Top_Coin_Spender_ViewModel(private val repository: Coin_V2_Top_Coin_Spender_Repository):ViewModel() {
   /**
    * Holds the top spender list. Success may carry null when the response has no data or no
    * spendingRanks.
    */
   val topCoinSpenderLiveData = MutableLiveData<GraphqlResultWrapper<List<SpendingRanksQuery.SpendingRank>?>>()
   val mySpendingRankLiveData = MutableLiveData<GraphqlResultWrapper<MySpendingRankingOnlyQuery.MySpendingRank>>()
   fun setup(){
      fetchTopCoinSpender()
      fetchMySpendingRank()
   }
   private fun fetchTopCoinSpender(){
      // Runs on the IO dispatcher inside viewModelScope, so the request is cancelled when the
      // ViewModel is cleared. postValue is used because this thread is not the main thread.
      viewModelScope.launch(Dispatchers.IO) {
         try {
            val response = repository.fetchTopCoinSpender()
            if(response.errors == null){
               // Copies the ranks into a mutable list before wrapping it.
               val result = response.data?.spendingRanks?.toMutableList()
               topCoinSpenderLiveData.postValue(GraphqlResultWrapper.Success(result))
            }else{
               // When the errors list is not empty, observers get a fixed message instead of the
               // server's error text.
               if (!response.errors.isNullOrEmpty()) topCoinSpenderLiveData.postValue(GraphqlResultWrapper.Error("เกิดข้อผิดพลาด ไม่สามารถแสดงผล อันดับผู้ใช้เหรียญมากที่สุดได้"))
               return@launch
            }
         }catch (e:ApolloNetworkException){
            topCoinSpenderLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
         }catch (e:Exception){
            Utils.logSomething(e.message.orEmpty(),"fetchTopCoinSpender  failed")
            topCoinSpenderLiveData.postValue(GraphqlResultWrapper.Error(e.message.orEmpty()))
         }
      }
   }

   private fun fetchMySpendingRank(){
      viewModelScope.launch(Dispatchers.IO) {
         try {
            val response = repository.fetchMySpendingRankingOnly()
            if(response.errors == null){
               val result = response.data?.mySpendingRank
               // If data or mySpendingRank is null, !! throws a NullPointerException. The
               // Exception catch below turns it into an Error, so a Success here never holds null.
               mySpendingRankLiveData.postValue(GraphqlResultWrapper.Success(result!!))
            }else{
               if (!response.errors.isNullOrEmpty()) mySpendingRankLiveData.postValue(GraphqlResultWrapper.Error("เกิดข้อผิดพลาด ไม่สามารถแสดงผล MySpendingRank"))
               return@launch
            }
         }catch (e:ApolloNetworkException){
            mySpendingRankLiveData.postValue(GraphqlResultWrapper.Error("มีปัญหาในการติดต่อกับ Server"))
         }catch (e:Exception){
            Utils.logSomething(e.message.orEmpty(),"fetchMySpendingRank  failed")
            mySpendingRankLiveData.postValue(GraphqlResultWrapper.Error(e.message.orEmpty()))
         }
      }
   }
}
