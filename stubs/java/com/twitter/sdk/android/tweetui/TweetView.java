// Stand-in (stubs/): part of the Twitter sign-in SDK, which no registry serves (see identity/TwitterLoginButton).
// A tweet's view: its text.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.widget.TextView;

import com.twitter.sdk.android.core.models.Tweet;

public class TweetView extends TextView {
    public TweetView(Context context, Tweet tweet) {
        super(context);
        setText(tweet.text);
    }
}
