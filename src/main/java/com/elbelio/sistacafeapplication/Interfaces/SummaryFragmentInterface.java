package com.elbelio.sistacafeapplication.Interfaces;

import android.widget.ListView;

/**
 * A summary-list tab of the article home: FragmentInterface plus the list it scrolls back to when
 * the reader returns from SummaryActivity.
 */
public interface SummaryFragmentInterface extends FragmentInterface {
    ListView getListView();
}
