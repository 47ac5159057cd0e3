package com.welrotra.blocks.rollup.model

/** The layout types of the cards within the rollup. */
enum class RollupCardType {
  /**
   * Card with image only.
   */
  IMAGE_CARD,

  /**
   * Card with text over the image.
   */
  IMAGE_CAPTION_CARD,

  /**
   * Call to action card.
   */
  CTA_END_CARD,

  /**
   * Card with list or links.
   */
  LIST_CARD,

  /**
   * Card with collage grid of images.
   */
  GRID_IMAGE_CARD,

  /**
   * Card with text over the image. CTA at the bottom.
   */
  TEXT_IMAGE_CARD,
}
