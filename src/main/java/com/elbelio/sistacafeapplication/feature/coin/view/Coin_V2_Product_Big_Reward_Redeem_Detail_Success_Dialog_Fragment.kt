/*
 * Writes the coin count and end date from its arguments into two text views, on a transparent
 * window stretched to full width; the close icon only dismisses.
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
import com.elbelio.sistacafeapplication.databinding.CoinV2ProductBigRewardRedeemDetailSuccessDialogFragmentBinding

/**
 * Shown after a lucky-draw redeem went through: the coins left and the day the draw ends.
 */
class Coin_V2_Product_Big_Reward_Redeem_Detail_Success_Dialog_Fragment() : DialogFragment() {

    // Both values travel in the arguments, so a dialog the system rebuilds still shows them.
    constructor(myCurrentCoin: Int, endDateString: String) : this() {
        // The keys here must match the ones the getters below read.
        arguments = Bundle().apply {
            putInt("myCurrentCoin", myCurrentCoin)
            putString("endDateString", endDateString)
        }
    }

    /**
     * Read from the arguments on each access. requireArguments throws if the dialog was made with
     * the no-argument constructor and no arguments were set. A missing key reads as 0.
     */
    private val myCurrentCoin get() = requireArguments().getInt("myCurrentCoin")
    /**
     * A missing date shows as blank text instead of failing.
     */
    private val endDateString get() = requireArguments().getString("endDateString").orEmpty()

    private var _binding: CoinV2ProductBigRewardRedeemDetailSuccessDialogFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CoinV2ProductBigRewardRedeemDetailSuccessDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the window background so only the layout's own drawn shape shows.
        dialog?.window?.setBackgroundDrawableResource(R.color.float_transparent)
        binding.tvCoinRemaining.text = myCurrentCoin.toString()
        binding.tvEndDate.text = endDateString
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, after super has shown the dialog, so the width fills the screen while
        // the height follows the content.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
