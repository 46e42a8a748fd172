/*
 * Base fragment with a debug logging helper and two analytics hooks. Each hook only checks
 * connectivity and, when offline, sets the shared isDisplayNoInternet flag to false.
 */
package com.elbelio.sistacafeapplication.Fragments;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;

/**
 * Base of the older fragments: logging and the analytics hooks, which do nothing without a
 * connection, like RootActivity's.
 */
public class RootFragment extends Fragment {

    /**
     * Static, so one value is shared by every RootFragment subclass.
     */
    protected static boolean isDisplayNoInternet;

    public void log(String message) {
        // A null message is replaced with a fixed text.
        Log.d("AppLog", message != null ? message : "RootFragment message is null");
    }

    protected void sendAnalytics(Context context, String screenName) {
        if (!NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
            isDisplayNoInternet = false;
        }
    }

    protected void sendEvent(Context context, String category, String action, String label) {
        if (!NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
            isDisplayNoInternet = false;
        }
    }
}
