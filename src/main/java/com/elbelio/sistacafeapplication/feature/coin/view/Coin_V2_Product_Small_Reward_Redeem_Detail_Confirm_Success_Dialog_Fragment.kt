/*
 * Reads the coin cost from its arguments and shows it as plain text in a transparent, full-width
 * dialog that the close icon dismisses.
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
import com.elbelio.sistacafeapplication.databinding.CoinV2MainDialogProductRedeemDetailConfirmSuccessBinding

/**
 * Shown on the result screen after a small reward was redeemed: the coins it cost.
 */
class Coin_V2_Product_Small_Reward_Redeem_Detail_Confirm_Success_Dialog_Fragment() : DialogFragment() {

    // The cost travels in the arguments, so a dialog the system rebuilds still shows it.
    constructor(productCoinCost: Int) : this() {
        // The key must match the one productCoinCost reads.
        arguments = Bundle().apply { putInt("productCoinCost", productCoinCost) }
    }

    /**
     * requireArguments throws when no arguments were set; a missing key reads as 0.
     */
    private val productCoinCost get() = requireArguments().getInt("productCoinCost")

    private var _binding: CoinV2MainDialogProductRedeemDetailConfirmSuccessBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CoinV2MainDialogProductRedeemDetailConfirmSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(R.color.float_transparent)
        // Shown as a bare number without grouping, so a cost of 1500 appears as 1500.
        binding.tvCoin.text = productCoinCost.toString()
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Set after super.onStart, so the width fills the screen and the height follows the
        // content.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
