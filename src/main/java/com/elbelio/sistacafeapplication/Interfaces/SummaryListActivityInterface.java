package com.elbelio.sistacafeapplication.Interfaces;

/**
 * Activities showing a list of summaries (or another list) implement this to keep view creation
 * separate from listener wiring.
 */
public interface SummaryListActivityInterface {
    void instantiateView();

    void addListenerToView();

    void log(String message);
}
