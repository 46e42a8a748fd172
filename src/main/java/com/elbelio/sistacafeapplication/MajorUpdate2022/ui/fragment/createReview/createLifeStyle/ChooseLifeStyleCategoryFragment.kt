/*
 * Shows the lifestyle main categories loaded through the view model and opens the review-writing
 * screen for the one the user taps. onCreateView inflates the binding and sets up the toolbar and
 * its up button. onViewCreated then starts the category query, observes its results and attaches
 * the Epoxy controller, which receives mapped categories through mainCatList. A tap reaches
 * mainCatClick, which swaps this screen for LifeStyleWriteReviewFragment on the back stack. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.createLifeStyle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.apollographql.apollo.api.Input
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.createReview.createLifeStyle.LifeStyleMainCatController
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.createReview.CreateLifeStyleViewModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.FragmentChooseLifeStyleCategoryBinding
import com.elbelio.sistacafeapplication.type.MainCategoryType
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseLifeStyleCategoryFragment: Fragment() {

    private var _binding: FragmentChooseLifeStyleCategoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private val viewModel: CreateLifeStyleViewModel by viewModel()
    /**
     * Lazy, so one controller lives for the whole fragment instance and outlasts view recreation.
     * Each tap on an item calls mainCatClick.
     */
    private val epoxyController by lazy {
        LifeStyleMainCatController(::mainCatClick)
    }

    fun mainCatClick(mainCat: MainCatSubCatTag.MainCategory) {
        Utils.firebaseLogEvent(requireContext(), "PG36_FE11_mainCat_Android")
        val bundle = Bundle().apply {
            // The tapped category reaches the next screen only through these arguments, under the
            // key main_category.
            putParcelable("main_category", mainCat)
        }
        val lifeStyleWriteReviewFragment = LifeStyleWriteReviewFragment().apply {
            arguments = bundle
        }
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // With the transaction on the back stack, pressing back restores this category list.
        transaction.addToBackStack("go to lifeStyleWriteReviewFragment")
        // Uses the activity's fragment manager, so create_suggest_container must be in the
        // activity's layout.
        transaction.replace(R.id.create_suggest_container, lifeStyleWriteReviewFragment)
        transaction.commit()
    }

    override fun onStart() {
        super.onStart()
        Utils.sendFirebaseAnalyticScreen(requireActivity(), "PG36_Android", "PG36_Android")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChooseLifeStyleCategoryBinding.inflate(inflater, container, false)
        // Must run after inflation because handleMenuBar reads binding.toolbar.
        handleMenuBar()

        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        queryCategory()
        binding.rvCategory.setControllerAndBuildModels(epoxyController)

    }

    private fun queryCategory() {
        viewModel.queryCategoryItem(Input.optional(MainCategoryType.LIFESTYLE))
        // Tied to viewLifecycleOwner, so the observer is removed with the view. Each new view
        // sends the query again and adds a fresh observer.
        viewModel.categoryItem.observe(viewLifecycleOwner){
            when (it) {
                is ViewState.Success -> {
                    val data = it.value?.data?.productMainCategoriesFilter?.items
                    // A success with null items leaves the current list as it is. Loading and
                    // error states fall through to the empty else branch.
                    if (data != null) {
                        epoxyController.mainCatList = data.map { mainCat ->
                            MainCatSubCatTag.MainCategory(
                                __typename = mainCat.__typename,
                                _id = mainCat._id,
                                name_en = mainCat.name_en,
                                name_th = mainCat.name_th,
                                image = mainCat.image,
                                description = mainCat.description ?: ""
                            )
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Throws ClassCastException if the host activity is not an AppCompatActivity.
     */
    private fun handleMenuBar() {
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)

        }
        // Bound to viewLifecycleOwner at RESUMED, so the provider handles items only while the
        // view is resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(object  : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        // The up arrow acts like the back button and pops the transaction that
                        // opened this screen.
                        requireActivity().onBackPressed()
                        return true
                    }
                    else -> false
                }
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not held past the view's
        // lifetime.
        _binding = null
    }
}
