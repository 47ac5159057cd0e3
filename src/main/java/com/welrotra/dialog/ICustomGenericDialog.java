package com.welrotra.dialog;

import android.view.View;

/**
 * Told when a {@link GenericDialog}'s custom layout is inflated, so that it can fill the views.
 */
public interface ICustomGenericDialog {
    void handleCustomViewInflated(View view);
}
