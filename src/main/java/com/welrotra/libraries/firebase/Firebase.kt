/*
 * Abstraction for reading the app's Firebase instance id and optional token.
 */
package com.welrotra.libraries.firebase

interface Firebase {
    val instanceToken: String?
    val instanceId: String
}
