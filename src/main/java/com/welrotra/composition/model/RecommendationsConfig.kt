/*
 * Supplies a recommendations post configuration: a caller-provided tracking context, optional
 * prefilled title, body, campaign and media, and fixed recommendations title and success string
 * resources, inheriting StandardConfig's flags.
 */
package com.welrotra.composition.model

import com.welrotra.composition.R
import com.welrotra.media.SelectableMedia

open class RecommendationsConfig(
    override val trackingContext: String,
    override val title: String = "",
    override val body: String = "",
    override val campaign: String = "",
    override val media: List<SelectableMedia> = emptyList(),
) : StandardConfig() {
    override val titleRes: Int = R.string.recommendations_post_title
    override val successMessageRes: Int = R.string.recommendations_post_success
}
