/*
 * Base fragment helpers for the summary screens: one method runs a connectivity check and then, if
 * the summary activity recorded that this fragment was the one left, checks and scrolls the list
 * back to the saved row. The return target is kept as two static values on
 * SummaryActivity.Companion, a fragment name and a position, and both are cleared after use.
 */
package com.elbelio.sistacafeapplication.Fragments;

import android.content.Context;
import android.widget.ListView;

import com.elbelio.sistacafeapplication.Activities.SummaryActivity;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;

public class RootSummaryFragment extends RootFragment {

    /**
     * Static, so one flag is shared by every subclass and instance; both connectivity checks below
     * set it to false when the device is offline.
     */
    protected static boolean isDisplayNoInternet;

    protected void sendAnalyticAndScrollToPositionInListView( final Context context, final String fragment, final ListView listView, final String category )
    {
        sendAnalytics( context, category );

        // A null or empty destroyFrom means no return target is pending, so nothing is restored.
        if( SummaryActivity.Companion.getDestroyFrom() != null && !SummaryActivity.Companion.getDestroyFrom().equals( "" ) )
        {
            if( SummaryActivity.Companion.getDestroyFrom().equals( fragment ) )
            {
                // A position of -1 means no row was saved.
                if( SummaryActivity.Companion.getCurrentPosition() != -1 )
                {
                    listView.setItemChecked( SummaryActivity.Companion.getCurrentPosition(), true );
                    listView.smoothScrollToPosition( SummaryActivity.Companion.getCurrentPosition() );

                    // Clearing both values makes the restore happen once; the next call skips it
                    // until the activity records a new position.
                    SummaryActivity.Companion.setDestroyFrom( "" );
                    SummaryActivity.Companion.setCurrentPosition( -1 );
                }
            }
        }
    }

    protected void sendAnalytics( Context context, String category )
    {
        if( !NetworkMonitor.getSharedInstance().isConnectedToInternet( context ) )
        {
            isDisplayNoInternet = false;
        }
    }

    protected void sendEvent( Context context, String category, String action, String label )
    {
        if( !NetworkMonitor.getSharedInstance().isConnectedToInternet( context ) )
        {
            isDisplayNoInternet = false;
        }
    }

}
