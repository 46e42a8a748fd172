// Stand-in (stubs/): part of Firebase Authentication, which no registry serves (see FirebaseAuth).
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;
    private final AuthCredential credential;

    AuthResult(FirebaseUser user, AuthCredential credential) {
        this.user = user;
        this.credential = credential;
    }

    public FirebaseUser getUser() {
        return user;
    }

    public AuthCredential getCredential() {
        return credential;
    }

    /** Profile data from the provider: none, as no provider is asked. */
    public AdditionalUserInfo getAdditionalUserInfo() {
        return null;
    }
}
