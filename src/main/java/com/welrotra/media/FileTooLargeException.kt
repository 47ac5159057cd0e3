package com.welrotra.media

import java.io.IOException

/**
 * Signals that a file is too large to be uploaded.
 */
class FileTooLargeException : IOException()
