// Stand-in (stubs/): part of the Twitter sign-in SDK, which no registry serves (see identity/TwitterLoginButton).
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }
}
