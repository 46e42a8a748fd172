/*
 * A screen shown after a password reset request, which carries the user's email on to the next
 * step. newInstance puts the email into the arguments bundle, and onCreate reads it back under the
 * same key. onCreateView inflates the layout, casts the host context to FragmentListener and wires
 * the OK button. Tapping OK asks the host to load "ForgotPassword_3_Fragment" with that email.
 * onResume reports the screen name to Firebase Analytics, and the host activity must implement
 * this fragment's FragmentListener.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.R
import com.google.firebase.analytics.FirebaseAnalytics

class ForgotPassword_2_Fragment : Fragment() {
    var email: String? = null
    lateinit var fragmentListener: FragmentListener
    lateinit var btn_ok: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in newInstance; with no arguments, email stays null
        // and is passed on as null.
        if (arguments != null) email = arguments!!.getString("email for forgotPassword API")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_forgot_password_2, container, false)
        setView(view)
        addListenerToView(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        val activity: FragmentActivity? = getActivity()
        if (activity != null) FirebaseAnalytics.getInstance(activity).setCurrentScreen(
            activity, "Reset Password Done", "Register Custom"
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
        // The cast throws if the hosting context does not implement this fragment's own
        // FragmentListener, so the host must implement this nested interface.
        fragmentListener = context as FragmentListener
        btn_ok = view.findViewById(R.id.btn_ok)
    }

    private fun addListenerToView(view: View) {
        // Passes false for isNeedInfo, style 1, no auto-filled data and the email as text, so the
        // next screen can resend to the same address.
        btn_ok.setOnClickListener({
            fragmentListener.interfaceLoadFragment(
                false,
                "ForgotPassword_3_Fragment",
                1,
                null,
                email
            )
        })
    }

    /**
     * Callbacks the host must provide; only interfaceLoadFragment is called from this fragment.
     */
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

    companion object {
        /**
         * Stores the email under the same key onCreate reads; a null text is stored and later read
         * back as null.
         */
        fun newInstance(text: String?): ForgotPassword_2_Fragment {
            val args = Bundle()
            args.putString("email for forgotPassword API", text)
            val fragment = ForgotPassword_2_Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
