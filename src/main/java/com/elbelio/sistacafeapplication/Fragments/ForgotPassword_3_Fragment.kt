/*
 * The last step of the password reset flow, where the user either goes to login or asks for the
 * reset email again. The email arrives through the arguments bundle, the same way as in
 * ForgotPassword_2_Fragment. A resend tap is guarded by isBusy, shows a loading dialog when a
 * context exists, and enqueues the Retrofit forgotPassword call. Each response or failure branch
 * clears isBusy, dismisses the dialog and shows a toast, so the button works again after every
 * outcome. The host context must implement this fragment's FragmentListener.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Forgot_Password_Result_Model
import com.elbelio.sistacafeapplication.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPassword_3_Fragment : Fragment() {
    var email: String? = null
    /**
     * Created only on a resend tap while a context exists, so every dismiss checks it for null
     * first.
     */
    var progressDialog: SweetAlertDialog? = null
    /**
     * Reassigned on each resend just before it is enqueued, so it always holds the latest request.
     */
    lateinit var call_forgotPassword_api: Call<Forgot_Password_Result_Model>
    /**
     * Stops overlapping resend requests: it is set on click and reset in each callback branch.
     */
    var isBusy = false
    lateinit var fragmentListener: FragmentListener
    lateinit var btn_login: Button
    lateinit var btn_resend: Button
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) email = arguments!!.getString("email for forgotPassword API")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_forgot_password_3, container, false)
        setView(view)
        addListenerToView(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        val activity: FragmentActivity? = getActivity()
        if (activity != null) FirebaseAnalytics.getInstance(activity).setCurrentScreen(
            activity, "Reset Password Final", "Register Custom"
        )
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    override fun onDestroy() {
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
        // Throws if the host context does not implement this fragment's nested FragmentListener.
        fragmentListener = getContext() as FragmentListener
        btn_login = view.findViewById(R.id.btn_login)
        btn_resend = view.findViewById(R.id.btn_resend)
    }

    private fun addListenerToView(view: View) {
        // Only the fragment name and style 1 are meaningful here; data and text are null because
        // login needs no email.
        btn_login.setOnClickListener({
            fragmentListener.interfaceLoadFragment(
                false,
                "login_fragment",
                1,
                null,
                null
            )
        })
        btn_resend.setOnClickListener({
            // Taps made while a request is still in flight are ignored.
            if (!isBusy) {
                isBusy = true
                // Without a context the dialog is skipped, but the request is still sent.
                if (context != null) {
                    progressDialog =
                        GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(
                            context
                        )
                    progressDialog!!.show()
                }
                // The !! requires an email to have been supplied through newInstance; a null email
                // throws here.
                call_forgotPassword_api = ProfileApi.getProfileApi().forgotPassword(email!!)
                // Runs asynchronously, and the result arrives through one of the two callbacks
                // below.
                call_forgotPassword_api.enqueue(object :
                    Callback<Forgot_Password_Result_Model> {
                    override fun onResponse(
                        call: Call<Forgot_Password_Result_Model>,
                        response: Response<Forgot_Password_Result_Model>
                    ) {
                        // Three outcomes: success with a body, success with an empty body, or an
                        // HTTP error status, and each one resets the busy state before showing its
                        // toast.
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                isBusy = false
                                if (progressDialog != null) progressDialog!!.dismiss()
                                val result_forgotPassword_api = response.body()
                                // Only the exact string "Success" counts; any other status is
                                // shown as it is, and a null status is shown as the text "null".
                                if (result_forgotPassword_api?.status == "Success") {
                                    showToast("resend successfully")
                                } else {
                                    showToast(result_forgotPassword_api?.status.toString())
                                }
                            } else {
                                isBusy = false
                                if (progressDialog != null) progressDialog!!.dismiss()
                                showToast("response body is null")
                            }
                        } else {
                            isBusy = false
                            if (progressDialog != null) progressDialog!!.dismiss()
                            showToast("response not successful")
                        }
                    }

                    // Reached when no HTTP response was obtained or the response could not be
                    // converted.
                    override fun onFailure(call: Call<Forgot_Password_Result_Model>, t: Throwable) {
                        isBusy = false
                        if (progressDialog != null) progressDialog!!.dismiss()
                        showToast("onFailure")
                    }
                })
            }
        })
    }

    /**
     * Short toast on the fragment's current context, used for every result message.
     */
    fun showToast(text: String) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show()
    }

    interface FragmentListener {
        fun interfaceStartNewActivity(type: Int)
        fun interfaceFinishActivity()
        fun interfaceLoadFragment(
            isNeedInfo: Boolean?,
            fragmentName: String,
            style: Int,
            auto_Filled_Data: Auto_Filled_Data?,
            text: String?
        )
    }

    /**
     * Writes the same key that onCreate reads, matching ForgotPassword_2_Fragment, so the email
     * passes through unchanged.
     */
    companion object {
        fun newInstance(text: String?): ForgotPassword_3_Fragment {
            val args = Bundle()
            args.putString("email for forgotPassword API", text)
            val fragment = ForgotPassword_3_Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
