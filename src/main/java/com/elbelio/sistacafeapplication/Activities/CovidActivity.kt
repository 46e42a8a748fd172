package com.elbelio.sistacafeapplication.Activities

/**
 * The COVID-19 information page promoted by popup 24 (from NewMainActivity and the feature popup),
 * shown as an in-app web page on the app's site.
 */
class CovidActivity : OtherActivity() {

    override fun pageUrl(): String = COVID_URL

    companion object {
        const val COVID_URL = "https://app.example/covid19"
    }
}
