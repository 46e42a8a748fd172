/*
 * Shows a tweet loaded through the Twitter Kit inside a given RelativeLayout. On success it wraps
 * the Tweet in a TweetView that fills the layout and adds it; failure leaves the layout untouched.
 */
package com.elbelio.sistacafeapplication.Activities

import android.widget.RelativeLayout
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.Tweet
import com.twitter.sdk.android.tweetui.TweetView

class TweetCallback(private val activity: SummaryActivity, private val tweetLayout: RelativeLayout): Callback<Tweet>() {
    override fun success(result: Result<Tweet>) {
        // Both dimensions use MATCH_PARENT, so the TweetView fills tweetLayout.
        val lparam = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        val tweetView = TweetView(activity, result.data)
        tweetView.layoutParams = lparam
        // addView appends, so each success call adds another TweetView on top of any already in
        // the layout.
        tweetLayout.addView(tweetView)
    }

    override fun failure(exception: TwitterException) {
        // A tweet that fails to load is simply not shown.
    }
}
