/*
 * Serves as the entry screen for writing a review: the user picks the beauty or lifestyle path,
 * and a product_id argument skips straight to the beauty add-product screen. onCreateView may
 * replace this fragment at once, and onViewCreated then reads a stored preference, asks the view
 * model for saved drafts and observes them. Each saved draft found prompts a resume-or-discard
 * dialog. Every dialog is recorded in openDialogs so that onDestroy can dismiss any still showing.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.createBeauty.BeautyWriteReviewFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.createBeauty.CreateBeautyAddProductFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.createLifeStyle.ChooseLifeStyleCategoryFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.createLifeStyle.LifeStyleWriteReviewFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview.WriteReviewViewModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.CreateReviewRegulationBinding
import com.elbelio.sistacafeapplication.databinding.DraftNotEmptyDialogBinding
import com.elbelio.sistacafeapplication.databinding.FragmentCreateReviewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateReviewFragment: Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentCreateReviewBinding? = null

    companion object {
        /**
         * Name of the SharedPreferences file that stores the regulation-dialog choice.
         */
        private const val CHECK_SHOW_DIALOG = "DoNotShowDialog"
        private const val SHOW_DIALOG = "show_dialog"
    }

    /**
     * Replaced in onViewCreated by the stored preference and defaults to true when nothing has
     * been saved.
     */
    private var showDialog = true
    enum class CreateReviewType {
        BEAUTY_TYPE,
        LIFESTYLE_TYPE
    }

    private val viewModel: WriteReviewViewModel by viewModel()

    /**
     * Throws a NullPointerException if read after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateReviewBinding.inflate(inflater, container, false)
        val activity = requireActivity()
        // The value is read untyped and passed on through toString, so any argument type is
        // forwarded as a string.
        val productId = arguments?.get("product_id")

        if (productId != null) {
            val bundle = Bundle()
            val toCreateBeauty = CreateBeautyAddProductFragment()
            bundle.putString("product_id", productId.toString())
            toCreateBeauty.arguments = bundle
            // Clearing the arguments means a later onCreateView on this same instance, such as
            // after returning from the back stack, finds no product_id and shows the chooser
            // instead of redirecting again.
            requireArguments().clear()
            activity.supportFragmentManager.commit {
                setReorderingAllowed(true)
                // The back-stack name embeds the target fragment's toString.
                addToBackStack("go_to_${toCreateBeauty}")
                replace(R.id.create_suggest_container, toCreateBeauty)
            }
            // The layout is still inflated and returned, even though the replace transaction will
            // swap this fragment out.
            return binding.root
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        Utils.sendFirebaseAnalyticScreen(requireActivity(), "PG30_Android", "PG30_Android")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the agree button with the do-not-show box ticked ever writes false here, so the
        // regulation dialog appears until the user opts out.
        showDialog = requireActivity().getSharedPreferences(CHECK_SHOW_DIALOG, Context.MODE_PRIVATE).getBoolean(SHOW_DIALOG, true)

        // Both draft types are requested, so if both exist the user can get two stacked draft
        // dialogs.
        viewModel.getBeautyDraft()
        viewModel.getLifeStyleDraft()
        viewModel.draftBeauty.observe(viewLifecycleOwner) {
            // A null draft means nothing is saved, so no dialog is shown.
            it?.also { model ->
                showDraftNotEmptyDialog(CreateReviewType.BEAUTY_TYPE, model.subject)
            }
        }
        viewModel.draftLifeStyle.observe(viewLifecycleOwner) {
            it?.also { model ->
                showDraftNotEmptyDialog(CreateReviewType.LIFESTYLE_TYPE, model.subject)
            }
        }

        if (showDialog) {
            showRegulationDialog()
        }
        binding.cvCreateBeauty.setOnClickListener {
            val toCreateBeauty = CreateBeautyAddProductFragment()
            goToNextFragment(toCreateBeauty)
            Utils.firebaseLogEvent(requireContext(), "PG30_FE11_beauty_Android")
        }
        binding.cvCreateLifestyle.setOnClickListener {
            val toLifeStyle = ChooseLifeStyleCategoryFragment()
            goToNextFragment(toLifeStyle)
            Utils.firebaseLogEvent(requireContext(), "PG30_FE11_lifeStyle_Android")
        }
        binding.btnClose.setOnClickListener {
            // Leaves this screen through the activity's normal back handling.
            requireActivity().onBackPressed()
        }

    }

    private var firstTime = true

    /**
     * Shared by both dialog builders.
     */
    private val openDialogs = mutableListOf<Dialog>()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Not at onDestroyView: with a product_id this view is replaced at once, and the regulation
     * dialog it showed must stay up over the next screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Dismissing a dialog that is already closed is harmless, so every recorded dialog can be
        // dismissed without checking its state.
        openDialogs.forEach { it.dismiss() }
        openDialogs.clear()
    }

    private fun goToNextFragment(fragment: Fragment) {
        val activity = requireActivity()
        activity.supportFragmentManager.commit {
            setReorderingAllowed(true)
            addToBackStack("go_to_${fragment}")
            replace(R.id.create_suggest_container, fragment)
        }
    }

    private fun showRegulationDialog() {
        val dialog = Dialog(requireContext())
        // Recorded before it is shown so that onDestroy can close it.
        openDialogs.add(dialog)
        val dialogBinding = CreateReviewRegulationBinding.inflate(layoutInflater, null, false)
        dialog.apply {
            setContentView(dialogBinding.root)
            show()
            window?.apply {
                setBackgroundDrawable(requireActivity().getDrawable(android.R.color.transparent))
            }
            // Back presses and outside taps do not close it, so the user must choose agree or
            // disagree.
            setCancelable(false)
        }
        dialogBinding.btnDisagree.setOnClickListener {
            dialog.dismiss()
            // Declining the regulations also leaves the create-review screen.
            requireActivity().onBackPressed()
        }
        dialogBinding.btnAgree.setOnClickListener {
            if (dialogBinding.cbDoNotShow.isChecked) {
                requireActivity().getSharedPreferences(CHECK_SHOW_DIALOG, Context.MODE_PRIVATE).edit().apply {
                    putBoolean(SHOW_DIALOG, false)
                    // commit writes synchronously, so the choice is saved before the dialog
                    // closes.
                    commit()
                }
            }
            dialog.dismiss()
        }
    }

    private fun showDraftNotEmptyDialog(reviewType: CreateReviewType, draftSubject: String) {
        val dialog = Dialog(requireContext(), android.R.style.Theme_Dialog).apply {
            val dialogBinding = DraftNotEmptyDialogBinding.inflate(this@CreateReviewFragment.layoutInflater, null, false)
            setContentView(dialogBinding.root)
            window?.apply {
                setBackgroundDrawable(requireActivity().getDrawable(android.R.color.transparent))
            }
            setCancelable(false)
            // An empty subject shows a fixed placeholder text, so the body is never blank.
            if (draftSubject.isEmpty()) {
                dialogBinding.txtBody.text = "ยังไม่มีชื่อเรื่อง"
            } else {
                dialogBinding.txtBody.text = draftSubject
            }
            openDialogs.add(this)
            show()
            dialogBinding.btnAgree.setOnClickListener {
                // Resuming opens the write screen that matches the draft's type; any value other
                // than BEAUTY_TYPE takes the lifestyle branch.
                if (reviewType == CreateReviewType.BEAUTY_TYPE) {
                    val toWriteReview = BeautyWriteReviewFragment()
                    goToNextFragment(toWriteReview)
                } else {
                    val toLifeStyle = LifeStyleWriteReviewFragment()
                    goToNextFragment(toLifeStyle)
                }
                dismiss()
            }
            dialogBinding.btnDisagree.setOnClickListener {
                // Discarding calls deleteAllDraft rather than a delete for this draft's type
                // alone.
                viewModel.deleteAllDraft()
                dismiss()
            }
        }
    }
}
