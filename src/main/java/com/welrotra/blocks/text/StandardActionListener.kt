/*
 * Callback that gets the StandardActionModel of a tapped action span.
 */
package com.welrotra.blocks.text

import com.welrotra.standardAction.StandardActionModel

interface StandardActionListener {
    fun onActionClicked(standardAction: StandardActionModel)
}
