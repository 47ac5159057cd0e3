/*
 * Describes one media thumbnail tile in an Epoxy list, where the attributes set on the model
 * decide what bind shows. Bind loads the image through Glide with a center crop and rounded
 * corners, using the preview string when present and the uri otherwise. It then wires the remove
 * and retry listeners and maps progress to at most one visible indicator: loading, error or retry,
 * or none for SUCCESS. A non-null errorMessage also raises an error toast.
 */
package com.welrotra.selectablePhoto

import android.net.Uri
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.view.image.WelrotraGlideModule
import com.welrotra.core.view.image.safeGlide
import com.welrotra.media.R
import com.welrotra.media.databinding.SelectablePhotoLayoutBinding

@EpoxyModelClass
abstract class SelectableMediaEpoxyModel :
  ViewBindingEpoxyModelWithHolder<SelectablePhotoLayoutBinding>() {

  /**
   * DoNotHash leaves the listener out of the model's hash, so a new listener instance alone does
   * not count as a change when Epoxy diffs models.
   */
  @EpoxyAttribute(DoNotHash) lateinit var clickListener: View.OnClickListener

  @EpoxyAttribute(DoNotHash) lateinit var retryClickListener: View.OnClickListener

  @EpoxyAttribute lateinit var uri: Uri

  @EpoxyAttribute var preview: String? = null

  @EpoxyAttribute var errorMessage: String? = null

  @EpoxyAttribute lateinit var progress: Progress

  override fun getDefaultLayout() = R.layout.selectable_photo_layout

  override fun SelectablePhotoLayoutBinding.bind() {
    root.getParentActivity().safeGlide {
      // An empty preview counts as absent, so the tile falls back to the uri; both branches apply
      // the same crop and corner transform.
      if (!preview.isNullOrEmpty()) {
        load(preview)
          .transform(MultiTransformation(CenterCrop(), WelrotraGlideModule.roundedCorners(imageView.context)))
          .into(imageView)
      } else {
        load(uri)
          .transform(MultiTransformation(CenterCrop(), WelrotraGlideModule.roundedCorners(imageView.context)))
          .into(imageView)
      }
    }

    imageRemove.setOnClickListener(clickListener)
    retry.setOnClickListener(retryClickListener)

    loading.visibility = if (progress == Progress.LOADING) View.VISIBLE else View.GONE
    error.visibility = if (progress == Progress.ERROR) View.VISIBLE else View.GONE
    retry.visibility = if (progress == Progress.RETRYABLE_ERROR) View.VISIBLE else View.GONE
    // The toast appears on every bind while errorMessage is non-null, not only when the message
    // first changes.
    errorMessage?.let { Toast(root.context, it, type = Toast.ToastType.ERROR).show() }
  }

  enum class Progress {
    LOADING, SUCCESS, RETRYABLE_ERROR, ERROR
  }
}
