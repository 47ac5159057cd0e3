/*
 * Property reference exposing formattedPrice of a PostClassifiedState as a getter function.
 */
package com.welrotra.classifieds.postClassified

internal val formattedPriceProperty = PostClassifiedState::formattedPrice
