/*
 * Keeps the signed-in session in shared preferences: login and refresh responses are written as
 * tokens, curator id, expiry and status, and the getters read them back with placeholder defaults.
 * Every write path commits synchronously, then stamps a separate refresh deadline 29 days ahead,
 * which checkIsRefreshTokenExpired compares with the current time in seconds. Logout writes the
 * getters' defaults and zeroes that deadline.
 */
package com.elbelio.sistacafeapplication.Auth

import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Models.RetrofitModel.RefreshTokenResultModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model2
import com.elbelio.sistacafeapplication.Utilities.Utils
import java.util.Calendar

object LoginUtil {

    /**
     * When no one is logged in this yields "Bearer SISTA_ACCESS_TOKEN_NO_ACCESS_TOKEN", because
     * getAccessToken falls back to that placeholder; callFrom is only forwarded.
     */
    fun getHeaderBearerToken(callFrom: String = "default"):String{
        val token = LoginUtil.getAccessToken(callFrom = callFrom)
        return "Bearer $token"
    }

    fun isLogin():Boolean{
        // Only the exact value "Success" counts, so a missing key, the logout value or absent
        // preferences all give false.
        val loginStatus = BaseApplication.sharedPreferences?.getString("SISTA_SIGNUP_STATUS", "not_login")
        return loginStatus == "Success"
    }

    fun getAccessToken(callFrom: String):String{
        val accessToken = BaseApplication.sharedPreferences?.getString("SISTA_ACCESS_TOKEN", "SISTA_ACCESS_TOKEN_NO_ACCESS_TOKEN")
        // Throws if BaseApplication.sharedPreferences is null; a missing key returns the
        // placeholder instead.
        return accessToken!!
    }

    /**
     * Reads preferences on every access, so it reflects the last commit; JvmName lets Java callers
     * use curatorId().
     */
    val curatorId: Int @JvmName("curatorId") get() = getCuratorId()
    fun getCuratorId():Int{
        val curatorId = BaseApplication.sharedPreferences?.getInt("sista_curator_id", -1)
        // Gives -1 when no id is stored or after logout, and 0 only when preferences are absent.
        return curatorId ?: 0
    }

    fun getRefreshToken():String{
        val refreshToken = BaseApplication.sharedPreferences?.getString("SISTA_REFRESH_TOEKN", "SISTA_REFRESH_TOKEN_NO_REFRESH_TOKEN")
        return refreshToken!!
    }

    fun storeLoginResult(result: Register_And_Login_Result_Model2?){
        val token = result?.token
        val curatorId = result?.curator_id
        val refreshToken = result?.refresh_token
        // A null result or time_exp throws here before any write, and a null curator_id throws at
        // the putInt below.
        val timeExp = result?.time_exp!!.toLong()

        // A non-Success status leaves the stored status as it was rather than clearing it.
        if (result?.status == "Success"){
            BaseApplication.sharedPreferencesEditor?.putString("SISTA_SIGNUP_STATUS", "Success")
        }
        BaseApplication.sharedPreferencesEditor?.putInt("sista_curator_id", curatorId!!)
        BaseApplication.sharedPreferencesEditor?.putString("SISTA_ACCESS_TOKEN", token)
        BaseApplication.sharedPreferencesEditor?.putString("token", token)  // the older coin and game screens' name for it
        BaseApplication.sharedPreferencesEditor?.putString("SISTA_REFRESH_TOEKN", refreshToken)
        BaseApplication.sharedPreferencesEditor?.putLong("SISTA_TIME_EXP", timeExp)
        BaseApplication.sharedPreferencesEditor?.commit()

        storeRefreshTokenExpiredTime()
    }

