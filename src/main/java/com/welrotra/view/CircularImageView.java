/*
 * Draws an image as a circle in three layers: a grey filled disc, then the bitmap clipped to a
 * round shape by a BitmapShader, then a thin translucent ring. Setup waits for the first positive
 * size in onSizeChanged, which records width and height and calls initialize. Once initialized is
 * true, each later setImageDrawable call rebuilds the shader from the new drawable.
 * animateImageToFadeIn ramps the avatar paint's alpha from 0 to 255 through an evaluator that also
 * redraws the view.
 */
package com.welrotra.view;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrotra.core.view.image.GlideApp;

import java.net.URL;

public class CircularImageView extends AppCompatImageView {
    private final static long DURATION = 400L;

    // Default background color behind the avatar
    private static final int AVATAR_COLOR_DEFAULT = 0xe3e3e3;
    // Border width
    private static final int BORDER_WIDTH = 1;
    // Border color as ARGB
    private static final int BORDER_COLOR = 0x00000000;
    // Default alpha of border
    private static final int BORDER_ALPHA = 0x0f;
    // Max alpha
    private static final int MAX_ALPHA = 0xff;

    // Fields
    float radius, centerX, centerY;
    float borderWidth, borderRadius;
    private int bitmapAlpha = 0;
    RectF rect;
    Paint borderPaint, greyPaint;
    Paint avatarPaint;
    BitmapShader shader;
    int height;
    int width;
    /**
     * Becomes true at the end of the first initialize. Until then, setImageDrawable leaves the
     * shader alone, because width and height are still zero.
     */
    boolean initialized = false;
    private boolean isBitmapSet = false;

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageFromURL(URL url) {
        // A null url loads nothing and leaves the current image in place.
        if(url != null) {
            GlideApp.with(this).asBitmap().load(Uri.parse(url.toString())).override(0, 150).into(this);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Rebuilds the shader when the image changes after the first layout.
        if (initialized) {
            initialize();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0 && !initialized) {
            width = w;
            height = h;
            initialize();
        }
    }

    private void initialize() {
        rect = new RectF(0, 0, width, height);
        radius = Math.min(width, height) / 2.0F;
        centerX = width / 2.0F;
        centerY = height / 2.0F;

        // Get the bitmap from drawable
        Bitmap bitmap = null;
        if (getDrawable() != null) {
            Drawable drawable = getDrawable().getCurrent();
            if (drawable instanceof BitmapDrawable)
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            else if (drawable instanceof TransitionDrawable) {
                TransitionDrawable transitionDrawable = (TransitionDrawable) drawable;
                // For a TransitionDrawable, the last layer is the one the transition ends on, so
                // its bitmap is used rather than an earlier layer's.
                Drawable lastDrawable = transitionDrawable.getDrawable(transitionDrawable.getNumberOfLayers() - 1);
                if (lastDrawable instanceof BitmapDrawable)
                    bitmap = ((BitmapDrawable) lastDrawable).getBitmap();
            }
        }
        // Any other drawable type, or no drawable at all, leaves bitmap null. setBitmap then turns
        // the avatar off, and only the grey disc and the ring are drawn.
        setBitmap(createScaledBitmap(bitmap));

        borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BORDER_WIDTH, getResources().getDisplayMetrics());
        // A stroke is centred on its path, so pulling the radius in by half the stroke width keeps
        // the ring inside the view. Example: a 100 px view at 3 px per dp gives radius 50 and
        // borderRadius 48.5, so the ring spans 47 to 50.
        borderRadius = radius - borderWidth / 2;

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(BORDER_COLOR);
        // Calling setAlpha after setColor replaces the alpha byte, so the ring is black at alpha
        // 15 out of 255.
        borderPaint.setAlpha(BORDER_ALPHA);
        borderPaint.setStrokeWidth(borderWidth);

        greyPaint = new Paint();
        greyPaint.setStyle(Paint.Style.FILL);
        greyPaint.setAntiAlias(true);
        greyPaint.setColor(AVATAR_COLOR_DEFAULT);
        // The grey constant carries alpha 0, so this call is what makes the disc opaque, and it
        // must stay after setColor.
        greyPaint.setAlpha(MAX_ALPHA);

        initialized = true;
    }


    public void setBitmap(Bitmap bitmap) {
        avatarPaint = new Paint();
        avatarPaint.setAntiAlias(true);
        // Each call builds a new paint, which drops the previous shader. With a null bitmap,
        // isBitmapSet stays false, so onDraw skips the avatar.
        isBitmapSet = false;
        if (bitmap != null) {
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            avatarPaint.setShader(shader);
            avatarPaint.setAlpha(MAX_ALPHA);
            isBitmapSet = true;
        }
        invalidate();
    }

    /**
     * Crops a bitmap according to the minimum of width and height of
     * the {@code Bitmap}, resizing it to the size of
     * {@link CircularImageView #width} and then applying any rotation
     * if necessary.
     * @param rotation - The rotation angle.
     */
    public Bitmap createScaledBitmap(Bitmap bitmap, float... rotation) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        // Takes the centred square and scales it. Example: a 300×200 bitmap gives newDimen 200, x
        // 50 and y 0. With a 100 px wide view, both scale factors are 0.5, so the result is
        // 100×100. Both factors use width, so the square matches the view's width even when its
        // height differs.
        int newDimen = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int x = (bitmap.getWidth() / 2) - (newDimen / 2);
        int y = (bitmap.getHeight() / 2) - (newDimen / 2);
        Matrix matrix = new Matrix();
        matrix.postScale(width/(1f*newDimen), (1f*width)/(1f*newDimen));
        if (rotation != null && rotation.length > 0) {
            matrix.postRotate(rotation[0]);
        }
        bitmap = Bitmap.createBitmap(bitmap, x, y, newDimen, newDimen, matrix, true);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // we need two circles: one as background (to always have something in the transparent parts)
        // and one with transparency animation
        canvas.drawCircle(centerX, centerY, radius, greyPaint);

        if(isBitmapSet) {
            // A CLAMP shader starts the bitmap at the view's top-left corner. A rounded rect whose
            // corner radius is half the shorter side becomes a circle when the view is square.
            canvas.drawRoundRect(rect, radius, radius, avatarPaint);
        }

        canvas.drawCircle(centerX, centerY, borderRadius, borderPaint);
    }

    public void animateImageToFadeIn() {
        ValueAnimator alphaAnimator = ValueAnimator.ofObject(new AlphaEvaluator(), 0, 255);
        alphaAnimator.setDuration(DURATION);
        alphaAnimator.start();
    }

    private class AlphaEvaluator extends IntEvaluator {
        AlphaEvaluator() {
            super();
        }

        @Override
        public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
            // Besides returning the interpolated value, each frame writes it into the current
            // avatar paint and redraws the view. This is how the fade reaches the screen, since
            // the animator has no listener.
            int alpha = super.evaluate(fraction, startValue, endValue);
            if (avatarPaint != null) {
                avatarPaint.setAlpha(alpha);
            }

            invalidate();
            return alpha;
        }
    }
}
