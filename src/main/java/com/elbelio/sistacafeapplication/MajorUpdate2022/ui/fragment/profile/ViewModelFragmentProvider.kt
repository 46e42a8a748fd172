/*
 * Wraps a fixed Fragment as a Function0 that returns that same instance on every call.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val fragment: Fragment): Function0<Fragment> {
	override operator fun invoke(): Fragment {
		return fragment
	}
}
