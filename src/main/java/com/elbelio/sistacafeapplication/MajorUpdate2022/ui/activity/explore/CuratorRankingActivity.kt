/*
 * Shows CuratorRankingFragment in the curator_ranking_container with no arguments, adding it only
 * when the activity is first created.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.explore

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.explore.CuratorRankingFragment
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ActivityCuratorRankingBinding

class CuratorRankingActivity: AppCompatActivity() {
    private val binding by lazy { ActivityCuratorRankingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Skipped on recreation because the fragment manager restores the fragment itself. The
        // reified replace builds the fragment from its class instead of taking an instance.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                replace<CuratorRankingFragment>(R.id.curator_ranking_container)
            }
        }
    }
}
