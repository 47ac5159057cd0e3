/*
 * Property reference exposing selectableMedia of a SelectableMediaState as a getter function.
 */
package com.welrotra.classifieds.postClassified

import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaState

internal val selectableMediaProperty = SelectableMediaState::selectableMedia
