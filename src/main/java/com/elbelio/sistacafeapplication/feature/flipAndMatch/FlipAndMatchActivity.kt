/*
 * Screen that sets activity_flip_and_match as its content view when created, after RootActivity's
 * own onCreate has run.
 */
package com.elbelio.sistacafeapplication.feature.flipAndMatch

import android.os.Bundle
import com.elbelio.sistacafeapplication.Activities.RootActivity
import com.elbelio.sistacafeapplication.R

class FlipAndMatchActivity : RootActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flip_and_match)
    }

    override fun onResume() {
        super.onResume()

    }

}
