/*
 * Lets child screens of the details root register their action listener, control the toolbar and
 * CTA bar, push state for redraw, and share its Glide requests.
 */
package com.welrotra.classifieds.classifiedDetails

import com.welrotra.core.view.image.GlideRequests

interface ClassifiedDetailsRootListener {

    fun setClassifiedActionListener(classifiedDetailsActionListener: ClassifiedDetailsActionListener)

    fun toggleToolbar(showToolbar: Boolean)

    fun invalidateRoot(state: ClassifiedDetailsState)

    fun updateMainClassifiedVisibilityChanged(visibilityState: Int)

    fun glideRequest(): GlideRequests
}
