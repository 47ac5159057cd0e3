/*
 * Contract with a single operation, clearMedia, that implementers supply to discard their media.
 */
package com.welrotra.contentCreation.shared.viewmodel

interface MediaProvider {
    fun clearMedia()
}
