// Stand-in (stubs/): Firebase Authentication (com.google.firebase.auth), which no registry serves. A
// plain stand-in for the sign-in service that lets the code run, with no Firebase server: a credential
// that carries a token signs in a user whose uid is derived from the provider and token, and that user
// is current until signOut; a credential without a token fails. Provider sign-in screens (Apple) are
// not available, so startActivityForSignInWithProvider fails. Tasks complete at once.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String token = credential.idToken != null ? credential.idToken : credential.accessToken;
        if (token == null) {
            return Tasks.forException(new IllegalArgumentException("The credential has no token"));
        }
        String uid = UUID.nameUUIDFromBytes((credential.getProvider() + ":" + token).getBytes(StandardCharsets.UTF_8)).toString();
        currentUser = new FirebaseUser(uid, null);
        return Tasks.forResult(new AuthResult(currentUser, credential));
    }

    /** A provider sign-in still pending from an earlier screen: none, as none is ever started. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return Tasks.forException(new UnsupportedOperationException("Sign-in with " + provider.getProviderId() + " is not available"));
    }

    public void signOut() {
        currentUser = null;
    }
}
