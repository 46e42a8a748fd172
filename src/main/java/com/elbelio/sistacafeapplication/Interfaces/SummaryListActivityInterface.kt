package com.elbelio.sistacafeapplication.Interfaces

/**
 * Summary-list activities implement this to keep view creation separate from listener wiring, and
 * to log under their own tag.
 */
interface SummaryListActivityInterface {
    fun log(message: String)
    fun instantiateView()
    fun addListenerToView()
}
