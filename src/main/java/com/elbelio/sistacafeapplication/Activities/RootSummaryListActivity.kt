package com.elbelio.sistacafeapplication.Activities

/**
 * Base of the activities that list summaries (curator, event calendar, favourites, search
 * results). Everything they share comes from RootActivity; each one fills its own list.
 */
abstract class RootSummaryListActivity : RootActivity()
