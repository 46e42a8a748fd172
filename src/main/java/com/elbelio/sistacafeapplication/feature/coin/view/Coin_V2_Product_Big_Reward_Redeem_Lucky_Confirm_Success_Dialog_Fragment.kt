/*
 * A message dialog with two exits: the close icon only dismisses it, while Back also pops the
 * fragment manager that holds it.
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
import com.elbelio.sistacafeapplication.databinding.CoinV2ProductBigRewardRedeemLuckyConfirmSuccessDialogFragmentBinding

/**
 * Shown once a lucky-draw winner has sent the shipping address. "Back" closes the dialog and the
 * filled-in form under it.
 */
class Coin_V2_Product_Big_Reward_Redeem_Lucky_Confirm_Success_Dialog_Fragment : DialogFragment() {

    private var _binding: CoinV2ProductBigRewardRedeemLuckyConfirmSuccessDialogFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CoinV2ProductBigRewardRedeemLuckyConfirmSuccessDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Transparent background so only the layout's own shape is visible.
        dialog?.window?.setBackgroundDrawableResource(R.color.float_transparent)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvBack.setOnClickListener {
            // Dismissed first, then popBackStack removes the top entry of that manager. That entry
            // must be the address form for Back to close it, and with an empty back stack the pop
            // does nothing.
            dismiss()
            parentFragmentManager.popBackStack()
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
