/*
 * Property reference exposing sellForGoodStatus of a PostClassifiedState as a getter function.
 */
package com.welrotra.classifieds.postClassified

internal val sellForGoodStatusProperty = PostClassifiedState::sellForGoodStatus
