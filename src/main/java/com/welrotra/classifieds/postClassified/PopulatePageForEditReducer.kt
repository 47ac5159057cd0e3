package com.welrotra.classifieds.postClassified

import android.net.Uri
import com.airbnb.mvrx.Async
import com.welrotra.classifieds.model.UserClassifiedModel
import com.welrotra.media.RemoteMedia

/**
 * On an edit run, fill the state with the loaded classified details.
 */
internal object PopulatePageForEditReducer: Function2<PostClassifiedState, Async<UserClassifiedModel>, PostClassifiedState> {
    override fun invoke(state: PostClassifiedState, classifiedAsync: Async<UserClassifiedModel>): PostClassifiedState {
        // Applies whenever the Async holds a classified model. Otherwise state is returned
        // unchanged.
        return classifiedAsync()?.classifiedModel?.let{ model ->
            val charity = if (state.sellForGoodStatus == SellForGoodStatus.ENABLED) {
                // With sell for good enabled, an already chosen charity fills in when the listing
                // has none.
                model.charity ?: state.selectedCharity
            } else {
                model.charity
            }

            // A null price gives empty text, and only the price "0" checks free. The charity can
            // be cleared only when the listing itself has none, even if one was kept from state.
            state.copy(
                version = model.version,
                title = model.title,
                formattedPrice = model.price?.let { "${model.currency} $it" } ?: "",
                isFree = model.price == "0",
                description = model.description,
                topic = model.topic,
                postAudience = model.audienceType,
                selectedPhotoList = model.photos.map {
                    // Existing photos load from their URLs, and having any of them marks page one
                    // complete.
                    RemoteMedia(Uri.parse(it.url), null)
                },
                hasEnoughPhoto = model.photos.isNotEmpty(),
                // This field is null if there's no charity. Prefill this field on an edit.
                selectedCharity = charity,
                donationPercentage = model.donationPercentage,
                ableToClearCharity = model.charity == null
            )
        } ?: state
    }
}
