package com.welrotra.util

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModel

import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.NDImageCircle

/**
 * Adds a binding adapter to set the view visibility.
 * @param visible Whether the view is visible or gone.
 */
@BindingAdapter("visibility")
fun setVisibility(view: View, visible: Boolean) {
    // Uses GONE, not INVISIBLE, so hidden views take no layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Adds a binding adapter to set the view visibility.
 * @param text The view is gone if the text is null or empty.
 */
@BindingAdapter("visibility")
fun setVisibility(view: View, text: String?) {
    // Null and "" both hide the view, but whitespace-only text stays visible.
    view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * Adds a binding adapter to set the view visibility.
 * @param viewModel The view is gone if the view model is null.
 */
@BindingAdapter("visibility")
fun setVisibility(view: View, viewModel: ViewModel?) {
    // Only null hides the view; any non-null view model shows it.
    view.visibility = if (viewModel == null) View.GONE else View.VISIBLE
}

/**
 * Adds a binding adapter to set image resource from an url.
 */
@BindingAdapter("imageUrl")
fun loadImage(imageView: ImageView, url: String?) {
    // A null or blank url leaves the view's current image as it is.
    if (url != null && url.isNotBlank()) {
        GlideApp.with(imageView).load(url).centerCrop().into(imageView)
    }
}

/**
 * Adds a binding adapter to set circle image resource from an url.
 */
@BindingAdapter("imageUrl")
fun setCircleIcon(imageCircle: NDImageCircle, iconUrl: String?) {
    // iconUrl is passed on even when it is null or blank.
    imageCircle.setImageResource(iconUrl)
}
