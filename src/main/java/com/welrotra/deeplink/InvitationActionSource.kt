/*
 * Names where an invitation deep link came from; EmailInvitationAction sends EMAIL.
 */
package com.welrotra.deeplink

enum class InvitationActionSource {
    EMAIL,
    POSTCARD,
}
