package com.welrotra.intropostnetworking.model

import com.welrotra.feedmodel.AvailableAudienceModel

/**
 * Stores the data for each component of the IntroPost experience.
 */
data class IntroPostData(
  val availableAudience: List<AvailableAudienceModel>,
  val cards: List<IntroPostCard> = emptyList(),
  val displayName: String?,
  val instructions: String?,
  val ownNeighborhoodId: String?,
  val profilePictureUrl: String?,
  val legacyPostId: String? = null,
  val postWelrotraId: String? = null,
  val selectedCardIndex: Int = 0,
  val title: String?
) {

  /**
   * The current card that we're working on.
   */
  val selectedCard: IntroPostCard
    get() = cards[selectedCardIndex]

  /**
   * The audience that the post will be shared with.
   */
  val selectedAudience: AvailableAudienceModel?
    get() {
    // Null when no audience is selected; if several are selected, the first in list order is used.
    return availableAudience.firstOrNull { it.isSelected }
  }

  /**
   * Update the post id's for the post that was created.
   */
  fun setPostIds(legacyPostId: String, welrotraId: String): IntroPostData {
    return copy(legacyPostId = legacyPostId, postWelrotraId = welrotraId)
  }

  /**
   * Create a copy in which one of the cards is mutated.
   * @param cardIndex which card to replace in the list.
   * @param mutator execute on the old [IntroPostCard].
   */
  fun mutateCards(
    cardIndex: Int,
    mutator: (IntroPostCard) -> IntroPostCard
  ): IntroPostData {
    // Only the card at cardIndex is replaced; an index outside the list leaves every card
    // unchanged and the mutator never runs. The receiver itself is not modified.
    return copy(
      cards = cards.mapIndexed { index: Int, card: IntroPostCard ->
        if (index == cardIndex) {
          mutator(card)
        } else {
          card
        }
      }
    )
  }
}
