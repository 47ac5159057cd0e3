/*
 * Manages one optional family photo on a circular image view. When a Uri is set, Glide loads it
 * into the view; otherwise the default drawable resource is decoded and shown. showPhotoDialog
 * offers gallery and camera, and adds removal once a photo is set. removePhoto and setPhotoUri
 * redraw the view, while getPhotoFromCamera only stores the Uri that MediaUtil.takePhoto returns.
 */
package com.welrotra.profile.completer

import android.graphics.BitmapFactory
import android.net.Uri

import androidx.fragment.app.Fragment

import com.welrotra.core.view.image.GlideApp
import com.welrotra.dialog.GenericDialog
import com.welrotra.profile.R
import com.welrotra.timber.NDTimber
import com.welrotra.util.MediaUtil
import com.welrotra.view.CircularImageView

import java.io.IOException

class AddPhotoForFamily(private val fragment: Fragment, private val imageView: CircularImageView, private var defaultResId: Int) {
    private val logger = NDTimber.getLogger(AddPhotoForFamily::class.java)

    /**
     * Null means no photo is chosen. This drives both the dialog's button set and what the view
     * shows.
     */
    private var photoUri: Uri? = null

    private fun showPhotoInUserInterface() {
        if (photoUri != null) {
            GlideApp.with(fragment)
                 .load(photoUri)
                 .override(0, 150).into(imageView)
        } else {
            setImageForResId()
        }
    }

    private fun setImageForResId() {
        val defaultBitmap = BitmapFactory.decodeResource(fragment.resources,
            defaultResId)
        imageView.setBitmap(defaultBitmap)
    }

    fun showPhotoDialog() {
        val dialog = if (photoUri == null) {
            GenericDialog.newInstance(fragment.id)
                     .setButtonLayoutType(GenericDialog.ButtonLayoutType.VERTICAL)
                     .setTitle(R.string.completer_choose_an_option)
                     .setPositiveButtonText(R.string.completer_from_gallery)
                     .setNeutralButtonText(R.string.completer_from_camera)
        } else {
            GenericDialog.newInstance(fragment.id)
                     .setButtonLayoutType(GenericDialog.ButtonLayoutType.VERTICAL)
                     .setTitle(R.string.completer_choose_an_option)
                     .setPositiveButtonText(R.string.completer_from_gallery)
                     .setNeutralButtonText(R.string.completer_from_camera)
                     .setNegativeButtonText(R.string.completer_remove_photo)
        }

        // Nothing is shown unless the fragment is resumed.
        if (!dialog.isVisible && fragment.isResumed) {
            dialog.show(fragment.requireFragmentManager(), CHOOSE_PHOTO_DIALOG)
        }
    }

    fun getPhotoFromGallery() {
        MediaUtil.getPhoto(fragment)
    }

    fun getPhotoFromCamera(): Uri? {
        try {
            // On IOException, photoUri keeps its previous value and that value is returned, so a
            // caller may get an older Uri or null.
            photoUri = MediaUtil.takePhoto(fragment, 2)
        } catch (ioe: IOException) {
            logger.e(ioe, "Take Photo")
        }
        return photoUri
    }

    fun removePhoto() {
        photoUri = null
        showPhotoInUserInterface()
    }


    fun setPhotoUri(photoUri: Uri?) {
        this.photoUri = photoUri
        showPhotoInUserInterface()
    }

    /**
     * This only stores the id. The view keeps its current image until removePhoto or a setPhotoUri
     * with null redraws it.
     */
    fun setDefaultResId(defaultResId: Int) {
        this.defaultResId = defaultResId
    }

    companion object {
        private const val CHOOSE_PHOTO_DIALOG = "CHOOSE_PHOTO_DIALOG"
    }
}
