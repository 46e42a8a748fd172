/*
 * Glide-based ImageView extensions load a URL or drawable into the view, show a pink placeholder
 * while it loads and a fixed colour on failure, and can crop the result to rounded corners or a
 * circle.
 */
package com.elbelio.sistacafeapplication.Utilities

import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elbelio.sistacafeapplication.R

fun ImageView.loadCuratorImage(curator_image_url: String?) {
    // Kotlin's equals on a nullable String is null-safe, so a null URL is not equal and is handed
    // to Glide in the else branch. This function uses a gray error colour, while the others use
    // black.
    if (curator_image_url.equals("default.png")) {
        Glide.with(context)
            .load(R.drawable.login_default_profile_image)
            .placeholder(R.color.colorPink250)
            .error(R.color.colorGray200)
            .into(this)
    } else {
        Glide.with(context)
            .load(curator_image_url)
            .placeholder(R.color.colorPink250)
            .error(R.color.colorGray200)
            .into(this)
    }
}

fun ImageView.loadStickerImage(sticker_image_url: String?) {
    // A null or empty URL hides the view and starts no load; a non-empty URL makes it visible
    // again, undoing an earlier hide.
    if (sticker_image_url == null || sticker_image_url.isEmpty()) {
        visibility = View.GONE
    } else {
        Glide.with(context)
            .load(sticker_image_url)
            .placeholder(R.color.colorPink250)
            .error(R.color.colorBlack)
            .into(this)
        visibility = View.VISIBLE
    }
}

fun ImageView.loadImage(url: String?) {
    Glide.with(context)
        .load(url)
        .placeholder(R.color.colorPink250)
        .error(R.color.colorBlack)
        .into(this)
}


/**
 * RoundedCorners takes the radius in pixels, so the default of 16 is 16 px at any screen density.
 */
fun ImageView.loadImageWithRoundedCorners(url: String?, roundingRadius: Int = 16) {
    Glide.with(context)
        .load(url)
        .apply(RequestOptions().transform(RoundedCorners(roundingRadius))
            .placeholder(R.color.colorPink250)
            .error(R.color.colorBlack))
        .into(this)
}

/**
 * Same as the URL overload, but the source is a drawable resource id.
 */
fun ImageView.loadImageWithRoundedCorners(@DrawableRes res: Int, roundingRadius: Int = 16) {
    Glide.with(context)
        .load(res)
        .apply(RequestOptions().transform(RoundedCorners(roundingRadius))
            .placeholder(R.color.colorPink250)
            .error(R.color.colorBlack))
        .into(this)
}

fun ImageView.loadImageWithCircleCrop(url: String?) {
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.circleCropTransform())
        .placeholder(R.color.colorPink250)
        .error(R.color.colorBlack)
        .into(this)
}
