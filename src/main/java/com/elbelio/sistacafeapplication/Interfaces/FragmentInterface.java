package com.elbelio.sistacafeapplication.Interfaces;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Fragments implement this to keep view creation separate from listener wiring, as ActivityInterface
 * does for activities.
 */
public interface FragmentInterface {
    void instantiateView(LayoutInflater inflater, ViewGroup container);

    void addListenerToView();

    void log(String message);
}
