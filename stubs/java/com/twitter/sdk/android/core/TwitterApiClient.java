// Stand-in (stubs/): part of the Twitter sign-in SDK, which no registry serves (see identity/TwitterLoginButton).
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;

public class TwitterApiClient {
    private final AccountService accountService;

    public TwitterApiClient(TwitterSession session) {
        accountService = new AccountService(session);
    }

    public AccountService getAccountService() {
        return accountService;
    }
}
