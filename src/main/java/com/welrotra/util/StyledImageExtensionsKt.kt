/*
 * Loads a StyledImageModel's image url into an ImageView through Glide, shaping the result by
 * roundingMode: ROUNDED center-crops and rounds the corners by nd_space_8, CIRCULAR crops to a
 * circle, and any other mode loads the image unchanged.
 */
@file:JvmName("StyledImageExtensionsKt")

package com.welrotra.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.welrotra.core.view.image.WelrotraGlideModule
import com.welrotra.legacyui.R
import com.welrotra.media.StyledImageModel

fun StyledImageModel.renderImage(imageView: ImageView, requestManager: RequestManager) {
    val builder: RequestBuilder<Drawable> = requestManager.load(this.image.url)
    when (this.roundingMode) {
        StyledImageModel.RoundingMode.ROUNDED -> {
            val bitmapTransform = WelrotraGlideModule.roundedCorners(imageView.context, R.dimen.nd_space_8)
            // CenterCrop runs first so the view is filled before the corners are rounded.
            builder.transform(MultiTransformation(CenterCrop(), bitmapTransform))
        }
        StyledImageModel.RoundingMode.CIRCULAR -> {
            builder.transform(CircleCrop())
        }
        else -> {}
    }
    builder.into(imageView)
}
