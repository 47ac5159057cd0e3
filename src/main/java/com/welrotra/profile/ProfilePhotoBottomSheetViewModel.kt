/*
 * Assembles the choices for a profile photo bottom sheet: update collects up to three options,
 * each tagged with a Selection result that wraps the matching MediaUtil.Option, and hands the list
 * to the inherited init.
 */
package com.welrotra.profile

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.util.MediaUtil

class ProfilePhotoBottomSheetViewModel : OptionsBottomSheetViewModel() {
    /**
     * Common base, so a caller can read option from any chosen result without checking its
     * subtype; the three subclasses differ only in type.
     */
    abstract class Selection(val option: MediaUtil.Option) : BottomSheetViewModel.Result
    data class Gallery(val op: MediaUtil.Option) : Selection(op)
    data class Camera(val op: MediaUtil.Option) : Selection(op)
    data class Remove(val op: MediaUtil.Option) : Selection(op)

    /**
     * The defaults show gallery and camera but not removal. Options keep the fixed order gallery,
     * camera, remove, and with all flags false the list passed on is empty.
     */
    fun update(enableGallery: Boolean = true, enableCamera: Boolean = true, enableRemove: Boolean = false) {
        val options = mutableListOf<BottomSheetOption>()

        if (enableGallery) {
            options.add(
                BottomSheetOption(
                    Gallery(MediaUtil.Option.GALLERY),
                    R.string.completer_from_gallery,
                    R.drawable.icon_photo,
                    false
                )
            )
        }

        if (enableCamera) {
            options.add(
                BottomSheetOption(
                    Camera(MediaUtil.Option.CAMERA),
                    R.string.completer_from_camera,
                    R.drawable.icon_camera,
                    false
                )
            )
        }

        if (enableRemove) {
            options.add(
                BottomSheetOption(
                    Remove(MediaUtil.Option.REMOVE_PHOTO),
                    R.string.completer_remove_photo,
                    R.drawable.icon_trash,
                    false
                )
            )
        }

        init(options = options)
    }


    companion object {
        const val TAG = "profile_photo"
        const val PHOTO_SIZE = 500
    }
}
