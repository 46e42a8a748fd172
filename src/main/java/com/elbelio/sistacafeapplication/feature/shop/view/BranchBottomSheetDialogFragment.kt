/*
 * Shows a bottom sheet that lists the branches of one brand and opens a shop profile for the
 * branch the user picks. When its view is created it logs a screen view, asks the view model to
 * fetch the branches, binds a vertical list to the controller and observes the result. A
 * successful fetch hands the branches to the controller, and an error shows a dialog. A click on a
 * branch logs the choice, closes the sheet and pushes the profile onto the parent's back stack.
 */
package com.elbelio.sistacafeapplication.feature.shop.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.LayoutBottomSheetSelectShopBranchBinding
import com.elbelio.sistacafeapplication.feature.shop.adapter.BottomSheetBranchController
import com.elbelio.sistacafeapplication.feature.shop.viewmodel.BranchBottomSheetViewModel
import org.koin.android.ext.android.inject

class BranchBottomSheetDialogFragment() : BottomSheetDialogFragment() {

    // The brand id travels in the arguments, so a sheet the system rebuilds still shows its branches.
    constructor(brandId : Int) : this() {
        arguments = Bundle().apply { putInt("brandId", brandId) }
    }

    /**
     * Read from the arguments on every access. requireArguments throws if the fragment has no
     * arguments, and getInt returns 0 if the key is missing.
     */
    private val brandId get() = requireArguments().getInt("brandId")

    /**
     * Set in onCreateView, so reading it any earlier throws.
     */
    private lateinit var binding : LayoutBottomSheetSelectShopBranchBinding

    /**
     * One controller per fragment. setUp, setListener and observe all share it.
     */
    private val controller by lazy { BottomSheetBranchController() }

    private val viewModel : BranchBottomSheetViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutBottomSheetSelectShopBranchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        // The brand id is appended to the screen name, so brand 7 logs "Shop Brand Selection
        // Brand7".
        mFirebaseAnalytics.setCurrentScreen(requireActivity(), "Shop Brand Selection Brand" + brandId, "Shop Brand Selection Custom");
        setUp()
        setListener()
        observe()
    }

    private fun setUp() {
        // The fetch runs each time the view is created, so a rebuilt view asks for the branches
        // again.
        viewModel.fetchShopBranchByBrandId(brandId)
        with(binding.recyclerView) {
            setController(controller)
            this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun setListener() {
        binding.imageViewClose.setOnClickListener { dialog?.dismiss() }
        // Null ids become -1, so a branch with no shop id opens the profile with shopId -1.
        controller.setListener { shopId, branchId -> onBranchClickListener(shopId ?: -1, branchId ?: -1) }
    }

    private fun onBranchClickListener(shopId: Int,branchId : Int) {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mFirebaseAnalytics.setCurrentScreen(
            requireActivity(),
            "Shop Brand Selected Brand" + brandId + " Branch" + branchId,
            "Shop Brand Selected Custom"
        )
        dialog?.dismiss()
        // add keeps the fragment underneath alive, and addToBackStack lets Back return to it.
        parentFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container_in_new_main_activity,
                ShopProfileFragment.newInstance(shopId,branchId))
            .addToBackStack(null)
            .commit()
    }

    private fun observe() {
        // Tied to the view lifecycle, so results stop arriving once the view is destroyed.
        viewModel.shopBranchLiveData.observe(viewLifecycleOwner) {
            when(it) {
                is GraphqlResultWrapper.Success -> {
                    controller.shopBranch = it.value
                    controller.shopBrandId = brandId
                }
                is GraphqlResultWrapper.Error -> {
                    val context : Context = requireContext()
                    // Only a dialog is shown; the list keeps whatever it showed before.
                    ScreenUtil.showFetchApiErrorDialog(context, it.message)
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
