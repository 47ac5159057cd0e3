/*
 * Identifies the two reminder links by a lowercase string id.
 */
package com.welrotra.reminder

enum class LinkId(val id: String) {
    COMMUNITY_GUIDELINES("community_guidelines"),
    MISINFORMATION_POLICY("misinformation_policy")
}
