/*
 * Static wrappers that build OkHttp requests for the app's backend and a second site, then enqueue
 * them asynchronously. Most calls go to API_URL plus a path constant, with %s filled by
 * String.format for per-user or per-pack paths. Bodies are url-encoded forms or multipart image
 * uploads, and the HTTP method picks the action when paths repeat. Almost all calls share
 * ApiClient's client; vision search builds its own client with longer timeouts.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.util.Log;

import java.io.File;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ApiRequest {

    private static ApiRequest apiRequest = new ApiRequest();

    /**
     * <p> Current working environment, used in the cast and chat hosts.
     */
    private static final String ENV = "production";

    /**
     * Paths are appended by plain concatenation, so each path constant starts with "/" and this
     * host has no trailing slash.
     */
    private static final String API_URL = "https://api.stream-app.example";

    private static final String API_TWITTER_AUTH = "/v1/oauth/twitter";

    private static final String API_FACEBOOK_AUTH = "/v1/oauth/facebook";

    private static final String API_GOOGLE_AUTH = "/v1/oauth/google";

    private static final String API_LIVE = "/v1/live";

    private static final String API_GET_LIVE = "/v1/lives";

    private static final String API_MY_PROFILE = "/v1/profile";

    /**
     * The uuid is inserted by String.format as given, with no URL escaping.
     */
    private static final String API_USER_PROFILE = "/v1/users/%s";

    private static final String API_UPLOADS = "/v1/uploads";

    private static final String API_USER_VALIDATE_TOKEN = "/v1/users/validate_token";

    private static final String API_FOLLOW_UNFOLLOW = "/v1/users/%s/graph";

    private static final String API_LIST_LIVES_FOLLOWING = "/v1/lives/following";

    private static final String API_SELF_FOLLOWING = "/v1/profile/following";

    private static final String API_SELF_FOLLOWER = "/v1/profile/followers";

    private static final String API_FOLLOWING = "/v1/users/%s/following";

    private static final String API_FOLLOWER = "/v1/users/%s/followers";

    private static final String API_CATEGORIES = "/v1/categories";

    private static final String API_SEARCH = "/v1/search";

    private static final String API_LASTED_APP_VERSION = "/v1/info/android/app_version";

    private static final String API_FIREBASE_DEVICE_TOKEN = "/v1/settings/device_token/firebase";

    private static final String API_TOPUP = "/v1/payment/topup/callback";

    private static final String API_LIST_STICKER_PACKS = "/v1/item_packs";

    private static final String API_STICKER_PACK = "/v1/item_packs/%s";

    private static final String API_LIST_LIVES = "/v1/lives";

    private static final String API_LIST_EVENTS = "/v1/events";

    /**
     * Built once at class load from ENV; getPreviewUrl uses it.
     */
    private static final String CAST_URL = "https://cast." + ENV + ".stream-tv.example";

    private static final String CHAT_URL = "https://chat." + ENV + ".stream-tv.example";

    private static final String WEB_EVENT = "https://stream-app.example/app/events/%s";

    private static final String SISTA_API_URL = "https://beauty-site.example";

    private static final String SISTA_API_DYNAMIC_BANNER = "/api/v2/streams/banner";

    private static final String SISTA_API_DYNAMIC_VOTE_BUTTON = "/api/v2/streams/vote_button";

    private static final String SISTA_API_VISION_SEARCH = "https://ml.beauty-site.example";

    /**
     * Sets only the URL; with no method() call, OkHttp sends the request as GET.
     */
    private static Request.Builder getBuilder( String url ) {
        Request.Builder builder = new Request.Builder();
        builder.url( url );

        return builder;
    }

    /* Auth */

    public static void authTwitter( String token, String token_secret, Callback callback ) {
        Request.Builder builder = new Request.Builder();
        builder.url( API_URL + API_TWITTER_AUTH );

        RequestBody body = new FormBody.Builder()
                .add( "token", token )
                .add( "token_secret", token_secret )
                .build();

        builder.method( "POST", body );

        // enqueue returns at once; OkHttp runs the call on its own worker threads and calls the
        // callback there, not on the Android main thread, so UI work in callbacks must be posted
        // back.
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static void authFacebook( String accessToken, Callback callback ) {
        Request.Builder builder = new Request.Builder();
        builder.url( API_URL + API_FACEBOOK_AUTH );

        RequestBody body = new FormBody.Builder()
                .add( "access_token", accessToken )
                .build();

        builder.method( "POST", body );

        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static void authGoogle( String accessToken, Callback callback ) {
        Request.Builder builder = new Request.Builder();
        builder.url( API_URL + API_GOOGLE_AUTH );

        RequestBody body = new FormBody.Builder()
                .add( "access_token", accessToken )
                .build();

        builder.method( "POST", body );

        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    /* Broadcasting */

    public static void createBroadcast( String title, String category, String previewUploadUrl, Callback callback ) {

        RequestBody body = new FormBody.Builder()
                .add( "title", title )
                .add( "category", category )
                .add( "preview_upload_url", previewUploadUrl )
                .build();

        // The same live path serves creation (POST here), title updates (PUT) and ending the
        // broadcast (DELETE).
        Request.Builder builder = getBuilder( API_URL + API_LIVE );

        builder.method( "POST", body );

        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    /* Watching */

    public static void getBroadcast( String uuid, Callback callback ) {
        // Logs the full request URL, including the uuid, at debug level.
        Log.d( "APR", "url = " + API_URL + API_GET_LIVE + "/" + uuid );

        Request.Builder builder = getBuilder( API_URL + API_GET_LIVE + "/" + uuid );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static void getFeaturedBroadcast( Callback callback ) {
        // Same path as API_GET_LIVE, but with no "/uuid" suffix, so this fetches the list.
        Request.Builder builder = getBuilder( API_URL + API_LIST_LIVES );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static String getPreviewUrl( String slug ) {
        // Builds a string only, with no request; slug "abc" gives CAST_URL + "/preview/abc.jpg".
        return CAST_URL + "/preview/" + slug + ".jpg";
    }

    /* User */

    public static void getUserProfile( String uuid, Callback callback ) {
        Request.Builder builder = getBuilder( API_URL + String.format( API_USER_PROFILE, uuid ) );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static void getCurrentUserProfile( Callback callback ) {
        Request.Builder builder = getBuilder( API_URL + API_MY_PROFILE );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static void updateDisplayName( String displayName, Callback callback ) {
        RequestBody body = new FormBody.Builder()
                .add( "display_name", displayName )
                .build();

        // The three profile updates all PUT to the same path, each sending only its own form
        // field.
        Request.Builder builder = getBuilder( API_URL + API_MY_PROFILE );
        builder.method( "PUT", body );

        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static void updateBio( String bio, Callback callback ) {
        RequestBody body = new FormBody.Builder()
                .add( "bio", bio )
                .build();

        Request.Builder builder = getBuilder( API_URL + API_MY_PROFILE );
        builder.method( "PUT", body );

        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static void updateProfilePictureUrl( String profilePictureUrl, Callback callback ) {
        RequestBody body = new FormBody.Builder()
                .add( "profile_picture_url", profilePictureUrl )
                .build();

        Request.Builder builder = getBuilder( API_URL + API_MY_PROFILE );
        builder.method( "PUT", body );

        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    /* Broadcaster */

    public static void updateBroadcastTitle( String title, Callback callback ) {
        RequestBody body = new FormBody.Builder()
                .add( "title", title )
                .build();

        Request.Builder builder = getBuilder( API_URL + API_LIVE );
        builder.method( "PUT", body );

        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static void sendLiveEnd( Callback callback ) {
        // An empty form body is sent with the DELETE.
        RequestBody body = new FormBody.Builder()
                .build();

        Request.Builder builder = getBuilder( API_URL + API_LIVE );
        builder.method( "DELETE", body );

        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    /* Uploads */

    public static void uploadFile( Callback callback, File file ) {
        // One multipart part named "file", always labeled image/jpeg whatever the file holds; the
        // file is read when OkHttp writes the request.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType( MultipartBody.FORM )
                .addFormDataPart( "file", file.getName(), RequestBody.create( MediaType.parse( "image/jpeg" ), file ) )
                .build();

        Request.Builder builder = getBuilder( API_URL + API_UPLOADS );
        builder.method( "POST", requestBody );

        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    /* Search */

    public static void visionSearch( Callback callback, File file ) {
        RequestBody requestBody = new MultipartBody.Builder()
                .setType( MultipartBody.FORM )
                .addFormDataPart( "query_img", file.getName(), RequestBody.create( MediaType.parse( "image/jpeg" ), file ) )
                .build();

        // Posts to the root of the vision-search host, not to API_URL.
        Request.Builder builder = getBuilder( SISTA_API_VISION_SEARCH );
        builder.method( "POST", requestBody );

        // Separate client with longer read and write timeouts
        OkHttpClient mClient = new OkHttpClient.Builder().readTimeout( 120000, TimeUnit.MILLISECONDS )
                .writeTimeout( 120000, TimeUnit.MILLISECONDS )
                .build();
        // The client is rebuilt on every call; 120000 ms gives two-minute read and write timeouts,
        // and it shares no connection pool with ApiClient's client.
        mClient.newCall( builder.build() ).enqueue( callback );
    }

    public static void search( String q, Callback callback ) {
        // Starts empty, so if encoding throws the request still goes out with "?q=" and no value.
        String encoded = "";
        try {
            // URLEncoder turns spaces into "+", so "red lipstick" becomes "red+lipstick".
            encoded = URLEncoder.encode( q, "UTF-8" );
        } catch ( Exception e ) {
            Log.i( "URLEncoder", e.getLocalizedMessage().toString() );
        }
        Request.Builder builder = getBuilder( API_URL + API_SEARCH + "?q=" + encoded );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    /* Following / Follower */

    public static void follow( String uuid, Callback callback ) {
        RequestBody body = new FormBody.Builder()
                .build();

        // Follow and unFollow hit the same graph URL; only POST versus DELETE tells them apart.
        Request.Builder builder = getBuilder( API_URL + String.format( API_FOLLOW_UNFOLLOW, uuid ) );
        builder.method( "POST", body );

        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static void unFollow( String uuid, Callback callback ) {
        RequestBody body = new FormBody.Builder()
                .build();

        Request.Builder builder = getBuilder( API_URL + String.format( API_FOLLOW_UNFOLLOW, uuid ) );
        builder.method( "DELETE", body );

        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static void getFollowing( String uuid, Callback callback ) {
        // Takes another user's uuid; getSelfFollowing and API_SELF_FOLLOWER use the current user's
        // profile paths instead.
        Request.Builder builder = getBuilder( API_URL + String.format( API_FOLLOWING, uuid ) );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    /**
     * Gets the lives of the users the current user follows
     */
    public static void getLivesFollowing( Callback callback ) {
        Request.Builder builder = getBuilder( API_URL + API_LIST_LIVES_FOLLOWING );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    /**
     * Gets the users the current user follows
     */
    public static void getSelfFollowing( Callback callback ) {
        Request.Builder builder = getBuilder( API_URL + API_SELF_FOLLOWING );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static void getFollowers( String uuid, Callback callback ) {
        Request.Builder builder = getBuilder( API_URL + String.format( API_FOLLOWER, uuid ) );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    /* Categories */

    public static void getCategories( Callback callback ) {
        Request.Builder builder = getBuilder( API_URL + API_CATEGORIES );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    /* App */

    public static void getLastestAppVersion( Callback callback ) {

        Request.Builder builder = getBuilder( API_URL + API_LASTED_APP_VERSION );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    /* Notification */

    public static void registerFirebaseDeviceToken( String deviceToken, Callback callback ) {
        RequestBody body = new FormBody.Builder()
                .add( "device_token", deviceToken )
                .build();

        Request.Builder builder = getBuilder( API_URL + API_FIREBASE_DEVICE_TOKEN );
        builder.method( "POST", body );

        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

     /* Payment */

    public static void topup( String productId, String iap_token, Callback callback ) {
        // Provider is always "google-iap"; the product id and purchase token come from the caller.
        RequestBody body = new FormBody.Builder()
                .add( "provider", "google-iap" )
                .add( "product_id", productId )
                .add( "iap_token", iap_token )
                .build();

        Request.Builder builder = getBuilder( API_URL + API_TOPUP );
        builder.method( "POST", body );

        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    /* Sticker */

    public static void getStickerPacks( Callback callback ) {
        Request.Builder builder = getBuilder( API_URL + API_LIST_STICKER_PACKS );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static void getStickerByPackUUID( String uuid, Callback callback ) {
        Request.Builder builder = getBuilder( API_URL + String.format( API_STICKER_PACK, uuid ) );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static void getEvents( Callback callback ) {
        Request.Builder builder = getBuilder( API_URL + API_LIST_EVENTS );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static String getEventUrl( String slug ) {
        // Returns a web link only, with no request: the slug replaces %s in WEB_EVENT.
        return String.format( WEB_EVENT, slug );
    }

    public static void validateToken( Callback callback ) {
        Request.Builder builder = getBuilder( API_URL + API_USER_VALIDATE_TOKEN );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static String getLiveShareUrl( String slug ) {
        // LIVE_SHARE_MESSAGE is declared at the end of the class, but as a compile-time constant
        // it can be used here.
        return String.format( LIVE_SHARE_MESSAGE, slug );
    }

    public static void getDynamicBanner( Callback callback ) {
        // Banner and vote-button calls use the second host, SISTA_API_URL, not API_URL.
        Request.Builder builder = getBuilder( SISTA_API_URL + SISTA_API_DYNAMIC_BANNER );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static void getDynamicVoteButton( Callback callback ) {
        Request.Builder builder = getBuilder( SISTA_API_URL + SISTA_API_DYNAMIC_VOTE_BUTTON );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static void processDynamicButton( String URL, Callback callback ) {
        // Sends a GET to any caller-given URL; OkHttp's url() throws IllegalArgumentException if
        // the string is not an http or https URL.
        Request.Builder builder = getBuilder( URL );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    public static void sendGetRequest( String mURL, Callback callback ) {
        // Same behavior as processDynamicButton: a plain GET to the given URL through the shared
        // client.
        Request.Builder builder = getBuilder( mURL );
        ApiClient.getClient().newCall( builder.build() ).enqueue( callback );
    }

    private static final String LIVE_SHARE_MESSAGE = "https://stream-app.example/lives/%s";

}
