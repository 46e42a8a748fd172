/*
 * Shows the final sign-up screen, whose continue button asks the host, through FragmentListener,
 * to load the quick tour fragment.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.Utilities.QUICK_TOUR_FRAGMENT
import com.elbelio.sistacafeapplication.Utilities.STYLE_NEXT
import com.elbelio.sistacafeapplication.databinding.FragmentSignup4Binding
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Last sign-up step: the account is ready. Continue opens the quick tour, which then starts the
 * main screen.
 */
class SignUp_4_Fragment : Fragment() {
    /**
     * The host must implement FragmentListener, or the cast in onCreateView throws.
     */
    lateinit var fragmentListener: FragmentListener

    /**
     * Implemented by the sign-up host; this fragment calls only interfaceLoadFragment.
     */
    interface FragmentListener {
        fun interfaceStartNewActivity(type: Int)
        fun interfaceFinishActivity()
        /**
         * auto_Filled_Data and text may be null, as the call below passes them.
         */
        fun interfaceLoadFragment(isNeedInfo: Boolean?, fragmentName: String, style: Int, auto_Filled_Data: Auto_Filled_Data?, text: String?)
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            FirebaseAnalytics.getInstance(it).setCurrentScreen(it, "Register Complete", "Register Custom")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSignup4Binding.inflate(inflater, container, false)
        // Taken from the host context each time the view is created.
        fragmentListener = context as FragmentListener
        binding.btnContinueInFragmentSignUp4.setOnClickListener {
            // Requests QUICK_TOUR_FRAGMENT with STYLE_NEXT, isNeedInfo false, and no auto-filled
            // data or text.
            fragmentListener.interfaceLoadFragment(false, QUICK_TOUR_FRAGMENT, STYLE_NEXT, null, null)
        }
        return binding.root
    }
}
