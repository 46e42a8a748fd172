package com.elbelio.sistacafeapplication.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ItemInMyHeartDialogFragmentBinding

/**
 * Confirms a vote in the "Item in my heart 2020" event. OK sends the vote through the product
 * screen's view model (passed in the arguments); that screen shows the result and goes back.
 * A product typed in by the user has no id (product_id -1 is sent as none).
 */
class ItemInMyHeart2020DialogFragment : DialogFragment() {

    private val args: ItemInMyHeart2020DialogFragmentArgs by navArgs()

    private var _binding: ItemInMyHeartDialogFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ItemInMyHeartDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(R.color.float_transparent)
        Glide.with(binding.root.context)
            .load(args.eventBanner)
            .placeholder(R.color.colorPink250)
            .into(binding.ivHeaderLogo)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener {
            args.viewModel.postVoteProduct(
                if (args.productId == -1) null else args.productId,
                args.productName,
                args.productGroupId
            )
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
