/*
 * A two-button dialog on a transparent, full-width window. Cancel only dismisses it and leaves the
 * terms screen under it, while OK also finishes the host activity.
 */
package com.elbelio.sistacafeapplication.feature.coin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.fragment.app.DialogFragment

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.CoinV2DialogDenyTermsAndConditionBinding

/**
 * Asked when the user declines the coin terms. OK leaves the coin programme (closes the host
 * activity); Cancel goes back to the terms.
 */
class Coin_V2_TermsAndConditionDenyDialogFragment : DialogFragment() {

    private var _binding: CoinV2DialogDenyTermsAndConditionBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CoinV2DialogDenyTermsAndConditionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(R.color.float_transparent)
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnOk.setOnClickListener {
            // Dismissed before finishing; finish is skipped when the fragment is no longer
            // attached to an activity.
            dismiss()
            activity?.finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied after super.onStart so the dialog spans the screen width.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
