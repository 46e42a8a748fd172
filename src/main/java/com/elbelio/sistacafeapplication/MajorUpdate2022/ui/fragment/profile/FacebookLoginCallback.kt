/*
 * Handles the server's reply to a Facebook login request and drives the owning NewLoginFragment
 * from it. Each branch below dismisses the fragment's progress dialog when one is showing and
 * clears isBusy, so the fragment can take another attempt. A "Success" status, and also a "Need
 * Information" or "User not exists, Created row" status, stores login data through LoginUtil,
 * registers the device's notification token and opens the main page. A "Need name and uuid"
 * status, a failed reply, an empty body or a network failure shows a toast and logs out of the
 * Facebook SDK session instead.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import android.util.Log
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model2
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.facebook.login.LoginManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FacebookLoginCallback(private val fragment : NewLoginFragment) : Callback<Register_And_Login_Result_Model2> {

    /**
     * Retrofit calls this when the request could not be sent or the reply could not be read.
     * Logging out of LoginManager keeps the Facebook session from outliving a failed app login.
     */
    override fun onFailure(call: Call<Register_And_Login_Result_Model2>, t: Throwable) {
        if (fragment.progressDialog != null)
            fragment.progressDialog!!.dismiss()
        ScreenUtil.showToast(fragment.requireContext(), "มีปัญหาในการติดต่อกับ Server")
        LoginManager.getInstance().logOut()
        fragment.isBusy = false
    }

    override fun onResponse(call: Call<Register_And_Login_Result_Model2>, response: Response<Register_And_Login_Result_Model2>) {

        // A 2xx reply with a null body goes to the error branch at the end, the same as a non-2xx
        // reply.
        if (response.isSuccessful && response.body() != null) {

            val loginResult = response.body()
            Log.d("NewLoginFragment", " loginWithFB response : ${loginResult?.status}")

            // The status is matched as exact strings, so any other status value enters none of the
            // branches.
            if (loginResult?.status == "Success") {
                // ***** Login success

                // Hide progress dialog
                if (fragment.progressDialog != null)
                    fragment.progressDialog!!.dismiss()
                fragment.isBusy = false

                // Save data
                LoginUtil.storeLoginResult(loginResult)

                // Register notification token
                fragment.notificationViewModel.registerNewDeviceToken(fragment.requireContext())

                // This runs after the result is stored and the token is registered, so the saved
                // login data is already in place when navigation starts.
                fragment.navigateToMainPage()

            } else if (loginResult?.status == "Need Information" || loginResult?.status == "User not exists, Created row") {

                Log.d("NewLoginFragment", "User Not Exist")

                // Hide progress dialog
                if (fragment.progressDialog != null)
                    fragment.progressDialog!!.dismiss()
                // The copy built next sets the status to "Success" but keeps the server's token,
                // banner status, curator id, refresh token and expiry, so the stored result reads
                // as a completed login.
                fragment.isBusy = false

                // Store Login Result
                val login_result = Register_And_Login_Result_Model2(
                    "Success",
                    loginResult.token,
                    loginResult.status_banner,
                    loginResult.curator_id,
                    loginResult.refresh_token,
                    loginResult.time_exp
                )
                // Save data
                LoginUtil.storeLoginResult(login_result)

                // Register notification token
                fragment.notificationViewModel.registerNewDeviceToken(fragment.requireContext())

                // Prepare argument.
                val name = BaseApplication.sharedPreferences?.getString("facebook_name", "")
                val email = BaseApplication.sharedPreferences?.getString("email", "")

                val auto_filled_data = Auto_Filled_Data(
                    name,
                    email,
                    null
                )

                // This incomplete-profile status leads to the main page, the same as a full
                // success.
                fragment.navigateToMainPage()

            } else if (loginResult?.status == "Need name and uuid") {

                // The server wants name and uuid values here, so the attempt ends with an error
                // toast and a Facebook logout.
                Log.d("NewLoginFragment", "No UUID Found")

                if (fragment.progressDialog != null)
                    fragment.progressDialog!!.dismiss()
                fragment.isBusy = false
                ScreenUtil.showToast(fragment.requireContext(), "เกิดข้อผิดพลาดในการส่งพารามิเตอร์ไปยังเซิฟเวอร์")
                LoginManager.getInstance().logOut()
            }
        } else {

            // Reached for non-2xx replies and for 2xx replies that have no body.
            Log.d("NewLoginFragment", "loginWithFB Fail...")

            if (fragment.progressDialog != null)
                fragment.progressDialog!!.dismiss()
            fragment.isBusy = false
            ScreenUtil.showToast(fragment.requireContext(),"เกิดข้อผิดพลาด")
            LoginManager.getInstance().logOut()
        }

    }
}
