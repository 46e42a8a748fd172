package com.elbelio.sistacafeapplication.Helpers.Glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module: Glide's annotation processor (kapt) generates GlideApp, the app's Glide
 * entry point, beside it.
 */
@GlideModule
class SistaAppGlideModule : AppGlideModule()
