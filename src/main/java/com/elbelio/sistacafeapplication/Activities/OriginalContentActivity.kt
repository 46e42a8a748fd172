/*
 * Shows OriginalContentFeedFragment below a toolbar used as the action bar, with its title hidden
 * and a grey back arrow as the home button. Tapping that arrow finishes the activity.
 */
package com.elbelio.sistacafeapplication.Activities

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.elbelio.sistacafeapplication.Fragments.OriginalContentFeedFragment
import com.elbelio.sistacafeapplication.R

class OriginalContentActivity : RootActivity() {

    var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_original_content)
        setView()
    }

    private fun setView() {
        // The cast throws if the layout has no view with R.id.toolbar, which also keeps the
        // supportActionBar!! calls below from failing.
        toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)

        supportFragmentManager.beginTransaction().replace(R.id.container_in_activity_original_content, OriginalContentFeedFragment()).commit()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // After finish, control still falls through so the superclass result is returned.
            android.R.id.home -> {
                finish()
            }
        }

        return super.onOptionsItemSelected(menuItem)
    }

}
