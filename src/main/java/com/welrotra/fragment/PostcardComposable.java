/*
 * Contract for one page of postcard composing: keyboard choice, applying the page to a post,
 * restoring its state.
 */
package com.welrotra.fragment;

import com.welrotra.dto.ComposePostcard;
import com.welrotra.exception.IncompleteContentException;

public interface PostcardComposable {
    boolean showKeyboardOnDisplay();
    ComposePostcard update(ComposePostcard post) throws IncompleteContentException;
    void setState(ComposePostcard composePostcard);
}
