package com.welrotra.view.compound;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * The ImageView Touch class that allows for scrolling and zooming images.
 */
public class NDImageViewTouch extends ImageViewTouch {

    /**
     * A minimum of 1 stops the image shrinking below its fitted size. The maximum is 2.9x.
     */
    private static final float MIN_ZOOM = 1;
    private static final float MAX_ZOOM = 2.9f;

    private FlingListener flingListener;

    /**
     * Construct an instance of this class by specifying the context.
     *
     * @param context the full context
     */
    public NDImageViewTouch(Context context) {
        super(context, null);
        // Both constructors apply the same zoom limits.
        setMinMaxZoom();
    }

    /**
     * Construct an instance of this class by specifying the context
     * and the attribute set.  Will retrieve the default
     * style from the theme.
     *
     * @param context the full context
     * @param attrs   the attribute set
     */
    public NDImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinMaxZoom();
    }

    private void setMinMaxZoom() {
        // Ensure the image cannot be zoomed out.
        setMinScale(MIN_ZOOM);
        setMaxScale(MAX_ZOOM);
    }

    @Override
    protected GestureDetector.OnGestureListener getGestureListener() {
        return new GestureListener();
    }

    public void setFlingListener(FlingListener listener) {
        flingListener = listener;
    }

    @Override
    protected float onDoubleTapPost(float scale, float maxZoom, float minScale) {
        // The caller's maxZoom is ignored, so double-tap zoom stays within MAX_ZOOM.
        return super.onDoubleTapPost(scale, MAX_ZOOM, minScale);
    }

    /**
     * Implement this interface to handle a fling on NDImageViewTouch.
     */
    public interface FlingListener {
        boolean onFling();
    }

    private class GestureListener extends ImageViewTouch.GestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            //Fling to pan when zoomed in, swipe left or right to switch images otherwise.
            if (flingListener == null || NDImageViewTouch.this.getScale() > 1f) {
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            return flingListener.onFling();
        }
    }
}
