/*
 * Backs a list of cover photo choices made of stock photos, at most one custom photo taken from a
 * Uri and uploaded through the media manager, and existing photos given by URL. Custom and
 * existing items are inserted at position 0 and become the selected item. Selection is kept both
 * in each item's isSelected flag and in selectedItem, and the methods that change it update both.
 * A custom item shows a loading overlay until the upload result either stores its media path or
 * removes the item and shows a toast.
 */
package com.welrotra.events.create

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.welrotra.blocks.alerts.Toast
import com.welrotra.events.R
import com.welrotra.media.MediaManager
import com.welrotra.media.MediaPath
import com.welrotra.media.MediaPathState
import com.welrotra.media.UploadProgress
import com.welrotra.model.Photo
import com.welrotra.model.StockPhoto
import com.welrotra.util.MediaUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * The layout passed to the ArrayAdapter is not used to draw rows, because getView inflates
 * cover_photo_item itself.
 */
class ChooseCoverPhotoAdapter(context: Context, val scopeProvider: ScopeProvider, var mediaManager: MediaManager) : ArrayAdapter<ChooseCoverPhotoAdapter.PhotoItem>(
    context, android.R.layout.simple_list_item_2) {
    var layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Holds the chosen cover, or null when nothing is chosen, for example after the selected item
     * is tapped again or the selected custom item is removed.
     */
    var selectedItem: PhotoItem? = null
    /**
     * Holds the pending upload's subscription so that the next call to uploadPhoto can dispose it.
     */
    private var upload: Disposable? = null

    /**
     * Results are observed on the main thread because both paths change the adapter and the error
     * path shows a toast. AutoDispose ends the subscription when the scope ends, and a new upload
     * ends the one for the photo it replaces, so only the current custom photo gets a result.
     */
    private fun uploadPhoto(photoURI: Uri) {
        upload?.dispose()
        upload = mediaManager.uploadMediaAttachment(photoURI)
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(scopeProvider)
            )
            .subscribe(
                Consumer { imagePathState ->
                    if (imagePathState.uploadProgress is UploadProgress.Success) {
                        // Clears the loading flag of the custom item and stores the returned media
                        // path on it.
                        markCustomPhotoFinished(imagePathState)
                    } else {
                        // Any emitted state whose progress is not Success is treated like an
                        // error: the custom item is removed, the list is redrawn and a toast is
                        // shown.
                        removeCustomPhoto()
                        notifyDataSetChanged()
                        notifyUserProblemWithGettingPhoto()
                    }
                },
                Consumer { throwable ->
                    removeCustomPhoto()
                    notifyDataSetChanged()
                    notifyUserProblemWithGettingPhoto()
                }
            )
    }

    /**
     * A null list leaves the adapter unchanged. Each call appends items after the existing ones
     * without clearing them, so the stock items keep the order of the given list.
     */
    fun setData(stockPhotos: List<StockPhoto>?) {
        if (stockPhotos == null) {
            return
        }
        for (nextStockPhoto in stockPhotos) {
            val photoURL = nextStockPhoto.photoURL
            val photoId = nextStockPhoto.id
            val photoEnum = nextStockPhoto.gqlEnum
            val newPhotoItem = PhotoItem(photoURL, photoId, photoEnum)
            add(newPhotoItem)
        }
    }

    /**
     * Keeps at most one custom item. For example, with [custom A (selected), stock1, stock2],
     * adding B gives [B, stock1, stock2], where B is selected and loading.
     */
    fun addCustomPhoto(photoURI: Uri) {
        if (hasCustomPhoto()) {
            removeCustomPhoto()
        }
        val newItem = PhotoItem(photoURI)
        // Clears every flag before the insert so that the new item ends up as the only selected
        // one.
        unselectAllItems()
        insert(newItem, 0)
        selectedItem = newItem
        newItem.isSelected = true
        newItem.isLoading = true
        notifyDataSetChanged()
        // The list is redrawn first so the loading overlay is visible while the upload runs.
        uploadPhoto(photoURI)
    }

    /**
     * Same steps as the Uri-only overload, but the item also keeps the given URL.
     */
    fun addCustomPhoto(photoURI: Uri, photoURL: String?) {
        if (hasCustomPhoto()) {
            removeCustomPhoto()
        }
        val newItem = PhotoItem(photoURI, photoURL)
        unselectAllItems()
        insert(newItem, 0)
        selectedItem = newItem
        newItem.isSelected = true
        newItem.isLoading = true
        notifyDataSetChanged()
        uploadPhoto(photoURI)
    }

    /**
     * An existing photo is not a custom item, so it is not uploaded and removeCustomPhoto never
     * removes it. Each call inserts one more item at the top.
     */
    fun addExistingPhoto(photoURL: String?) {
        val newItem = PhotoItem(photoURL)
        unselectAllItems()
        insert(newItem, 0)
        selectedItem = newItem
        newItem.isSelected = true
        notifyDataSetChanged()
    }

    private fun notifyUserProblemWithGettingPhoto() {
        Toast.make(context, R.string.error_retrieving_photo, Toast.Duration.SHORT).show()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val img = this.getItem(position)
        val v: ViewHolder
        if (convertView == null) {
            convertView = this.layoutInflater.inflate(R.layout.cover_photo_item, parent, false)
            v = ViewHolder(convertView)
            convertView.tag = v
        } else {
            // A recycled row may still show the previous row's selection overlay, so the overlay
            // is hidden here and shown again below only for a selected item.
            val holder = convertView.tag as ViewHolder
            holder.linearLayoutSelected.visibility = View.GONE
            v = holder
        }
        if (img != null) {
            // A custom item is drawn from its local Uri. Stock and existing items are loaded from
            // their URL instead.
            if (img.isCustomPhoto) {
                MediaUtil.setPhotoCenterCrop(
                    img.photoURI,
                    v.imageViewPhoto,
                    this.context
                )
                if (img.isLoading) {
                    v.loading.visibility = View.VISIBLE
                } else {
                    v.loading.visibility = View.GONE
                }
            } else {
                val photo = Photo.getPhotoFromURL(img.photoURL)
                // Stock and existing photos are requested at the screen width, with 0 passed as
                // the height.
                val width = this.context.resources.displayMetrics.widthPixels
                MediaUtil.setPhotoCenterCrop(
                    photo,
                    v.imageViewPhoto,
                    this.context,
                    width,
                    0
                )
                v.loading.visibility = View.GONE
            }
            if (img.isSelected) {
                v.linearLayoutSelected.visibility = View.VISIBLE
            }
        }
        return convertView!!
    }

    /**
     * Builds a fresh holder from the tapped view so that the overlay changes at once, and
     * notifyDataSetChanged then redraws every row. Tapping the selected item again leaves nothing
     * selected.
     */
    fun selectItem(view: View, position: Int) {
        val v = ViewHolder(view)
        val img = getItem(position)
        if (img != null) {
            if (img.isSelected) {
                img.isSelected = false
                selectedItem = null
                v.linearLayoutSelected.visibility = View.GONE
            } else {
                unselectAllItems()
                img.isSelected = true
                selectedItem = img
                v.linearLayoutSelected.visibility = View.VISIBLE
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Clears only the per-item flags and leaves selectedItem alone, so callers set it afterwards.
     * The size check stops the do-while from calling getItem(0) on an empty list.
     */
    private fun unselectAllItems() {
        val size = count
        if (size > 0) {
            var index = 0
            do {
                val nextImg = getItem(index)
                nextImg?.isSelected = false
            } while (++index < size)
        }
    }

    /**
     * Scans from the top and stops at the first custom item.
     */
    fun hasCustomPhoto(): Boolean {
        val size = count
        if (size > 0) {
            var index = 0
            do {
                val nextImg = getItem(index)
                if (nextImg != null && nextImg.isCustomPhoto) {
                    return true
                }
                index++
            } while (index < size)
        }
        return false
    }

    /**
     * Removes only the first custom item found, which matches the at-most-one rule kept by
     * addCustomPhoto. If that item was selected, nothing stays selected.
     */
    fun removeCustomPhoto() {
        var index: Int
        val size = count
        if (size > 0) {
            index = 0
            do {
                val nextImg = getItem(index)
                if (nextImg != null && nextImg.isCustomPhoto) {
                    if (selectedItem === nextImg) selectedItem = null
                    // Returns right away because the removal changes the count, which would leave
                    // the saved size out of date.
                    remove(nextImg)
                    return
                }
                index++
            } while (index < size)
        }
    }

    /**
     * Returns early if the custom item was removed before the upload finished, so the result is
     * dropped. Otherwise only the first custom item is updated.
     */
    fun markCustomPhotoFinished(imagePathState: MediaPathState) {
        if (!hasCustomPhoto()) {
            return
        }

        var index: Int
        val size = count
        if (size > 0) {
            index = 0
            do {
                val nextImg = getItem(index)
                if (nextImg != null && nextImg.isCustomPhoto) {
                    nextImg.isLoading = false
                    nextImg.imagePath = imagePathState.mediaPath
                    notifyDataSetChanged()
                    return
                }
                index++
            } while (index < size)
        }
    }

    /**
     * The constructor that is used decides the kind of item. Stock items carry an id and an enum,
     * custom items carry a Uri, and existing items carry only a URL. isCustomPhoto and
     * isExistingPhoto are never both true.
     */
    inner class PhotoItem {
        var photoURI: Uri? = null
            private set
        var photoURL: String? = null
        var photoEnum: String? = null
        var isSelected: Boolean = false
        var isLoading: Boolean = false
        var isCustomPhoto: Boolean = false
            private set
        var isExistingPhoto: Boolean = false
            private set
        var photoId: Long = 0
            private set
        var imagePath: MediaPath? = null

        constructor(photoURL: String?, photoId: Long, photoEnum: String?) {
            this.photoURL = photoURL
            this.photoEnum = photoEnum
            this.photoId = photoId
            isCustomPhoto = false
            isExistingPhoto = false
        }

        constructor(photoURI: Uri?) {
            this.photoURI = photoURI
            isCustomPhoto = true
            isExistingPhoto = false
        }

        constructor(photoURI: Uri?, photoURL: String?) {
            this.photoURI = photoURI
            this.photoURL = photoURL
            isCustomPhoto = true
            isExistingPhoto = false
        }

        constructor(photoURL: String?) {
            this.photoURL = photoURL
            isCustomPhoto = false
            isExistingPhoto = true
        }

        /**
         * Returns true only when the URL is non-null and has at least one character.
         */
        fun hasPhotoURL(): Boolean {
            return photoURL != null && photoURL!!.isNotEmpty()
        }
    }

    /**
     * Looks up the three child views once for each inflated row. getView then reuses them through
     * the view's tag.
     */
    private class ViewHolder(v: View) {
        val imageViewPhoto: ImageView = v.findViewById(R.id.imageViewPhoto)
        val linearLayoutSelected: LinearLayout = v.findViewById(R.id.linearLayoutSelected)
        val loading: FrameLayout = v.findViewById(R.id.loading)
    }
}
