/*
 * Opens an event page inside a WebView for a logged-in user. Without a login it starts the login
 * activity and returns without loading anything. Otherwise it builds a start URL from a device
 * query, the refresh and access tokens and a next path, enables JavaScript, and loads it. A
 * WebViewClient keeps links on the start URL's host inside the WebView and sends links to other
 * hosts to an outside app through ACTION_VIEW.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.elbelio.sistacafeapplication.Activities.LoginAndSignUpAndForgotPasswordActivity
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.databinding.FragmentItemInMyHeartWebViewBinding

class ItemInMyHeartWebViewFragment : Fragment() {
    /**
     * Inflated lazily from the fragment's own layoutInflater, without a parent container, on first
     * access.
     */
    private val binding by lazy { FragmentItemInMyHeartWebViewBinding.inflate(layoutInflater) }
    val EVENT_PATH = "/event"
    /**
     * Already holds the "?" that opens the query string, so the token and path parameters that
     * follow are joined with "&".
     */
    val EVENT_DEVICE = "app_webview?device=android"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(v: View, b: Bundle?) {
        super.onViewCreated(v, b)
        // The login screen is started, and the page is not loaded without a login.
        if(!LoginUtil.isLogin()) {
            val intent = Intent(activity, LoginAndSignUpAndForgotPasswordActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            return
        }

        // The string argument is passed to getAccessToken as it stands.
        val token = LoginUtil.getAccessToken("ItemInMyHeartWebViewFragment sendForItemInMyHeartWebView")
        val refresh = LoginUtil.getRefreshToken()
        val url = "https://webapp.example/$EVENT_DEVICE&refresh=$refresh&access=$token&next_path=$EVENT_PATH"
        // Only the device and path part is logged; the token values are not written out.
        Log.d("FFFF", "onViewCreated: $EVENT_DEVICE&next_path=$EVENT_PATH")

        binding.webView.settings.javaScriptEnabled = true

        binding.webView.settings.allowContentAccess = true
        // The host of the start URL is what later links are compared against.
        val appHost = Uri.parse(url).host
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true for a null URL cancels that navigation.
                if (url == null) return true
                val target = Uri.parse(url)
                // The host comparison ignores case, and a start URL without a host sends every
                // link to an outside app.
                if (appHost != null && appHost.equals(target.host, ignoreCase = true)) {
                    view?.loadUrl(url)
                } else {
                    try {
                        // startActivity throws ActivityNotFoundException when no installed app
                        // handles the URI; it is caught and logged, so the WebView stays on its
                        // page.
                        startActivity(Intent(Intent.ACTION_VIEW, target))
                    } catch (e: ActivityNotFoundException) {
                        Log.d("FFFF", "shouldOverrideUrlLoading: no activity for link")
                    }
                }
                // Returning true in both branches stops the WebView's own handling; same-host
                // pages load only through the loadUrl call above.
                return true
            }
        }

        binding.webView.loadUrl(url)
    }


}
