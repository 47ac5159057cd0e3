package com.welrotra.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.Nullable;

/**
 * Shared setup of the app's dialog windows.
 */
public final class WelrotraDialogs {

    private WelrotraDialogs() {
    }

    /**
     * Drops the window's title bar and background, so the dialog's own layout draws all of it.
     * Call before the dialog's content is set, as from onCreateView. A null dialog (a dialog
     * fragment shown as an embedded fragment) is left alone.
     */
    public static void configureDialog(@Nullable Dialog dialog) {
        if (dialog == null) {
            return;
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
