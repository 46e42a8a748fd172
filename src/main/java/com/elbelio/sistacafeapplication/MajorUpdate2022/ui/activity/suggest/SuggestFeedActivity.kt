/*
 * Shows the suggestion feed by inflating its binding and, on first creation only, committing a
 * SuggestFeedFragment into the feed container.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.suggest.SuggestFeedFragment
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ActivitySuggestFeedBinding

class SuggestFeedActivity : AppCompatActivity() {

    private val binding: ActivitySuggestFeedBinding by lazy {
        ActivitySuggestFeedBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would discard that restored instance and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                replace<SuggestFeedFragment>(R.id.suggest_feed_container)
            }
        }
    }

}
