package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile

import androidx.fragment.app.Fragment

/**
 * A reference to an android [Fragment] instance.
 */
@PublishedApi
@Suppress("FunctionName")
internal inline fun SuggestDetailFragmentProvider(
    fragment: Fragment
): Fragment = fragment
