package com.elbelio.sistacafeapplication.Activities

import android.os.Bundle

import com.elbelio.sistacafeapplication.databinding.ActivityGelBinding

/**
 * The gel give-away announcement promoted by popup 23: the announcement image (from the layout)
 * and a button that closes it.
 */
class GelAnnouncementActivity : RootActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityGelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.button2.setOnClickListener { finish() }
    }
}
