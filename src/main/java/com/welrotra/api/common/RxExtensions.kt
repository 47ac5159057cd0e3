package com.welrotra.api.common

/**
 * Tag class for the logger of the Rx extension functions.
 */
class RxExtensions
