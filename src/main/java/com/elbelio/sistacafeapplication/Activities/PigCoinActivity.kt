package com.elbelio.sistacafeapplication.Activities

import android.os.Bundle
import android.widget.FrameLayout

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.feature.coin.view.Coin_V2_TermAndCoinditionFragment

/**
 * Entry to the coin programme (v2), opened from the coin missions list once its coins are
 * collected. It first shows the coin terms; accepting them opens the coin main screen on top.
 * The coin screens add themselves to R.id.fragment_container_in_new_main_activity, so that is the
 * id of this activity's one container. No reward is deep-linked from here (product id -1).
 */
class PigCoinActivity : RootActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = R.id.fragment_container_in_new_main_activity
        setContentView(container)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container_in_new_main_activity,
                    Coin_V2_TermAndCoinditionFragment.newInstance(-1)
                )
                .commit()
        }
    }
}
