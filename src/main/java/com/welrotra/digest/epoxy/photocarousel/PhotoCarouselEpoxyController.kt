/*
 * Turns a title, a nullable list of image URLs and one shared click listener into one photo model
 * per URL, in list order. Each model's content description is the carousel string resource
 * formatted with the zero-based index and the title, or with an empty string when the title is
 * null. A null list builds no models.
 */
package com.welrotra.digest.epoxy.photocarousel

import android.view.View
import com.airbnb.epoxy.Typed3EpoxyController
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.digest.R

/**
 * Builds one photo model per image URL.
 */
class PhotoCarouselEpoxyController constructor(
    private val resourceFetcher: ResourceFetcher
) : Typed3EpoxyController<@JvmSuppressWildcards String?,
    @JvmSuppressWildcards List<@JvmSuppressWildcards String>?,
    @JvmSuppressWildcards View.OnClickListener?>() {

    override fun buildModels(
        title: String?,
        imageUrls: List<String>?,
        clickListener: View.OnClickListener?
    ) {
        imageUrls?.forEachIndexed { index, url ->
            photo {
                // Joining index and URL keeps ids distinct even when a URL repeats; for example,
                // two copies of "a.jpg" get "0_a.jpg" and "1_a.jpg".
                id("${index}_${url}")
                imageUrl(url)
                if (title != null) {
                    imageContentDescription(
                        resourceFetcher.getString(
                            R.string.carousel_post_image_content_description,
                            index,
                            title
                        )
                    )
                } else {
                    imageContentDescription(
                        resourceFetcher.getString(R.string.carousel_post_image_content_description, index, "")
                    )
                }
                // The this. prefix makes the call go to the builder's setter rather than to the
                // lambda's outer clickListener parameter of the same name.
                this.clickListener(clickListener)
            }
        }
    }
}
