/*
 * Combines an optional audience link, audience type and styled scopeline, any of which may be null
 * on its own.
 */
package com.welrotra.feedmodel

import com.welrotra.audience.AudienceTypeModel
import com.welrotra.styledText.StyledText

data class AudienceModel(
    val link: AudienceLinkModel?,
    val type: AudienceTypeModel?,
    val styledScopeline: StyledText?,
)
