package com.welrotra.exception;

import androidx.annotation.StringRes;

/**
 * Thrown when content the user composes lacks a required part; carries the message to show.
 */
public class IncompleteContentException extends Exception {
    @StringRes
    private final int messageResourceId;

    public IncompleteContentException(@StringRes int messageResourceId) {
        this.messageResourceId = messageResourceId;
    }

    @StringRes
    public int getMessageResourceId() {
        return messageResourceId;
    }
}
