/*
 * Declares an exception type with no message, cause or extra state.
 */
package com.welrotra.blocks.rows

class SkipParsingAttributesException : Exception()
