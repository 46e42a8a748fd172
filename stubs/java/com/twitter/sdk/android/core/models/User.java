// Stand-in (stubs/): part of the Twitter sign-in SDK, which no registry serves (see identity/TwitterLoginButton).
package com.twitter.sdk.android.core.models;

public class User {
    public final String idStr;
    public final String name;

    public User(String idStr, String name) {
        this.idStr = idStr;
        this.name = name;
    }
}
