/*
 * Handles the server's reply to a Facebook login and moves the NewLoginFragment on through its
 * loginFragmentListener. Each branch dismisses the progress dialog when one is showing and clears
 * isBusy. A "Success" status stores the result, registers the notification token and asks the
 * listener to start a new activity. A "Need Information" or "User not exists, Created row" status
 * stores the result, registers the token and loads "SignUp_1_Fragment" with the Facebook name and
 * email from shared preferences filled in. A "Need name and uuid" status, an empty body, a non-2xx
 * reply or a network failure shows a toast and logs out of Facebook.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Register_And_Login_Result_Model2
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.facebook.login.LoginManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FacebookLoginV2Callback(private val fragment : NewLoginFragment): Callback<Register_And_Login_Result_Model2> {

    /**
     * Retrofit calls this on a network or conversion failure. The toast and the Facebook logout
     * match the other error paths, so the user can start again from a clean state.
     */
    override fun onFailure(call: Call<Register_And_Login_Result_Model2>, t: Throwable) {
        if (fragment.progressDialog != null)
            fragment.progressDialog!!.dismiss()
        ScreenUtil.showToast(
            fragment.requireContext(),
            "มีปัญหาในการติดต่อกับ Server"
        )
        LoginManager.getInstance().logOut()
        fragment.isBusy = false
    }

    override fun onResponse(call: Call<Register_And_Login_Result_Model2>, response: Response<Register_And_Login_Result_Model2>) {

        if (response.isSuccessful) {

            // Non-2xx replies and empty bodies are handled in separate branches below, but both
            // end the same way.
            if (response.body() != null) {

                val loginResult = response.body()

                if (loginResult?.status == "Success") {

                    if (fragment.progressDialog != null)
                        fragment.progressDialog!!.dismiss()
                    fragment.isBusy = false
                    // Unlike FacebookLoginCallback, this success path also closes the Facebook SDK
                    // session, and it does so before the result is stored.
                    LoginManager.getInstance().logOut()
                    LoginUtil.storeLoginResult(loginResult)

                    // Register notification token
                    fragment.notificationViewModel.registerNewDeviceToken(fragment.requireContext())

                    fragment.loginFragmentListener.interfaceStartNewActivity(1)


                } else if (loginResult?.status == "Need Information" || loginResult?.status == "User not exists, Created row" ) {

                    if (fragment.progressDialog != null)
                        fragment.progressDialog!!.dismiss()
                    // Unlike FacebookLoginCallback, this branch stores the server's result as it
                    // came in, with its non-Success status kept.
                    fragment.isBusy = false

                    // Store Login Result
                    // Save data
                    LoginUtil.storeLoginResult(loginResult)

                    // Register notification token
                    fragment.notificationViewModel.registerNewDeviceToken(fragment.requireContext())

                    // Each value falls back to an empty string when its key is absent. It is null
                    // when BaseApplication.sharedPreferences itself is null.
                    val name = BaseApplication.sharedPreferences?.getString("facebook_name", "")
                    val email = BaseApplication.sharedPreferences?.getString("email", "")

                    // Only name and email are filled in here, and the third field is left null.
                    val auto_filled_data = Auto_Filled_Data(
                        name,
                        email,
                        null
                    )

                    // The sign-up screen is opened through the listener with the prefilled data,
                    // so the user finishes the missing profile there.
                    fragment.loginFragmentListener.interfaceLoadFragment(true, "SignUp_1_Fragment", 1, auto_filled_data, null)

                } else if (loginResult?.status == "Need name and uuid") {

                    if (fragment.progressDialog != null)
                        fragment.progressDialog!!.dismiss()
                    fragment.isBusy = false
                    ScreenUtil.showToast(
                        fragment.requireContext(),
                        "เกิดข้อผิดพลาดในการส่งพารามิเตอร์ไปยังเซิฟเวอร์"
                    )
                    LoginManager.getInstance().logOut()
                }
            } else {

                if (fragment.progressDialog != null)
                    fragment.progressDialog!!.dismiss()
                fragment.isBusy = false
                ScreenUtil.showToast(
                    fragment.requireContext(),
                    "เกิดข้อผิดพลาด"
                )
                LoginManager.getInstance().logOut()
            }
        } else {

            if (fragment.progressDialog != null)
                fragment.progressDialog!!.dismiss()
            fragment.isBusy = false
            ScreenUtil.showToast(
                fragment.requireContext(),
                "เกิดข้อผิดพลาด"
            )
            LoginManager.getInstance().logOut()
        }

    }
}
