/*
 * Stand-in (stubs/): the app's own fork of taptargetview's TapTarget is not published, so this
 * is a small replacement on top of taptargetview 1.13.3 with the fork's members that the app
 * calls. A target follows one view; the fork's options map onto the library's drawing.
 */
package com.getkeepsafe.taptargetview;

import android.graphics.Color;
import android.view.View;

public class NextdoorTapTarget extends ViewTapTarget {
    boolean invisibleTarget;
    boolean isCircle = true;

    NextdoorTapTarget(View view, CharSequence title) {
        super(view, title, null);
    }

    public static NextdoorTapTarget forView(View view, CharSequence title) {
        return new NextdoorTapTarget(view, title);
    }

    @Override
    public NextdoorTapTarget dimColor(int color) {
        super.dimColor(color);
        return this;
    }

    @Override
    public NextdoorTapTarget tintTarget(boolean tint) {
        super.tintTarget(tint);
        return this;
    }

    @Override
    public NextdoorTapTarget transparentTarget(boolean transparent) {
        super.transparentTarget(transparent);
        return this;
    }

    /** The colour resource of the area drawn over the target. */
    public NextdoorTapTarget targetAreaColor(int color) {
        super.targetCircleColor(color);
        return this;
    }

    /** An invisible target only dims the screen around the view and draws nothing over it. */
    public NextdoorTapTarget invisibleTarget(boolean invisible) {
        invisibleTarget = invisible;
        if (invisible) {
            super.transparentTarget(true);
            super.targetCircleColorInt(Color.TRANSPARENT);
        }
        return this;
    }

    /** Whether the target area is a circle (the library's only shape) or the view's rectangle. */
    public NextdoorTapTarget setIsCircle(boolean isCircle) {
        this.isCircle = isCircle;
        return this;
    }
}
