/*
 * Property reference exposing the error field of a SelectableMediaState as a getter.
 */
package com.welrotra.classifieds.postClassified

import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaState

internal val selectableMediaErrorProperty = SelectableMediaState::error
