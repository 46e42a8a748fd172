/*
 * Runs a search screen that shows exactly one of three sections: popular tags, live
 * recommendations while text is typed, or a tabbed pager of results. Every edit to the search box
 * goes through the text watcher, which picks the section and restarts one coroutine that fills the
 * recommended-tag controller from three view-model flows. Pressing Enter, tapping a popular tag or
 * pressing delete instead writes the query into the activity-scoped shared view model.
 * checkSearchState is the only code that changes section visibility. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.elbelio.sistacafeapplication.Activities.SummaryActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.adapter.search.SearchFragmentAdapter
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.ArticleDataModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.Curator
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.category.MainCatSubCatTag
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.ArticleContent
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.search.PopularTagController
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.search.RecommendedTagController
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.product.ProductDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.search.SearchAllContentViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.search.SearchFeaturesViewModel
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.search.SearchSharedViewModel
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.FragmentSearchFeaturesBinding
import com.elbelio.sistacafeapplication.feature_explore.ArticleSearchByPaginationQuery
import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFeaturesFragment : Fragment() {

    /**
     * Nulled in onDestroyView so the fragment does not keep the destroyed view; reading binding
     * outside that window throws.
     */
    private var _binding: FragmentSearchFeaturesBinding? = null
    private val binding get() = _binding!!

    private val viewModel by viewModel<SearchFeaturesViewModel>()
    /**
     * Fragment-scoped through Koin, like viewModel; only sharedViewModel below is scoped to the
     * activity and so is the same instance for other fragments in that activity.
     */
    internal val recommendViewModel by viewModel<SearchAllContentViewModel>()
    private val sharedViewModel by activityViewModels<SearchSharedViewModel>()

    enum class SearchState { RECOMMENDED, POPULAR, SEARCH }

    /**
     * Only one recommendation coroutine is kept, so each edit cancels the previous query's
     * collection before starting its own.
     */
    private var recommendJob: Job? = null

    /**
     * Lazy, so the controller is built on first use; its callback passes the tapped tag text to
     * tagClick.
     */
    internal val epoxyController: PopularTagController by lazy {
        PopularTagController(::tagClick)
    }
    internal val recommendedTagController: RecommendedTagController by lazy {
        // A null id or type from the controller makes this throw NullPointerException before
        // recommendedClick runs.
        RecommendedTagController { id, type -> recommendedClick(id!!, type!!) }
    }

    override fun onStart() {
        super.onStart()
        Utils.sendFirebaseAnalyticScreen(requireActivity(), "PG38_Android", "PG38_Android")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentSearchFeaturesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkSearchState(SearchState.POPULAR)

        // launchWhenStarted suspends collection while the fragment is below STARTED; collectLatest
        // drops work on an older tag list when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.getPopularTagFlow().collectLatest {
                epoxyController.setData(it as List<com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.search.SearchPopularTag>)
            }
        }

        // The popular controller gets models only when setData runs, while the recommended one
        // builds at once from whatever lists it already holds.
        binding.rvPopularTag.setController(epoxyController)
        binding.rvRecommendTag.setControllerAndBuildModels(recommendedTagController)

        // Only the ACTION_DOWN half of Enter counts, so the matching key-up does not search a
        // second time; returning true consumes the key.
        binding.edtSearch.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {

                Utils.firebaseLogEvent(requireContext(), "PG38_FE12_search_enter_Android")
                checkSearchState(SearchState.SEARCH)
                sharedViewModel.setSearchKey(binding.edtSearch.text.toString())

                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                // The safe cast means a missing input service only skips hiding the keyboard.
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
                binding.edtSearch.clearFocus()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Also fires on programmatic setText calls from tagClick and the delete button, so the
            // state it sets here is then overwritten by the caller's own checkSearchState. For
            // example, one typed letter shows RECOMMENDED, and deleting the last letter returns to
            // POPULAR.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isNotEmpty()) {
                        checkSearchState(SearchState.RECOMMENDED)
                    } else {
                        checkSearchState(SearchState.POPULAR)
                    }
                    // Articles, then products, then summaries are collected one after another
                    recommendJob?.cancel()
                    recommendJob = lifecycleScope.launch {
                        recommendViewModel.articleSearchQueryFlow(it.toString())
                            .collectLatest {
                                // A response with null data or items leaves the previous article
                                // list in place instead of clearing it.
                                it.data?.articleSearchByPagination?.items?.let { item ->
                                    recommendedTagController.reviewArticleList = articleMap(item)
                                }
                            }

                        recommendViewModel.productSearchQueryFlow(it.toString())
                            .collectLatest {
                                it.data?.productSearchByPagination?.items?.let { item ->
                                    recommendedTagController.productList = item
                                }
                            }

                        // Summaries are assigned as delivered, with no null filtering like the two
                        // lists above.
                        recommendViewModel.getOriginalContent(it.toString()).collectLatest {
                            recommendedTagController.summaryList = it.summaries

                        }
                    }
                }
            }
        })

        // setText("") first triggers the watcher, which shows POPULAR and starts a recommendation
        // job for an empty query; the shared key is then cleared so result pages drop the old
        // query.
        binding.btnDelete.setOnClickListener {
            binding.edtSearch.setText("")
            sharedViewModel.setSearchKey("")
            checkSearchState(SearchState.POPULAR)
        }

        // The adapter is built from the host activity rather than from this fragment.
        binding.viewPager2.adapter = SearchFragmentAdapter(activity as AppCompatActivity)
        // The mediator calls this lambda while creating tabs, not on selection, so these analytics
        // events fire at tab setup; positions other than 0 to 3 keep no label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "ทั้งหมด"
                    Utils.firebaseLogEvent(requireContext(), "PG38_FE12_all_Android")
                }
                1 -> {
                    tab.text = "Sis ป้ายยา"
                    Utils.firebaseLogEvent(requireContext(), "PG38_FE12_review_Android")
                }
                2 -> {
                    tab.text = "Sis Product"
                    Utils.firebaseLogEvent(requireContext(), "PG38_FE12_product_Android")
                }
                3 -> {
                    tab.text = "Sis Article"
                    Utils.firebaseLogEvent(requireContext(), "PG38_FE12_summary_Android")
                }
            }
        }.attach()
        // Observed with the view lifecycle so updates stop after onDestroyView; a null value or
        // null conversion is skipped.
        sharedViewModel.tabPosition.observe(viewLifecycleOwner) {
            it?.toInt()?.let { idx ->
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(idx))
            }
        }
    }

    /**
     * setText runs the watcher synchronously and shows RECOMMENDED, so the SEARCH state must be
     * set after it for the results pager to stay visible.
     */
    internal fun tagClick(text: String) {
        binding.edtSearch.setText(text)
        sharedViewModel.setSearchKey(text)
        checkSearchState(SearchState.SEARCH)

        Utils.firebaseLogEvent(requireContext(), "PG38_FE12_popular_Android")
    }

    /**
     * Types other than the three below are ignored. A summary id is parsed to Int, so a
     * non-numeric id throws NumberFormatException, while article and product ids are passed on as
     * strings.
     */
    internal fun recommendedClick(id: String, type: String) {
        when (type) {
            "article" -> {
                Utils.firebaseLogEvent(requireContext(), "PG38_FE12_recommend_review_Android")
                startActivity(
                    Intent(context, SuggestDetailActivity::class.java).also {
                        it.putExtra("suggest_id", id)
                    }
                )
            }
            "summary" -> {
                Utils.firebaseLogEvent(requireContext(), "PG38_FE12_recommend_summary_Android")
                startActivity(
                    Intent(requireContext(), SummaryActivity::class.java)
                        .putExtra("summary_id", id.toInt())
                )
            }
            "product" -> {
                Utils.firebaseLogEvent(requireContext(), "PG38_FE12_recommend_product_Android")
                startActivity(
                    Intent(context, ProductDetailActivity::class.java).also {
                        it.putExtra("product_id", id)
                    }
                )
            }
        }
    }

    /**
     * Converts query items into ArticleDataModel in the same order. Nested contents, categories
     * and tags are mapped element by element, and a null list stays null. Curator fields are read
     * without a null check.
     */
    internal fun articleMap(articleNetwork: List<ArticleSearchByPaginationQuery.Item>): MutableList<ArticleDataModel> {
        val articles = mutableListOf<ArticleDataModel>()

        articleNetwork.forEach { article ->
            articles.add(
                ArticleDataModel(
                    article.__typename, article._id, article.title, article.isLike,
                    article.contents?.map {
                        ArticleContent(it.__typename, it.type, it.data)
                    } as ArrayList<ArticleContent>?,
                    article.view_count, article.reach_count, article.like_count,
                    article.comment_count,
                    article.main_category?.map {
                        MainCatSubCatTag.MainCategory(
                            it.__typename, it._id, it.name_en, it.name_th, it.image
                        )
                    } as ArrayList<MainCatSubCatTag.MainCategory>?,
                    article.sub_category?.map {
                        MainCatSubCatTag.SubCategory(it.__typename, it._id, it.name_th)
                    } as ArrayList<MainCatSubCatTag.SubCategory>?,
                    article.og_image,
                    article.tag?.map {
                        MainCatSubCatTag.HashTag(it.__typename, it._id, it.name)
                    } as ArrayList<MainCatSubCatTag.HashTag>?,
                    article.published_at, article.createdAt,
                    Curator(article.curator.__typename, article.curator.name, article.curator.image)
                )
            )
        }
        return articles
    }


    // Shows only the section that belongs to the given state
    private fun checkSearchState(state: SearchState) {
        // Each branch makes exactly one of the three sections visible and hides the other two, so
        // states never overlap.
        when (state) {
            SearchState.RECOMMENDED -> {
                binding.llPopularTag.visibility = View.GONE
                binding.llViewPager2.visibility = View.GONE
                binding.llRecommendTag.visibility = View.VISIBLE
            }
            SearchState.POPULAR -> {
                binding.llPopularTag.visibility = View.VISIBLE
                binding.llViewPager2.visibility = View.GONE
                binding.llRecommendTag.visibility = View.GONE
            }
            SearchState.SEARCH -> {
                binding.llPopularTag.visibility = View.GONE
                binding.llViewPager2.visibility = View.VISIBLE
                binding.llRecommendTag.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here pairs with the nullable backing field; any callback that still runs after
        // this point and reads binding throws.
        _binding = null
    }
}
