package com.welrotra.core.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.welrotra.core.util.ViewUtils;
import com.welrotra.legacyui.R;

import org.jetbrains.annotations.TestOnly;

/**
 * Circular image view that loads an image URL through Glide and draws a placeholder behind it.
 */
public class NDImageCircle extends AppCompatImageView {

    private String imageUrl = null;
    /**
     * True once the current URL has been handed to Glide. Only setImageResource resets it, so a
     * size change alone never reloads.
     */
    private boolean loadedImageToPicasso;
    private boolean applyTransformation;

    private Bitmap placeholder;
    private int placeholderResourceId;
    private Paint placeholderPaint;
    private RectF destination;
    private Paint placeholderBlankPaint;
    private float centerX;
    private float centerY;
    private float radius;
    private int diameter;

    // Cache requests to Glide
    private RequestManager requestManager;

    public NDImageCircle(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Drops any drawable set during inflation, so only the placeholder shows until Glide
        // delivers.
        setImageDrawable(null);

        if (attrs != null) {
            // The view has no size yet, so this only stores the id; onSizeChanged renders it.
            setPlaceholder(ViewUtils.getXmlSourceAttribute(attrs)); // Optional, default is grey color
        }

        applyTransformation = true;

        Paint placeholderRenderingPaint = new Paint();
        placeholderRenderingPaint.setAntiAlias(true);

        placeholderPaint = new Paint();
        placeholderPaint.setAntiAlias(true);
        placeholderBlankPaint = new Paint();
        placeholderBlankPaint.setAntiAlias(true);
        // Must run after placeholderBlankPaint is created. Grey is the fill when no placeholder
        // resource is set.
        setPlaceholderBackgroundColorRes(R.color.gray_30);
        placeholderBlankPaint.setStyle(Paint.Style.FILL);

        requestManager = GlideApp.with(this);
    }

    /**
     * Sets the color of the circle drawn when there is no placeholder image.
     *
     * @param colorId the rid of a color
     */
    public void setPlaceholderBackgroundColorRes(int colorId) {
        placeholderBlankPaint.setColor(ViewUtils.getColor(this, colorId));
    }

    public void setPlaceholderBackgroundColor(int color) {
        placeholderBlankPaint.setColor(color);
    }

    @TestOnly
    @ColorInt
    public int getPlaceholderBackgroundColor() {
        return placeholderBlankPaint.getColor();
    }

    /**
     * Defaults to circle style. Pass false here to see the full, square image.
     *
     * @param applyTransformation whether to crop the image to a circle
     */
    public void setApplyTransformation(boolean applyTransformation) {
        this.applyTransformation = applyTransformation;
    }

    public void setImageResource(String imageUrl) {
        this.imageUrl = imageUrl;
        loadedImageToPicasso = false;

        // The Glide request is sized to the view, so a zero size defers the load to onSizeChanged.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        loadImageWithPicasso();
    }

    public void setPlaceholder(int resId) {
        placeholderResourceId = resId;

        if (resId == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }

        renderPlaceholder();
    }

    /**
     * Loads the image URL with Glide once, sized to this view.
     */
    private void loadImageWithPicasso() {
        // A null or empty URL starts nothing and leaves the current drawable as it is.
        if (!loadedImageToPicasso && imageUrl != null && !imageUrl.isEmpty()) {
            Transformation transformation = null;

            // CenterCrop runs first, so the image fills the square before CircleCrop masks it.
            if (applyTransformation) {
                // Circle crop by default
                transformation = new MultiTransformation<>(new CenterCrop(), new CircleCrop());
            } else {
                transformation = new CenterCrop();
            }

            // override uses the current pixel size, so the decoded bitmap matches the view.
            requestManager
                    .load(imageUrl)
                    .override(getWidth(), getHeight())
                    .transform(transformation)
                    .into(this);

            loadedImageToPicasso = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int targetSize = Math.min(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(targetSize, targetSize);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldW, int oldH) {
        // With a zero size the diameter would be 0, and Bitmap.createBitmap in renderPlaceholder
        // throws for that.
        if (width == 0 || height == 0) {
            return;
        }

        // Example: 200 by 120 gives radius 60, diameter 120, center (100, 60), and destination
        // from (40, 0) to (160, 120).
        radius = Math.min(width, height) / 2.0f;
        diameter = (int) (radius * 2);
        centerX = width / 2.0f;
        centerY = height / 2.0f;
        destination = new RectF(0, 0, diameter, diameter);
        destination.offsetTo(centerX - radius, centerY - radius);

        // The placeholder is prepared before the load starts, so onDraw already has it while the
        // image is loading.
        renderPlaceholder();
        loadImageWithPicasso();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Both branches paint before super.onDraw, so the loaded image is drawn on top of the
        // placeholder.
        if (placeholder != null) {
            // A corner radius of half the side turns the square into a circle filled by the
            // shader.
            canvas.drawRoundRect(destination, radius, radius, placeholderPaint);
        } else {
            canvas.drawCircle(centerX, centerY, radius, placeholderBlankPaint);
        }

        super.onDraw(canvas);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Render place holder image
     */
    private void renderPlaceholder() {
        if (placeholderResourceId == 0) {
            return;
        }

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // Create working canvas
        placeholder = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(placeholder);

        // Draw placholder resource on the canvas
        Drawable d = getResources().getDrawable(placeholderResourceId);

        if (d == null) {
            return;
        }

        // The bounds stretch the drawable over the whole diameter-sized square.
        d.setBounds(0, 0, diameter, diameter);
        d.draw(canvas);

        // Use the bitmap as the fill of the placeholder circle
        placeholderPaint.setShader(new BitmapShader(placeholder,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    /**
     * Replaces the Glide request manager used by this view.
     *
     * @param requestManager the request manager to use
     */
    public void setGlide(@NonNull RequestManager requestManager) {
        // Requests already started stay with the previous manager; clearMemory clears through the
        // manager set here.
        this.requestManager = requestManager;
    }

    /**
     * Clears the Glide request for this view.
     */
    public void clearMemory() {
        if (requestManager != null) {
            // Cancels and releases this view's request. The loaded flag stays set, so only another
            // setImageResource loads again.
            requestManager.clear(this);
        }
    }
}
