// Stand-in (stubs/): part of Firebase Authentication, which no registry serves (see FirebaseAuth).
package com.google.firebase.auth;

public class TwitterAuthProvider {
    public static final String PROVIDER_ID = "twitter.com";

    /** The token secret stays with the Twitter SDK; the stand-in signs in by the token. */
    public static AuthCredential getCredential(String token, String secret) {
        return new AuthCredential(PROVIDER_ID, null, token);
    }
}
