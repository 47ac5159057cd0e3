package com.welrotra.blocks.rollup

/**
 * Receives the rollup's view, scroll and click events; each card callback gets that card's content
 * id and position.
 */
interface RollupEventHandler {

    /**
     * Fires when a card is viewed.
     *
     * @param cardWidth the width this card occupied.
     * @param cardHeight the height this card occupied.
     */
    fun onRollupCardViewed(contentId: String, position: Int, cardWidth: Int, cardHeight: Int)

    /**
     * Fires when the Rollup is scrolled (either [ScrollDirection.LEFT] or [ScrollDirection.RIGHT]).
     *
     * @param scrollDirection either [ScrollDirection.LEFT] or [ScrollDirection.RIGHT].
     */
    fun onRollupScrolled(scrollDirection: ScrollDirection)

    /**
     * Fires when card in rollup clicked.
     */
    fun onCardClicked(contentId: String, position: Int)

    /**
     * Fires when button on a card in rollup clicked.
     */
    fun onCardButtonClick(contentId: String, position: Int)

    /**
     * Fires when the rollup's CTA button is clicked.
     */
    fun onRollupCTAClicked()

    /**
     * Scroll direction.
     */
    enum class ScrollDirection(val value: String) {
        // value is the lowercase string for each direction, for example LEFT gives "left".
        LEFT("left"),
        RIGHT("right"),
    }
}
