package com.elbelio.sistacafeapplication.Interfaces

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ListView

/**
 * Fragments implement this to keep view creation (from the inflater and container of
 * onCreateView) separate from listener wiring, and to log under their own tag.
 */
interface SummaryFragmentInterface {
    fun log(message: String)
    fun instantiateView(inflater: LayoutInflater, container: ViewGroup?)
    fun addListenerToView()
    fun getListView(): ListView?
}
