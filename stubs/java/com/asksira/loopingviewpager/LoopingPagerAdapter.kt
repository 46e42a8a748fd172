// Stand-in (stubs/): LoopingViewPager's adapter, which no registry serves: the constructors (Kotlin,
// as the app names the isInfinite argument); the paging work is in AbstractLoopingPagerAdapter.
package com.asksira.loopingviewpager

import android.content.Context

abstract class LoopingPagerAdapter<T>(itemList: List<T>, isInfinite: Boolean) :
    AbstractLoopingPagerAdapter<T>(itemList, isInfinite) {

    constructor(context: Context, itemList: List<T>, isInfinite: Boolean) : this(itemList, isInfinite)
}
