/*
 * Builds a ShareNuxStateModel; the defaults give a disabled SHARING NUX with no content id and
 * default content.
 */
package com.welrotra.feedmodel

import com.welrotra.nux.NuxNameModel

/** Model builder for ShareNuxStateModel */
class ShareNuxStateModelBuilder(
    var name: NuxNameModel = NuxNameModel.SHARING,
    var contendId: String? = null,
    var isEnabled: Boolean = false,
    var content: SharingNuxStateContent? = SharingNuxStateContentBuilder().build()
) {
    /**
     * Copies the current values, so changing the builder later leaves earlier models unchanged.
     */
    fun build(): ShareNuxStateModel = ShareNuxStateModel(
        name = name,
        contendId = contendId,
        isEnabled = isEnabled,
        content = content
    )
}
