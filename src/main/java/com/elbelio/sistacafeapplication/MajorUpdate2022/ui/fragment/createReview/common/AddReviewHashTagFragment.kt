/*
 * Lets the user choose hashtags for a review. Typing in the search box asks CreateBeautyViewModel
 * for tags matching the keyword. Matches that are not yet added appear in an epoxy list, and a
 * keyword with no matches can be added as a new tag. Added tags live in the activity-scoped
 * HashTagSharedViewModel: search clicks, the add button and chip close icons change them only
 * through that model, and the fragment rebuilds its chips whenever the model's list is emitted.
 * The cached addedHashTagList and hashTagSearchList decide which of the search list, add-new row
 * and added-chips area are visible.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.createReview.createBeauty.HashTagSearchController
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview.CreateBeautyViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview.HashTagSharedViewModel
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.FragmentAddReviewHashTagBinding
import com.elbelio.sistacafeapplication.databinding.WriteReviewHashtagChipBinding
import com.elbelio.sistacafeapplication.feature_explore.FindCustomTagQuery
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddReviewHashTagFragment : Fragment() {
    private var _binding: FragmentAddReviewHashTagBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null there.
     */
    private val binding get() = _binding!!

    /**
     * Built once on first use; each click on a search result calls onSearchTagClick.
     */
    private val epoxyController: HashTagSearchController by lazy {
        HashTagSearchController(::onSearchTagClick)
    }
    private val viewModel by viewModel<CreateBeautyViewModel>()
    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance
     * and its tag list.
     */
    private val sharedViewModel: HashTagSharedViewModel by activityViewModels()

    /**
     * Set only in addChip from the shared model's emission; used to hide already added results and
     * to block re-adding typed text.
     */
    private var addedHashTagList: List<String> = listOf()
    /**
     * Empty until the first successful query, so text typed before any result arrives shows the
     * add-new row.
     */
    private var hashTagSearchList: List<FindCustomTagQuery.ProductFindCustomTag?> = listOf()

    override fun onStart() {
        super.onStart()
        Utils.sendFirebaseAnalyticScreen(requireActivity(), "PG37_Android", "PG37_Android")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddReviewHashTagBinding.inflate(inflater, container, false)
        handleMenuBar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null emissions are ignored, and distinct gives one chip per tag even if the shared list
        // repeats one.
        sharedViewModel.hashTagList.observe(viewLifecycleOwner, {
            it?.let {
                addChip(it.distinct())
            }
        })

        binding.edtHashtagSearch.apply {
            filters =
                arrayOf(
                    MajorUpdateConst.filterDisableSpace,
                    MajorUpdateConst.filterRegularExpression,
                    MajorUpdateConst.filterMaxLength150
                )
        }
        binding.edtHashtagSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every change, including the setText("") calls, so clearing the box also
            // sends a query for the empty string. Visibility here uses the cached results of the
            // previous query until the observer at 99 replaces them. For example, with the box
            // emptied and two tags added, the list and add-new row hide and the chip area shows.
            override fun afterTextChanged(s: Editable?) {
                binding.txtCancelSearch.visibility =
                    if (binding.edtHashtagSearch.text.length > 0) View.VISIBLE else View.GONE
                binding.rvSearchHashtag.visibility =
                    if (binding.edtHashtagSearch.text.length > 0 && hashTagSearchList.isNotEmpty()) View.VISIBLE else View.GONE
                binding.clAddNewHashtag.visibility =
                    if (binding.edtHashtagSearch.text.length > 0 && hashTagSearchList.isEmpty()) View.VISIBLE else View.GONE
                binding.llAddedHashtag.visibility =
                    if (binding.edtHashtagSearch.text.isEmpty() && addedHashTagList.isNotEmpty()) View.VISIBLE else View.GONE


                val text = binding.edtHashtagSearch.text.toString()
                viewModel.queryCustomTagByKeyword(text)

                binding.txtHashtagName.text = text
                // Exact, case-sensitive match: with "Lip" added, typing "lip" still enables
                // adding.
                binding.txtAddNewHashtag.isEnabled = !addedHashTagList.contains(text)

            }
        })

        viewModel.customTagSearchItem.observe(viewLifecycleOwner, {
            when (it) {
                is ViewState.Success -> {
                    // Only a success that carries a tag list updates anything; other states keep
                    // the previous results on screen.
                    it.value?.data?.productFindCustomTag?.let { tags ->
                        hashTagSearchList = tags
                        binding.rvSearchHashtag.visibility =
                            if (binding.edtHashtagSearch.text.length > 0 && hashTagSearchList.isNotEmpty()) View.VISIBLE else View.GONE
                        binding.clAddNewHashtag.visibility =
                            if (binding.edtHashtagSearch.text.length > 0 && hashTagSearchList.isEmpty()) View.VISIBLE else View.GONE

                        // Example: results [a, b, c] with [b] added gives the list [a, c]; the
                        // visibility checks above use the unfiltered results.
                        epoxyController.hashTagList = filterOut(hashTagSearchList, addedHashTagList) as List<FindCustomTagQuery.ProductFindCustomTag>
                    }
                }
                else -> {}
            }
        })

        // Adds the typed text as is; chips and the count refresh through the shared model's
        // observer, not here.
        binding.txtAddNewHashtag.setOnClickListener {
            val text = binding.edtHashtagSearch.text.toString()
            binding.rvSearchHashtag.visibility = View.GONE
            binding.llAddedHashtag.visibility = View.VISIBLE

            sharedViewModel.addHashTagList(text)
            binding.edtHashtagSearch.setText("")

            Utils.firebaseLogEvent(requireContext(), "PG37_FE11_custom_Android")
        }

        binding.txtCancelSearch.setOnClickListener {
            binding.edtHashtagSearch.setText("")
        }

        binding.rvSearchHashtag.setController(epoxyController)

        binding.btnNext.setOnClickListener {

            Utils.firebaseLogEvent(requireContext(), "${"PG37_FE11_submit"}_${"Android"}")
            // Tags are already held in the shared model, so this only logs and goes back.
            requireActivity().onBackPressed()
        }
    }

    /**
     * Keeps each tag whose name equals none of the added strings.
     */
    private fun filterOut(tags: List<FindCustomTagQuery.ProductFindCustomTag?>, addedTag: List<String>) = tags.filter { tag ->
        addedTag.none {
            it == tag?.name
        }
    }

    /**
     * Clears and recreates every chip on each emission, so chip order follows the shared list.
     */
    private fun addChip(tagList: List<String>) {
        addedHashTagList = tagList

        binding.cgHashTag.removeAllViews()
        addedHashTagList.forEach { tag ->
            val chip = createChip(tag)
            binding.cgHashTag.addView(chip)

            // Only asks the shared model to remove the tag; the chip disappears when the observer
            // calls addChip again.
            chip.setOnCloseIconClickListener {
                sharedViewModel.removeHashTagList(tag)
                binding.btnNext.isEnabled = addedHashTagList.isNotEmpty()
            }
        }
        binding.txtHashtagAdded.text = "เพิ่มแล้ว (${addedHashTagList.distinct().size})"
        binding.btnNext.isEnabled = addedHashTagList.isNotEmpty()
    }

    /**
     * Same flow as the add-new button, but with the tag chosen from the search results.
     */
    internal fun onSearchTagClick(tag: String) {
        binding.rvSearchHashtag.visibility = View.GONE
        binding.llAddedHashtag.visibility = View.VISIBLE

        sharedViewModel.addHashTagList(tag)
        binding.edtHashtagSearch.setText("")
        Utils.firebaseLogEvent(requireContext(), "PG37_FE11_add_Android")


    }

    private fun createChip(text: String) =
        WriteReviewHashtagChipBinding.inflate(layoutInflater).root.apply {
            this.text = text
        }

    /**
     * Runs from onCreateView, before the view is returned, so the toolbar becomes the action bar
     * each time the view is created.
     */
    private fun handleMenuBar() {
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Tied to the view lifecycle at RESUMED, so the provider is active only while this view is
        // resumed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
                // The toolbar's up arrow behaves like back.
                android.R.id.home -> {
                    requireActivity().onBackPressed()
                    true
                }
                else -> false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the destroyed view hierarchy while the fragment instance may live on.
        _binding = null
    }
}
