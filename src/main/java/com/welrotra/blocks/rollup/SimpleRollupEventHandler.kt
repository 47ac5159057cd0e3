/*
 * Implements every RollupEventHandler callback with an empty body, so a subclass of this open
 * class overrides only the events it cares about, and it can be used directly where events should
 * be ignored.
 */
package com.welrotra.blocks.rollup

/** Simple implementation of [RollupEventHandler] that does nothing. */
open class SimpleRollupEventHandler : RollupEventHandler {
  override fun onCardButtonClick(
    contentId: String,
    position: Int,
  ) { }

  override fun onCardClicked(
    contentId: String,
    position: Int,
  ) { }

  override fun onRollupCardViewed(
    contentId: String,
    position: Int,
    cardWidth: Int,
    cardHeight: Int,
  ) { }

  override fun onRollupCTAClicked() { }

  override fun onRollupScrolled(scrollDirection: RollupEventHandler.ScrollDirection) { }
}
