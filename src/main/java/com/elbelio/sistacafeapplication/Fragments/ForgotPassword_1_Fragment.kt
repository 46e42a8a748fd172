/*
 * First step of a password reset: it sends the typed email through ProfileApi.forgotPassword. On a
 * "Success" status it asks the host activity, through FragmentListener, to load
 * ForgotPassword_2_Fragment with that email. The host must implement FragmentListener, because
 * setView casts the context to it. isBusy and a loading dialog allow one request at a time, and
 * every response or failure path clears the flag and dismisses the dialog. Any call still pending
 * is cancelled in onDestroy.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Forgot_Password_Result_Model
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPassword_1_Fragment : Fragment() {

    /**
     * Assigned in setView from the host context and used to move on after a successful reset
     * request.
     */
    lateinit var fragmentListener: FragmentListener

    private var progressDialog: SweetAlertDialog? = null
    /**
     * Only assigned when the reset button is first tapped, so onDestroy must test isInitialized
     * before cancelling.
     */
    lateinit var call_forgotPassword_api:Call<Forgot_Password_Result_Model>

    lateinit var et_email:EditText
    lateinit var btn_reset:Button

    /**
     * Set when a tap starts a request and cleared in each callback branch. Taps while it is true
     * do nothing, so no second request can start.
     */
    var isBusy = false

    fun getProgressDialog(): SweetAlertDialog? {
        return progressDialog
    }

    fun setProgressDialog(progressDialog: SweetAlertDialog?) {
        this.progressDialog = progressDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_forgot_password_1, container, false)
        setView(view)
        addListenerToView(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(it)
            it.let { it1 -> mFirebaseAnalytics.setCurrentScreen(it1,"Reset Password Home","Register Custom") }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    override fun onDestroy() {
        // If the button was never tapped, the lateinit property is unset and reading it would
        // throw, hence the check.
        if (::call_forgotPassword_api.isInitialized) {
            call_forgotPassword_api.cancel()
        }
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
    
    private fun setView(view: View) {
        et_email = view.findViewById(R.id.et_email)
        btn_reset = view.findViewById(R.id.btn_reset)
        // Throws ClassCastException unless the hosting activity implements FragmentListener.
        fragmentListener = context as FragmentListener
        // The email field's leading icon is white in the dark theme and the default icon
        // otherwise.
        if (ScreenUtil.isDarkTheme(requireActivity())){
            et_email.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_email_white),null,null,null)
        }else{
            et_email.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.icon_email),null,null,null)
        }
    }
    
    private fun addListenerToView(view: View) {
        btn_reset.setOnClickListener {
            if (!isBusy){
                isBusy = true
                if (context != null){
                    progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(context)
                    progressDialog!!.show()
                }
                // The text is read at tap time and sent as typed; nothing in this method checks
                // its format.
                val email = et_email.text.toString()
                call_forgotPassword_api = ProfileApi.getProfileApi().forgotPassword(email)
                call_forgotPassword_api.enqueue(object: Callback<Forgot_Password_Result_Model>{
                    override fun onResponse(call: Call<Forgot_Password_Result_Model>, response: Response<Forgot_Password_Result_Model>) {
                        // The callback can arrive after the fragment has left its activity.
                        // Returning here avoids toasts and listener calls with no host.
                        if (!isAdded) return
                        if (response.isSuccessful){
                            if (response.body() != null){
                                isBusy = false
                                progressDialog?.dismiss()
                                val result = response.body()
                                // Only the exact status "Success" moves on. Any other value is
                                // toasted as is; a null status shows as the text "null" because of
                                // toString on the null.
                                if (result?.status == "Success"){
                                    // The email goes along as the text argument, so the next step
                                    // knows which address the reset was requested for.
                                    fragmentListener.interfaceLoadFragment(false,"ForgotPassword_2_Fragment",1,null,email)
                                }else{
                                    showToast(result?.status.toString())
                                }
                            }else{
                                isBusy = false
                                progressDialog?.dismiss()
                                showToast("response body is null")
                            }
                        }else{
                            isBusy = false
                            progressDialog?.dismiss()
                            showToast("response not successful")
                        }
                    }
                    override fun onFailure(call: Call<Forgot_Password_Result_Model>, t: Throwable) {
                        if (!isAdded) return
                        isBusy = false
                        progressDialog?.dismiss()
                        showToast("Fail")
                    }
                })
            }
        }
    }
    /**
     * Contract the host activity must implement. This fragment only calls interfaceLoadFragment;
     * the other two methods are for other callers.
     */
    interface FragmentListener {
        fun interfaceLoadFragment(isNeedInfo: Boolean?, fragmentName: String, style: Int, auto_Filled_Data: Auto_Filled_Data?, text: String?)
        fun interfaceStartNewActivity(type: Int)
        fun interfaceFinishActivity()
    }

    /**
     * Callers reach this only after the isAdded check, so context is the live host when the toast
     * is made.
     */
    fun showToast(text:String){
        Toast.makeText(context,text,Toast.LENGTH_SHORT).show()
    }
}
