// Stand-in (stubs/): part of the Twitter sign-in SDK, which no registry serves (see identity/TwitterLoginButton).
// The account API call: with no Twitter service, the call fails with an IOException when run.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountService {
    public AccountService(TwitterSession session) {
    }

    public Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        return new UnavailableCall();
    }

    private static final class UnavailableCall implements Call<User> {
        private boolean executed;
        private boolean canceled;

        @Override
        public Response<User> execute() throws IOException {
            // Runs again without complaint, whereas Retrofit throws IllegalStateException for a
            // call that has already run.
            executed = true;
            throw new IOException("Twitter API is not available");
        }

        @Override
        public void enqueue(Callback<User> callback) {
            executed = true;
            // Fails at once on the calling thread, whereas Retrofit calls back later through its
            // callback executor.
            callback.onFailure(this, new IOException("Twitter API is not available"));
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<User> clone() {
            return new UnavailableCall();
        }

        @Override
        public Request request() {
            return new Request.Builder().url("https://api.twitter.example/1.1/account/verify_credentials.json").build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
