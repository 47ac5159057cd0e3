/*
 * Maps each image rounding mode onto the matching avatar Shape; because the when has no else
 * branch, a new mode needs its own branch.
 */
package com.welrotra.gql

import com.welrotra.blocks.image.Shape
import com.welrotra.media.StyledImageModel

fun StyledImageModel.getAvatarShape() = when(roundingMode) {
    StyledImageModel.RoundingMode.CIRCULAR -> Shape.CIRCULAR
    StyledImageModel.RoundingMode.ROUNDED -> Shape.ROUNDED
    StyledImageModel.RoundingMode.SQUARE -> Shape.SQUARE
}
