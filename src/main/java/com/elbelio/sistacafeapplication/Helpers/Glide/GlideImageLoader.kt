/*
 * Wraps a Glide request so that an optional progress bar is shown when loading starts and hidden
 * once Glide reports either a loaded image or a failure.
 */
package com.elbelio.sistacafeapplication.Helpers.Glide

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Loads an image into imageView while progressBar shows; the bar hides when the image or its
 * error arrives.
 */
class GlideImageLoader(private val imageView: ImageView, private val progressBar: ProgressBar?) {

    fun load(url: String?, options: RequestOptions?) {
        // Shown before the request, since a memory-cache hit can finish inside into and hide the
        // bar at once.
        progressBar?.visibility = View.VISIBLE
        Glide.with(imageView.context)
            .load(url)
            .apply(options ?: RequestOptions())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    progressBar?.visibility = View.GONE
                    // Returning false in both callbacks lets Glide go on to set the error or
                    // loaded drawable on the target.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    progressBar?.visibility = View.GONE
                    return false
                }
            })
            .into(imageView)
    }
}
