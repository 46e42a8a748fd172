/*
 * Forwards a photo list and an index unchanged to SuggestDetailActivity.onPhotoClick as a
 * two-argument function.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.suggest

internal class PhotoClickHandler(
    private val activity: SuggestDetailActivity
) : Function2<List<String>, Int, Unit>{
    override fun invoke(photo: List<String>, index: Int) {
        activity.onPhotoClick(photo, index)
    }
}
