/*
 * Forwards an integer position unchanged to SuggestDetailActivity.onProfileClick through the
 * Function1 interface.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest

internal class ProfileClickHandler(
    private val activity: SuggestDetailActivity
) : Function1<Int, Unit>{
    override fun invoke(position: Int) {
        activity.onProfileClick(position)
    }
}
