package com.welrotra.dialog;

/**
 * Receives the click on a {@link GenericDialog}'s cancel button.
 */
public interface ICancelableGenericDialog {
    void buttonCancelOnClickListener();
}
