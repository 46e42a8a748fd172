// Stand-in (stubs/): part of the Twitter sign-in SDK, which no registry serves (see identity/TwitterLoginButton).
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
