/*
 * Opens the suggested-ranking feed as its own screen: onCreate inflates the view binding, sets it
 * as content, and places SuggestRankingFeedFragment into the container only on a fresh start.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.explore

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.explore.SuggestRankingFeedFragment
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ActivitySuggestRankingFeedBinding

class SuggestRankingFeedActivity : AppCompatActivity() {
    private val binding by lazy { ActivitySuggestRankingFeedBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // After recreation the fragment manager restores the fragment it already holds, so adding
        // it again here would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                replace<SuggestRankingFeedFragment>(R.id.suggest_ranking_container, args = null, tag = null)
            }
        }
    }
}
