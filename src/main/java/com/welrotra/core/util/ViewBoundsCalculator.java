package com.welrotra.core.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Helpful utility for determining view bounds, which is a more robust alternative to Android's
 * built-in view hit rect data.
 */
public class ViewBoundsCalculator {
    public static final String TAG = "ViewBoundsCalculator";
    public static final int PREFERRED_TOUCH_SIZE = 48;

    public void getHitRectInAncestor(View target, ViewGroup ancestor, Rect hit) {
        // Sums the left, top, bottom, and right of all views under the ancestor,
        // and assumes they're all transformed together.
        Rect r = new Rect();
        target.getHitRect(hit);
        ViewParent parent = target.getParent();
        // If the given ancestor is not in the lineage, the walk reaches a non-ViewGroup parent or
        // null and throws.
        while (parent != ancestor) {
            if (parent instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) parent;
                vg.getHitRect(r);
                hit.left += r.left;
                hit.top += r.top;
                // Only the parent's origin shifts the child's coordinates; adding r.right would
                // also add the parent's width.
                hit.right += r.left;  // using 'r' for left is not a typo!
                hit.bottom += r.top; // using 'r' for top is not a typo!
                parent = parent.getParent();
            } else {
                throw new IllegalArgumentException("Lineage contains non-view-group");
            }
        }
    }

    public void enlargeHitRect(Context context, Rect hit, int desiredSizeDp) {
        // The target size in pixels. Each side then grows by half the shortfall, truncated: at
        // density 2, 48dp is 96px, so a 40px-high rect gains 28 above and below.
        float size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                desiredSizeDp,
                context.getResources().getDisplayMetrics());

        // never shrink the rect
        int topBottomDelta = Math.max((int) ((size - hit.height()) / 2.0f), 0);
        hit.top -= topBottomDelta;
        hit.bottom += topBottomDelta;

        int leftRightDelta = Math.max((int) ((size - hit.width()) / 2.0f), 0);
        hit.left -= leftRightDelta;
        hit.right += leftRightDelta;
    }
}
