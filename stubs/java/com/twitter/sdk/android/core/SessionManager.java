// Stand-in (stubs/): part of the Twitter sign-in SDK, which no registry serves (see identity/TwitterLoginButton).
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    /** The signed-in session; null, as the stand-in never signs in. */
    public T getActiveSession() {
        return null;
    }
}
