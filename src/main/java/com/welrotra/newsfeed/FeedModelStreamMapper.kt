package com.welrotra.newsfeed

import com.welrotra.core.rx.Optional
import com.welrotra.core.rx.toOptional
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.Interactable
import com.welrotra.newsfeed.FeedRepository.FeedsState
import io.reactivex.functions.Function

internal class FeedModelStreamMapper(val id: String) : Function<FeedsState, Optional<FeedModel>> {

  /**
   * A non-FeedModel entry stored under id yields empty, because the share-id fallback never runs.
   */
  override fun apply(it: FeedsState): Optional<FeedModel> {
    // Looks the model up by id first, then falls back to matching the share id
    val model = (it.feedModels[id]
            ?: it.feedModels.values.filterIsInstance<FeedModel>()
                    .firstOrNull { feedModel -> (feedModel as? Interactable)?.shareId == id }
            ) as? FeedModel
    // Empty when neither the key nor any share id matches.
    return model.toOptional()
  }
}
