package com.elbelio.sistacafeapplication.Activities

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.elbelio.sistacafeapplication.databinding.OtherActivityBinding

/**
 * A web page inside the app: "other_url" (from a feature popup or an event of the event calendar)
 * under a toolbar, with a loading indicator while it loads and a share button that shares the
 * address.
 */
open class OtherActivity : RootActivity() {

    protected lateinit var binding: OtherActivityBinding

    /**
     * The page to show; CovidActivity gives its own.
     */
    protected open fun pageUrl(): String? = intent.getStringExtra("other_url")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OtherActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val url = pageUrl()
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.avloadingIndicatorView.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.avloadingIndicatorView.visibility = View.GONE
            }
        }
        binding.shareEvent.setOnClickListener {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, url)
            startActivity(Intent.createChooser(sendIntent, null))
        }
        if (url.isNullOrEmpty()) {
            finish()
        } else {
            binding.webview.loadUrl(url)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