    /**
     * Same steps as the overload above, for the other login result model.
     */
    fun storeLoginResult(result: Register_And_Login_Result_Model?){
        val token = result?.token
        val curatorId = result?.curator_id
        val refreshToken = result?.refresh_token
        val timeExp = result?.time_exp!!.toLong()

        if (result?.status == "Success"){
            BaseApplication.sharedPreferencesEditor?.putString("SISTA_SIGNUP_STATUS", "Success")
        }
        BaseApplication.sharedPreferencesEditor?.putInt("sista_curator_id", curatorId!!)
        BaseApplication.sharedPreferencesEditor?.putString("SISTA_ACCESS_TOKEN", token)
        BaseApplication.sharedPreferencesEditor?.putString("token", token)  // the older coin and game screens' name for it
        BaseApplication.sharedPreferencesEditor?.putString("SISTA_REFRESH_TOEKN", refreshToken)
        BaseApplication.sharedPreferencesEditor?.putLong("SISTA_TIME_EXP", timeExp)
        BaseApplication.sharedPreferencesEditor?.commit()

        storeRefreshTokenExpiredTime()
    }


    fun storeDataAfterCallRefreshToken(refreshTokenResultModel: RefreshTokenResultModel){
        val accessToken = refreshTokenResultModel.access_token
        val newRefreshToken = refreshTokenResultModel.refresh_token
        val accessTokenTimeExp = refreshTokenResultModel.expired_at

        BaseApplication.sharedPreferencesEditor?.putString("SISTA_ACCESS_TOKEN", accessToken)
        BaseApplication.sharedPreferencesEditor?.putString("token", accessToken)
        BaseApplication.sharedPreferencesEditor?.putString("SISTA_REFRESH_TOEKN", newRefreshToken)
        // Status and curator id are left untouched, and a null expired_at throws here before the
        // commit.
        BaseApplication.sharedPreferencesEditor?.putLong("SISTA_TIME_EXP", accessTokenTimeExp!!.toLong())

        BaseApplication.sharedPreferencesEditor?.commit()

        // Every successful refresh therefore pushes the local refresh deadline 29 days past now.
        storeRefreshTokenExpiredTime()
    }

    fun logoutAndDeleteLoginData(){
        Utils.logSomething("logoutAndDeleteLoginData")
        BaseApplication.sharedPreferencesEditor?.putString("SISTA_SIGNUP_STATUS", "not_login")
        BaseApplication.sharedPreferencesEditor?.putInt("sista_curator_id", -1)
        BaseApplication.sharedPreferencesEditor?.putString("SISTA_ACCESS_TOKEN", "SISTA_ACCESS_TOKEN_NO_ACCESS_TOKEN")
        // The legacy "token" key is removed rather than overwritten, so readers of it get their
        // own default.
        BaseApplication.sharedPreferencesEditor?.remove("token")
        BaseApplication.sharedPreferencesEditor?.putString("SISTA_REFRESH_TOEKN", "SISTA_REFRESH_TOKEN_NO_REFRESH_TOKEN")
        BaseApplication.sharedPreferencesEditor?.putLong("SISTA_TIME_EXP", 0L)
        BaseApplication.sharedPreferencesEditor?.commit()

        // Zeroing the deadline makes checkIsRefreshTokenExpired return true from now on.
        deleteRefreshTokenExpiredTime()
    }

    fun checkIsRefreshTokenExpired():Boolean{
        val timeExp = BaseApplication.sharedPreferences?.getLong("SISTA_REFRESH_TOKEN_TIME_EXP", 0L) ?: 0L
        // Both sides are epoch seconds: a deadline of 1,000 and a current time of 1,001 give true,
        // and a missing key reads as 0, so it counts as expired.
        val currentTime = System.currentTimeMillis()/1000

        return currentTime > timeExp
    }

    fun storeRefreshTokenExpiredTime(){
        val calendar: Calendar = Calendar.getInstance()
        val currentDate = Calendar.getInstance().time
        calendar.setTime(currentDate)
        // These are calendar days in the local time zone, so across a daylight-saving change the
        // span differs from 2,505,600 seconds by an hour.
        calendar.add(Calendar.DATE, 29)
        val plusDate = calendar.getTime()

        val b = currentDate.after(plusDate)
        val timestamp = plusDate.time/1000


        BaseApplication.sharedPreferencesEditor?.putLong("SISTA_REFRESH_TOKEN_TIME_EXP", timestamp)
        BaseApplication.sharedPreferencesEditor?.commit()

    }

    fun deleteRefreshTokenExpiredTime(){
        BaseApplication.sharedPreferencesEditor?.putLong("SISTA_REFRESH_TOKEN_TIME_EXP", 0L)
        BaseApplication.sharedPreferencesEditor?.commit()
    }
}
