/*
 * Stand-in (stubs/): the app's own fork of taptargetview's TapTargetView is not published, so this
 * is a small replacement on top of taptargetview 1.13.3, with the fork's listener (a tap on the
 * target, on the area around it, or a cancel) passed through the library's listener.
 */
package com.getkeepsafe.taptargetview;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewManager;

import androidx.annotation.Nullable;

public class NextdoorTapTargetView extends TapTargetView {

    public NextdoorTapTargetView(Context context, ViewManager parent, @Nullable ViewGroup boundingParent,
            NextdoorTapTarget target, @Nullable Listener userListener) {
        super(context, parent, boundingParent, target, null);
        final Listener forkListener = userListener != null ? userListener : new Listener();
        listener = new TapTargetView.Listener() {
            @Override
            public void onTargetClick(TapTargetView view) {
                forkListener.onTargetClick((NextdoorTapTargetView) view);
            }

            @Override
            public void onOuterCircleClick(TapTargetView view) {
                forkListener.onOuterAreaClick((NextdoorTapTargetView) view);
            }

            @Override
            public void onTargetCancel(TapTargetView view) {
                forkListener.onTargetCancel((NextdoorTapTargetView) view);
            }
        };
    }

    public static class Listener {
        public void onTargetClick(NextdoorTapTargetView view) {
            view.dismiss(true);
        }

        public void onOuterAreaClick(NextdoorTapTargetView view) {
            onTargetCancel(view);
        }

        public void onTargetCancel(NextdoorTapTargetView view) {
            view.dismiss(false);
        }
    }
}
