/*
 * Opens an event page in a WebView, passing the user's access and refresh tokens in its query, and
 * keeps navigation on that page's host. The client loads links on the same host, compared
 * case-insensitively, inside the WebView and hands every other link to ACTION_VIEW. The up arrow
 * steps back through the page history before it closes the screen.
 */
package com.elbelio.sistacafeapplication.Activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ActivityItemInMyHeart2022WebViewBinding

/**
 * The 2022 "Item in my heart" event page (from the drawer, signed-in users only), in a WebView
 * under the app toolbar. The page is opened with the user's tokens, as ItemInMyHeartWebViewFragment
 * does; links to other hosts go to an outside app.
 */
class ItemInMyHeart2022WebViewActivity : RootActivity() {

    private lateinit var binding: ActivityItemInMyHeart2022WebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityItemInMyHeart2022WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.include.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back_grey)

        val token = LoginUtil.getAccessToken("ItemInMyHeart2022WebViewActivity")
        val refresh = LoginUtil.getRefreshToken()
        // Both tokens are read once here, and the page receives them only through this first
        // address.
        val url = "https://webapp.example/$EVENT_DEVICE&refresh=$refresh&access=$token&next_path=$EVENT_PATH"
        // This host is the only one kept inside the WebView; if it is null, every link is handed
        // to another app.
        val appHost = Uri.parse(url).host

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true with a null url cancels that navigation.
                if (url == null) return true
                val target = Uri.parse(url)
                if (appHost != null && appHost.equals(target.host, ignoreCase = true)) {
                    view?.loadUrl(url)
                } else {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, target))
                    } catch (e: ActivityNotFoundException) {
                        log("ItemInMyHeart2022WebViewActivity: no activity for link")
                    }
                }
                return true
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Returning true marks the up arrow as handled, so it is not also passed to the
            // superclass.
            if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EVENT_PATH = "/event"
        private const val EVENT_DEVICE = "app_webview?device=android"
    }
}
