/*
 * Shows the flip-and-match ranking layout under a toolbar that hides its title and shows a grey
 * back arrow; selecting any options item closes the screen.
 */
package com.elbelio.sistacafeapplication.feature.flipAndMatch

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.elbelio.sistacafeapplication.Activities.RootActivity
import com.elbelio.sistacafeapplication.R

class FlipAndMatchRankingActivity : RootActivity() {
    private lateinit var rankingViewModel : FlipAndMatchRankingViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flip_and_match_ranking)
        setToolbar()
    }

    /**
     * setSupportActionBar must run first, because each !! below relies on it having set an action
     * bar.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
    }

    /**
     * Every item finishes the activity, not only home, and the superclass result is still
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return super.onOptionsItemSelected(item)
    }
}
