package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elbelio.sistacafeapplication.databinding.FragmentResendResetPasswordBinding

/**
 * Shown after the "check your mail" screen. Resend goes back to the e-mail form
 * (NewForgotPasswordFragment), which sends the reset mail again; the login button returns to
 * the login screen at the bottom of the back stack.
 */
class ResendResetPasswordFragment : Fragment() {

    private val binding by lazy { FragmentResendResetPasswordBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnResendEmail.setOnClickListener {
            // Pops the confirm and resend screens, back to the e-mail form.
            requireActivity().supportFragmentManager
                .popBackStack("ForgotPasswordFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        binding.btnGoToLogin.setOnClickListener {
            requireActivity().supportFragmentManager
                .popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
