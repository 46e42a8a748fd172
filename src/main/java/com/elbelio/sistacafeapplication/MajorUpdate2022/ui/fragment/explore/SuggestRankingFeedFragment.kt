/*
 * Shows a ranking of suggest articles in an Epoxy-driven list. The fragment asks
 * SuggestRankingViewModel to query the ranking, observes its LiveData, and on success passes a
 * formatted date-range header and the ranking article to SuggestRankingController. Tapping an item
 * opens SuggestDetailActivity with the item's id and logs an analytics event. The view binding
 * exists only between onCreateView and onDestroyView, and the controller is created in
 * onViewCreated before the observer that fills it is registered.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.explore

import android.content.Intent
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
import androidx.lifecycle.lifecycleScope
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.epoxy.controller.explore.SuggestRankingController
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest.SuggestDetailActivity
import com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.explore.SuggestRankingViewModel
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.databinding.FragmentSuggestRankingFeedBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SuggestRankingFeedFragment : Fragment() {
    private var _binding: FragmentSuggestRankingFeedBinding? = null
    /**
     * Throws if used outside the view lifecycle, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var epoxyController: SuggestRankingController
    private val viewModel: SuggestRankingViewModel by viewModel()

    override fun onStart() {
        super.onStart()
        Utils.sendFirebaseAnalyticScreen(requireActivity(), "PG29_Android", "PG29_Android")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSuggestRankingFeedBinding.inflate(inflater, container, false)

        // Tied to viewLifecycleOwner at RESUMED, so the provider is active only while the view is
        // resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // No Menu
            }

            // Only the up button is consumed by returning true; any other item returns false so
            // other providers can handle it.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        requireActivity().onBackPressed()
                        return true
                    }
                }

                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.run {
            // The up arrow emits android.R.id.home, which the menu provider above turns into a
            // back press.
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        epoxyController = SuggestRankingController {
            rankingSuggestItemClick(it)
        }

        // Querying before observing works because LiveData hands its latest value to the observer
        // once the view lifecycle is started.
        fetchData()
        observeLiveData()

        binding.rvSuggestRanking.run {
            setController(epoxyController)
        }

        binding.swipeRefreshLayout.run {
            setOnRefreshListener {
                // Queries the ranking again, then rebuilds models from the data already held.
                fetchData()
                epoxyController.requestModelBuild()

                // The spinner is hidden after a fixed one-second delay, not when the query
                // finishes.
                lifecycleScope.launch {
                    delay(1000)
                    isRefreshing = false
                }
            }
        }
    }

    private fun fetchData() {
        viewModel.querySuggestRanking()
    }

    private fun observeLiveData() {
        viewModel.suggestRanking.observe(viewLifecycleOwner) {
            when(it) {
                is ViewState.Success -> {
                    // Loading, error and null data change nothing, so the list keeps what it last
                    // showed.
                    it.value?.data?.let { data ->
                        try {
                            // Both dates are parsed as ISO year-month-day and printed in Thai
                            // day-month-year form. For example, "2022-03-01" and "2022-03-07"
                            // become two Thai date strings joined by " - ".
                            val dfTh = SimpleDateFormat("dd MMM yyyy", Locale("th", "TH"))
                            val dfUsDate = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(data.rankingArticle.start_date) as Date
                            val dfUsDate2 = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(data.rankingArticle.end_date) as Date
                            val formattedDate = dfTh.format(dfUsDate) + " - " + dfTh.format(dfUsDate2)
                            epoxyController.headerData = listOf(formattedDate)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        // Runs even if date parsing failed, so the list still updates while the
                        // header keeps its previous value.
                        epoxyController.suggestRank = listOf(data.rankingArticle)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The id string from the controller is passed on as the "suggest_id" extra.
     */
    private fun rankingSuggestItemClick(rankingSuggestItem: String) {
        val mIntent = Intent(context, SuggestDetailActivity::class.java)
        mIntent.putExtra("suggest_id", rankingSuggestItem)
        requireActivity().startActivity(mIntent)
        Utils.firebaseLogEvent(requireContext(), "PG29_FE6_item_Android")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view can be collected.
        _binding = null
    }
}
