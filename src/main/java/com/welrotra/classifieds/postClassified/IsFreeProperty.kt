/*
 * Property reference exposing isFree of a PostClassifiedState as a getter function.
 */
package com.welrotra.classifieds.postClassified

internal val isFreeProperty = PostClassifiedState::isFree
