/*
 * Holds one module-internal mutable flag, inProgress, starting false.
 */
package com.welrotra.nuxReskin.twofactorauth

class AuthCodeRepository {
    internal var inProgress = false
}
