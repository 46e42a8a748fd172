/*
 * A zero-argument function that returns the same fragment on every call, for use wherever a
 * fragment producer is expected.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.createReview.common

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
