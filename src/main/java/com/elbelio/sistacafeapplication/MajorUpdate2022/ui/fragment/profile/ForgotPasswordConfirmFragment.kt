/*
 * Shows a confirmation screen whose single button opens ResendResetPasswordFragment in the
 * activity's new_login_fragment_container. The view binding is inflated lazily from the fragment's
 * own layoutInflater and returned as the root view. onViewCreated wires the confirm button to the
 * transaction helper.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.FragmentForgotPasswordConfirmBinding

class ForgotPasswordConfirmFragment : Fragment() {

    private val binding by lazy { FragmentForgotPasswordConfirmBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private fun loadResendPasswordResetFragment() {

        requireActivity().supportFragmentManager.beginTransaction().apply {
            // The back-stack entry lets Back return to this confirmation; it is staged before
            // replace, but both only take effect when commit runs.
            addToBackStack("ConfirmForgotPasswordFragment")
            replace(
        R.id.new_login_fragment_container,
        ResendResetPasswordFragment()
            )
            commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnConfirm.setOnClickListener {
            loadResendPasswordResetFragment()
        }
    }


}
