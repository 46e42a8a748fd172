/*
 * Holds shared search state behind a lazily created instance: popular searches, search history, a
 * list of summary titles, and a flag saying whether the titles were fetched. Lists without setters
 * are returned live and filled in place by callers.
 */
package com.elbelio.sistacafeapplication.Models;

import java.util.ArrayList;
import java.util.List;

public class SearchModel {

    private static SearchModel sharedInstance;

    private List<String> popularSearchList = new ArrayList<String>();
    private List<String> historySearchList = new ArrayList<String>();
    private ArrayList<String> summaryTitleList = new ArrayList<>();
    /**
     * This stays false until a caller sets it; nothing in this class flips it.
     */
    private boolean alreadyFetchSummaryTitle = false;

    private SearchModel(){}

    public static SearchModel getSharedInstance()
    {
        if(sharedInstance == null)
        {
            sharedInstance = new SearchModel();
        }

        return sharedInstance;
    }

    public List<String> getPopularSearchList(){
        return popularSearchList;
    }

    public List<String> getHistorySearchList(){
        return historySearchList;
    }

    public ArrayList<String> getSummaryTitleList(){
        // There is no setter, so callers fill this same list in place.
        return summaryTitleList;
    }

    public boolean getAlreadyFetchSummaryTitle(){
        return alreadyFetchSummaryTitle;
    }

    public void setAlreadyFetchSummaryTitle(boolean alreadyFetchSummaryTitle){
        this.alreadyFetchSummaryTitle = alreadyFetchSummaryTitle;
    }

    public void setHistorySearchList(List<String> historySearchList){
        // This replaces the list, so a reference taken earlier through getHistorySearchList goes
        // stale.
        this.historySearchList = historySearchList;
    }
}
