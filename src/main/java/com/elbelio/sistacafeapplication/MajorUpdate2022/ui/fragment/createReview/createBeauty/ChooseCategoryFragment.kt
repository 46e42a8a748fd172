/*
 * Lets the user pick a beauty main category and then a subcategory, and hands both back to the
 * caller as a fragment result. When the view is created it requests beauty main categories and
 * observes two view model streams. Successful responses are mapped into main and subcategory items
 * and passed to an Epoxy controller, which renders the list and reports taps back. A main-category
 * tap requests that category's subcategories, shows its Thai name in a label and turns on the
 * toolbar up arrow. A subcategory tap sends the shared bundle and goes back.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.createBeauty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle

import com.apollographql.apollo.api.Input
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.createReview.createBeauty.ChooseCatController
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.suggest.SuggestFeedViewModel
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.FragmentChooseCategoryBinding
import com.elbelio.sistacafeapplication.type.MainCategoryType

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseCategoryFragment : Fragment() {
    private var _binding: FragmentChooseCategoryBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: SuggestFeedViewModel by viewModel()
    /**
     * Lazy, so one controller lives as long as the fragment and survives view recreation; its two
     * callbacks are bound references to this fragment's click handlers.
     */
    private val epoxyController: ChooseCatController by lazy {
        ChooseCatController(
            ::onMainCatClick,
            ::onSubCatClick
        )
    }
    /**
     * One bundle is kept for the fragment's lifetime and fills up across taps, so tapping another
     * main category overwrites the earlier main_cat entry.
     */
    private val bundle = Bundle()
    override fun onStart() {
        super.onStart()
        Utils.sendFirebaseAnalyticScreen(requireActivity(), "PG33_Android", "PG33_Android")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChooseCategoryBinding.inflate(inflater, container, false)
        handleMenuBar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.queryCategoryItem(Input.optional(MainCategoryType.BEAUTY))

        viewModel.categoryItem.observe(viewLifecycleOwner) { mainCategories ->
            if (mainCategories is ViewState.Success) {
                val catResponse = mainCategories.value
                // A null at any point in the response chain skips the update.
                catResponse?.data?.productMainCategoriesFilter?.items?.let { mainCat ->
                    epoxyController.mainCatList = 
                        mainCat.map {
                            MainCatSubCatTag.MainCategory(
                               it.__typename,
                                it._id,
                                it.name_en,
                                it.name_th,
                                it.image
                            )
                        }
                    
                }
            }
        }

        viewModel.subCatListItems.observe(viewLifecycleOwner) { subCategories ->
            if (subCategories is ViewState.Success) {
                val subCatResponse = subCategories.value
                subCatResponse?.data?.productSubCategoriesFilter?.items?.let { items ->
                    epoxyController.subCatList = 
                        items.map {
                            // Subcategories carry only the Thai name, unlike main categories,
                            // which keep both names and the image.
                            MainCatSubCatTag.SubCategory(
                                it.__typename,
                                it._id,
                                it.name_th,
                            )
                        }
                    
                }
            }
        }

        // Tapping the selected main category goes back to the main category list
        binding.txtMainCat.setOnClickListener {
            // These three steps match the toolbar up handler in handleMenuBar, so keep the two in
            // step when changing either.
            viewModel.querySubCatItem("")
            binding.txtMainCat.isVisible = false
            homeAsUpEnabled(false)
        }

        binding.btnClose.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.rvCategory.setController(epoxyController)
    }

    fun onMainCatClick(mainCat: MainCatSubCatTag.MainCategory) {
        Utils.firebaseLogEvent(requireContext(), "PG33_FE11_mainCat_Android")
        viewModel.querySubCatItem(mainCat._id)
        binding.txtMainCat.text = mainCat.name_th
        binding.txtMainCat.isVisible = true

        // Stored before any subcategory is chosen, so when onSubCatClick sends the bundle it
        // already holds main_cat.
        bundle.putParcelable("main_cat", mainCat)
        homeAsUpEnabled(true)
    }

    fun onSubCatClick(subCat: MainCatSubCatTag.SubCategory) {
        Utils.firebaseLogEvent(requireContext(), "PG33_FE11_subCat_Android")
        bundle.putParcelable("sub_cat", subCat)
        // The caller listens on request_main_sub_cat and receives both main_cat and sub_cat in one
        // bundle.
        setFragmentResult("request_main_sub_cat", bundle)
        requireActivity().onBackPressed()
    }

    private fun homeAsUpEnabled(state: Boolean) {
        (activity as AppCompatActivity).run {
            // The toolbar is set as the support action bar on every call, and the title is hidden
            // again each time.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(state)
                setDisplayShowTitleEnabled(false)
            }
        }
    }

    private fun handleMenuBar() {
        homeAsUpEnabled(false)

        // With RESUMED and viewLifecycleOwner, item handling runs only while the view is resumed,
        // and the provider is removed with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                when (menuItem.itemId) {
                    // The home id is the up arrow enabled by homeAsUpEnabled(true) after a
                    // main-category tap.
                    android.R.id.home -> {
                        viewModel.querySubCatItem("")
                        binding.txtMainCat.isVisible = false
                        homeAsUpEnabled(false)
                        true
                    }
                    else -> false
                }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself lives on.
        _binding = null
    }
}
