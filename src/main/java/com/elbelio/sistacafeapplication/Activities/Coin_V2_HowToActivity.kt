/*
 * Shows the coin how-to screen by inflating its layout and adding the how-to fragment to the
 * container view.
 */
package com.elbelio.sistacafeapplication.Activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_v2_HowToFragment

class Coin_V2_HowToActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coin_v2_how_to)

        // Skipped on recreation, when the fragment manager restores the existing fragment, so a
        // duplicate isn't stacked.
        if (savedInstanceState == null) supportFragmentManager?.beginTransaction()?.add(R.id.container, Coin_v2_HowToFragment())?.addToBackStack(
            null)?.commit()
    }

}
