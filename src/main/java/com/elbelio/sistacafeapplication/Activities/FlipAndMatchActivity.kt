/*
 * Shows the flip-and-match screen by inflating its layout on creation; onResume adds nothing to
 * the superclass behavior.
 */
package com.elbelio.sistacafeapplication.Activities

import android.os.Bundle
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
