/*
 * Privacy values a group can have, including an UNKNOWN case.
 */
package com.welrotra.libraries.groups.models

enum class PrivacyType {
    PUBLIC,
    PRIVATE,
    UNKNOWN,
}
