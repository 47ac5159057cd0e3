/*
 * Property reference exposing donationPercentage of a PostClassifiedState as a getter function.
 */
package com.welrotra.classifieds.postClassified

internal val donationPercentageProperty = PostClassifiedState::donationPercentage
