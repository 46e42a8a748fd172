// Stand-in (stubs/): part of the Twitter SDK, which no registry serves. Loading a tweet needs
// Twitter's servers, which this build has none of, so every load reports a failure (the summary
// screen then shows no tweet).
package com.twitter.sdk.android.tweetui;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

public final class TweetUtils {
    private TweetUtils() {
    }

    public static void loadTweet(long tweetId, Callback<Tweet> callback) {
        callback.failure(new TwitterException("No Twitter service for tweet " + tweetId));
    }
}
