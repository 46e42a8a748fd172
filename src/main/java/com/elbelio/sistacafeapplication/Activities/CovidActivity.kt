/*
 * Shows one fixed web page in a WebView under the app toolbar, in the shared web page layout with
 * its share button hidden. onCreate sets up the toolbar, turns on JavaScript and installs a client
 * that hides the loading indicator once a page finishes. It then shows the indicator and loads
 * COVID_URL; the up arrow closes the screen.
 */
package com.elbelio.sistacafeapplication.Activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.OtherActivityBinding

/**
 * The COVID-19 information page promoted by popup 24 (from NewMainActivity and the feature popup):
 * an in-app web page on the app's site, in the same web page layout OtherActivity uses.
 */
class CovidActivity : RootActivity() {

    private val binding by lazy { OtherActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)
        // The layout's share button is hidden because this screen never sets a share action.
        binding.shareEvent.visibility = View.GONE

        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.avloadingIndicatorView.visibility = View.GONE
            }
        }
        // The indicator is shown before loadUrl so it covers the first load.
        binding.avloadingIndicatorView.visibility = View.VISIBLE
        binding.webview.loadUrl(COVID_URL)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes the activity, and the call still falls through to the superclass, whose return
        // value is passed on.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val COVID_URL = "https://app.example/covid19"
    }
}
