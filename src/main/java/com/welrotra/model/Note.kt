package com.welrotra.model

/**
 * A line of plain text shown among the rows of a list, such as the hidden-residents note.
 */
data class Note(val note: String?)
