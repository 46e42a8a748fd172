/*
 * Takes an email, asks the profile API to send a password reset, and on a reply whose status is
 * exactly "Success" swaps in ForgotPasswordConfirmFragment. The click handler shows a loading
 * dialog, stores the Retrofit call in a field and enqueues it. The callback later checks isAdded,
 * dismisses the dialog, and then either navigates or shows a toast. progressDialog is shared by
 * the click handler, the callbacks and both navigation helpers, each of which dismisses it before
 * moving on.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.elbelio.sistacafeapplication.Activities.NewMainActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ProfileApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Forgot_Password_Result_Model
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.FragmentNewForgotPasswordBinding
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewForgotPasswordFragment : Fragment() {

    /**
     * Holds the most recent forgot-password call; each click with a non-empty email overwrites it
     * with a new one.
     */
    lateinit var call_forgotPassword_api : Call<Forgot_Password_Result_Model>
    /**
     * Null until the first send; it is set again on every send and dismissed by whichever path
     * ends that request.
     */
    var progressDialog : SweetAlertDialog?=null

    private val binding by lazy { FragmentNewForgotPasswordBinding.inflate(layoutInflater) }

    /**
     * Dismisses the loading dialog before the swap. The back-stack entry lets Back return to the
     * email form. The reply may come while the app is in the background, after its state is saved.
     */
    private fun loadConfirmResetPasswordFragment() {
        progressDialog?.dismiss()
        requireActivity().supportFragmentManager.beginTransaction().apply {
            addToBackStack("ForgotPasswordFragment")
            replace(R.id.new_login_fragment_container, ForgotPasswordConfirmFragment())
            commitAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Dismisses any loading dialog, logs the current login state under the NewLoginFragment tag,
     * and starts NewMainActivity with an "order" extra that names the profile fragment.
     */
    private fun navigateToMainPage() {
        progressDialog?.dismiss()
        Log.d("NewLoginFragment", LoginUtil.isLogin().toString())
        val intent = Intent(requireContext(), NewMainActivity::class.java).apply {
            putExtra("order", "open profile fragment")
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        }
        startActivity(intent)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnResetPassword.setOnClickListener{


            val email = binding.edtEmail.text.toString()

            // Only the exact empty string is rejected; whitespace-only text passes this check and
            // is sent as typed.
            if(email != ""){

                // The dialog is shown before the request is enqueued, so every outcome in the
                // callbacks below has to dismiss it.
                progressDialog = GeneralHelper.getSharedInstance()
                    .createLoadingDialogWithTitleMessageAndContext(context)
                progressDialog!!.show()

                call_forgotPassword_api = ProfileApi.getProfileApi()?.forgotPassword(email)!!
                // enqueue sends the request off the main thread, and Retrofit on Android delivers
                // these callbacks on the main thread, so they may show toasts and run fragment
                // transactions.
                call_forgotPassword_api.enqueue(object : Callback<Forgot_Password_Result_Model>{
                    override fun onResponse(
                        call: Call<Forgot_Password_Result_Model>,
                        response: Response<Forgot_Password_Result_Model>
                    ) {
                        // A reply that comes after the user has left this screen is dropped.
                        if (!isAdded) return

                        // There are three outcomes: a 2xx reply with a body is routed by its
                        // status text, while a 2xx reply with no body and any non-2xx code both
                        // show the generic failure toast.
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                progressDialog?.dismiss()
                                // The comparison is exact and case-sensitive, so "success" counts
                                // as a failure; any other status is shown verbatim as the toast,
                                // and a null status shows as "null".
                                if (response.body()?.status == "Success") {
                                    progressDialog?.dismiss()
                                    loadConfirmResetPasswordFragment()

                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        response.body()?.status.toString(),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }else{
                                progressDialog?.dismiss()
                                Toast.makeText(
                                    requireContext(),
                                    "Fail To Reset Password",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }else{
                            progressDialog?.dismiss()
                            Toast.makeText(
                                requireContext(),
                                "Fail To Reset Password",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }

                    // Network and conversion errors also end with the dialog dismissed and the
                    // generic message shown, unless the user has left this screen.
                    override fun onFailure(call: Call<Forgot_Password_Result_Model>, t: Throwable) {
                        if (!isAdded) return
                        progressDialog?.dismiss()
                        Toast.makeText(requireContext(), "Fail To Reset Password", Toast.LENGTH_SHORT).show()
                    }

                })
            }else{
                // Empty input sends no request and shows this prompt instead.
                Toast.makeText(requireContext(), "กรุณากรอก E-mail", Toast.LENGTH_SHORT).show()
            }
        }

    }

}
