/*
 * Reports whether any network on the device is currently connected, through one lazily created
 * shared instance. isConnectedToInternet asks the system connectivity service for every network's
 * info and returns true at the first network in the CONNECTED state, after clearing the
 * alreadyDisplayNoInternet flag in the application's shared preferences.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elbelio.sistacafeapplication.BaseApplication;

public class NetworkMonitor
{
    /**
     * Hold the results of the latest check, and each call overwrites them.
     */
    private NetworkInfo[] networkInfos;
    private ConnectivityManager connectivity;
    private static NetworkMonitor sharedInstance;

    private NetworkMonitor(){}
    public static NetworkMonitor getSharedInstance()
    {
        if (sharedInstance == null)
        {
            sharedInstance = new NetworkMonitor();
        }
        return sharedInstance;
    }

    public boolean isConnectedToInternet(Context context)
    {
        if (context != null)
        {
            connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivity != null)
            {
                networkInfos = connectivity.getAllNetworkInfo();

                if (networkInfos != null)
                {
                    for (int i = 0; i < networkInfos.length; i++)
                    {
                        // A network that is only connecting does not count.
                        if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED)
                        {
                            SharedPreferences.Editor sharedPreferencesEditor = BaseApplication.sharedPreferencesEditor;
                            // The flag is reset only when the editor has been set up; the result
                            // is true either way.
                            if(sharedPreferencesEditor != null)
                            {
                                sharedPreferencesEditor.putBoolean("alreadyDisplayNoInternet", false);
                                BaseApplication.sharedPreferencesEditor.apply();
                            }
                            return true;
                        }
                    }
                }
            }
        }
        // A null context, no connectivity service, no network list or no connected network all
        // give false.
        return false;
    }
}
