package com.welrotra.dialog;

/**
 * Receives the clicks on a {@link GenericDialog}'s buttons.
 */
public interface IGenericDialog {
    void buttonPositiveOnClickListener();

    void buttonNegativeOnClickListener();

    void buttonNeutralOnClickListener();
}
