package com.elbelio.sistacafeapplication.Activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.OtherActivityBinding

/**
 * Shows a web page ("other_url") in the app, with a share button. An event-calendar entry passes
 * "url_type" 3; a promo popup passes no type.
 */
class OtherActivity : RootActivity() {

    private val binding by lazy { OtherActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.arrow_back_grey)

        val url = intent.getStringExtra("other_url")

        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.avloadingIndicatorView.visibility = View.GONE
            }
        }
        // A missing url leaves the page blank; there is nothing to load or share.
        if (url != null) {
            binding.avloadingIndicatorView.visibility = View.VISIBLE
            binding.webview.loadUrl(url)
        }

        binding.shareEvent.setOnClickListener {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, url)
            startActivity(Intent.createChooser(sendIntent, "Share with ..."))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back walks the page history first, then leaves.
        if (binding.webview.canGoBack()) binding.webview.goBack() else super.onBackPressed()
    }
}
