/*
 * Splits a message into a short subject and the remaining body text. fromMessage trims the input,
 * createFromTrimmed decides where the subject ends, and createFromSubject strips that subject from
 * the front to form the body.
 */
package com.welrotra.composition.utils

import kotlin.text.isBlank
import kotlin.text.indexOfAny
import kotlin.text.removePrefix
import kotlin.text.take
import kotlin.text.trim
import kotlin.text.trimEnd
import kotlin.text.trimStart

/**
 * The constructor is private, so instances come only from fromMessage.
 */
data class SubjectAndBody private constructor(val subject: String, val body: String) {

    companion object {
        const val MAX_SUBJECT_CHARS = 70

        private val SUBJECT_TERMINATORS = charArrayOf(
            '\n', '\t', '.', ':', '?', '!', ';'
        )

        fun fromMessage(message: CharSequence): SubjectAndBody {
            return if (message.isNotBlank()) {
                createFromTrimmed(message.trim())
            } else {
                SubjectAndBody("", "")
            }
        }

        private fun createFromTrimmed(message: CharSequence): SubjectAndBody {
            val firstTerminator = message.indexOfAny(SUBJECT_TERMINATORS)
            // A terminator at index 0 to 70 ends the subject and is kept unless it is whitespace,
            // so "Hi\nthere" gives subject "Hi" and body "there".
            if (firstTerminator in 0..MAX_SUBJECT_CHARS) {
                return createFromSubject(message.take(firstTerminator + 1).trimEnd(), message)
            }
            // No early terminator: break at the first whitespace past the subject length limit
            var numWordCharsRead = 0
            // The counter rises on every character, so this finds the first whitespace at index 70
            // or later; with none, the whole message becomes the subject.
            val breakWordIndex = message.indexOfFirst {
                numWordCharsRead++
                (it.isWhitespace() && numWordCharsRead > MAX_SUBJECT_CHARS)
            }.let {
                if (it == -1) {
                    message.length
                } else {
                    it
                }
            }
            return createFromSubject(message.subSequence(0, breakWordIndex), message)
        }

        private fun createFromSubject(subject: CharSequence, message: CharSequence): SubjectAndBody {
            val reducedMessage = message.removePrefix(subject).trimStart().toString().let {
                // An empty remainder becomes "." so the body is never blank.
                if (it.isBlank()) {
                    "."
                } else {
                    it
                }
            }
            return SubjectAndBody(subject.toString(), reducedMessage)
        }
    }
}
