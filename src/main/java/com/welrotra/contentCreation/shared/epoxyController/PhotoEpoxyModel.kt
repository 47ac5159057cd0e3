/*
 * Binds one photo tile. It loads the image center-cropped and shows a loading or error overlay
 * based on progress. Taps on the remove button or the error overlay both go to the listener's
 * remove callback.
 */
package com.welrotra.contentCreation.shared.epoxyController

import android.net.Uri
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.view.image.safeGlide
import com.welrotra.media.databinding.PhotoPagerItemBinding

@EpoxyModelClass
abstract class PhotoEpoxyModel : ViewBindingEpoxyModelWithHolder<PhotoPagerItemBinding>() {
  enum class Progress {
    LOADING,
    SUCCESS,
    ERROR
  }

  @EpoxyAttribute lateinit var uri: Uri

  @EpoxyAttribute
  lateinit var progress: Progress

  /**
   * Left out of the model's hash, so a new listener alone is not seen as a model change.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var photoListener: PhotoListener

  override fun PhotoPagerItemBinding.bind() {
    root.getParentActivity().safeGlide { load(uri).transform(CenterCrop()).into(photo) }

    remove.setOnClickListener { photoListener.onRemoveClicked(uri) }

    errorOverlay.setOnClickListener { photoListener.onRemoveClicked(uri) }
    // At most one overlay is visible, and SUCCESS hides both.
    loadingOverlay.visibility = if (progress == Progress.LOADING) View.VISIBLE else View.GONE
    errorOverlay.visibility = if (progress == Progress.ERROR) View.VISIBLE else View.GONE
  }

  override fun getDefaultLayout(): Int = com.welrotra.media.R.layout.photo_pager_item
}
