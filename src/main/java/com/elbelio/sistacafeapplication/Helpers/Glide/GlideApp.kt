package com.elbelio.sistacafeapplication.Helpers.Glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The app's entry to Glide. No AppGlideModule generates a typed API here, so this hands out Glide's
 * own request manager, which offers every call the screens chain (load, placeholder, error, into).
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
