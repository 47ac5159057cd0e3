package com.welrotra.core.view.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.annotation.DimenRes
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.welrotra.utils.R

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * The annotation lets Glide's annotation processor find and register this module.
 */
@GlideModule
class WelrotraGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Every Drawable load cross-fades in unless a request overrides it.
        builder.setDefaultTransitionOptions(Drawable::class.java, DrawableTransitionOptions.withCrossFade())

        // On SDK 25 and lower, bitmaps are decoded as RGB_565 by default.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888 and drops alpha, so
            // transparent images lose their transparency.
            val options = RequestOptions().format(DecodeFormat.PREFER_RGB_565)
            builder.setDefaultRequestOptions(options)
        }
    }

    companion object {
        /**
         * Creates a transformation which rounds the corners of an image with the
         * radius given by the dimension resource [radius]. If [radius] is omitted,
         * the standard rounded corner radius is applied.
         */
        @JvmStatic
        @JvmOverloads
        fun roundedCorners(
            context: Context,
            @DimenRes radius: Int = R.dimen.image_rounded_corner_radius
        ): RoundedCorners {
            // getDimensionPixelSize converts the dimension to whole pixels, which RoundedCorners
            // expects.
            return RoundedCorners(context.resources.getDimensionPixelSize(radius))
        }
    }
}
