/*
 * Holds a single static OkHttpClient that ApiRequest methods reuse through getClient().
 */
package com.elbelio.sistacafeapplication.Helpers;

import okhttp3.OkHttpClient;

public class ApiClient {

    private static final OkHttpClient client = new OkHttpClient();

    public static OkHttpClient getClient() {
        return client;
    }
}
