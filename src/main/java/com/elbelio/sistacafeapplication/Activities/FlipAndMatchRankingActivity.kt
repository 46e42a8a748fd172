/*
 * Shows the flip-and-match ranking screen under a toolbar whose up arrow closes it. onCreate must
 * inflate the layout before setToolbar, since the toolbar is looked up in that layout.
 */
package com.elbelio.sistacafeapplication.Activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.ViewModel.FlipAndMatchRankingViewModel

class FlipAndMatchRankingActivity : RootActivity() {

    private var rankingViewModel: FlipAndMatchRankingViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flip_and_match_ranking)

        setToolbar()
    }

    private fun setToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // setSupportActionBar has to run first, otherwise supportActionBar is null and these
        // non-null assertions throw.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }

    /**
     * Every selected menu item, not only the up arrow, finishes the activity before the default
     * handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return super.onOptionsItemSelected(item)
    }


}
