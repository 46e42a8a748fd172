/*
 * Like ViewModelFragmentProvider, a Function0 that returns the Fragment given at construction on
 * each call.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider2(private val fragment: Fragment): Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
