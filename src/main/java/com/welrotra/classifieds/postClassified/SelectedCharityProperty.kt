/*
 * Property reference exposing selectedCharity of a PostClassifiedState as a getter function.
 */
package com.welrotra.classifieds.postClassified

internal val selectedCharityProperty = PostClassifiedState::selectedCharity
