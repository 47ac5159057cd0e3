package com.welrotra.chat;

import android.view.View;

import com.welrotra.view.text.AbstractTextWatcher;

/**
 * Slides the reply button in from the right edge once the reply holds non-blank text, and back out
 * by the same distance when the text is cleared. Only a change between blank and non-blank moves
 * it.
 */
class ComposeReplyTextWatcher extends AbstractTextWatcher {

    private final View replyButton;
    private final int horizontalSpace;
    private boolean shown;

    ComposeReplyTextWatcher(View replyButton, int horizontalSpace) {
        this.replyButton = replyButton;
        this.horizontalSpace = horizontalSpace;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        boolean hasText = text.toString().trim().length() > 0;
        if (hasText != shown) {
            shown = hasText;
            replyButton.animate().translationX(hasText ? 0 : horizontalSpace);
        }
    }
}
