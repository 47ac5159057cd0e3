/*
 * Builds image URLs for sized variants of a photo. The constructor turns a relative path into an
 * absolute URL with getAbsoluteURL. Every sized getter then goes through the static
 * getPhotoURLWithSize, which appends a width-by-height suffix unless the address points at static
 * or local files. When no URL can be built, the getters return null instead of throwing.
 */
package com.welrotra.model;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.google.common.io.Files;
import com.welrotra.timber.NDTimber;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public class Photo {

    private static NDTimber.Tree logger = NDTimber.getLogger(Photo.class);

    /* Members */
    private String url;

    /* Constants */
    private static final String JPG_EXTENSION = "jpg";
    private static final int PHOTO_SMART_LINK_SIZE_WIDTH = 100;
    private static final int PHOTO_SMART_LINK_SIZE_HEIGHT = 100;

    public static final int PHOTO_ATTACHMENT_SIZE_WIDTH = 500;
    public static final int PHOTO_ATTACHMENT_SIZE_HEIGHT = 500;

    public static final int PHOTO_PROFILE_SIZE_WIDTH = 100;
    public static final int PHOTO_PROFILE_SIZE_HEIGHT = 100;

    public static final int COVER_PHOTO_FIXED_HEIGHT = 200;

    private static final int RESOLUTION = 1;

    private static final int ZERO = 0;

    protected Photo(String url) {
        this.url = getAbsoluteURL(url);
    }

    public static Photo getPhotoFromURL(String url) {
        return new Photo(url);
    }

    public static URL getPhotoURLWithSize(String origURL, int width, int height) {
        URL url = null;
        // The literal text "null" counts as a missing URL, so null, "" and "null" all return null
        // without logging anything.
        if (origURL != null && !origURL.isEmpty() && !origURL.equals("null")) {
            try {
                // Addresses containing "/static/" or "file:" are returned unchanged, with no size
                // suffix.
                if (!origURL.contains("/static/") && !origURL.contains("file:")) {
                    // sized variant: "<url>.<width>x<height>.<ext>"
                    String dimension_str = String.format(Locale.US, "%dx%d", width, height);
                    String ext = Files.getFileExtension(origURL);
                    // For example, an address ending in "a.png" at 500 by 500 becomes
                    // "a.png.500x500.png", while one with no extension gets "jpg" and ends in
                    // ".500x500.jpg".
                    if (ext.equals("")) ext = JPG_EXTENSION;
                    url = new URL(String.format("%s.%s.%s", origURL, dimension_str, ext));
                } else {
                    url = new URL(origURL);
                }
            } catch (MalformedURLException e) {
                // The error is only logged, so the method returns null.
                logger.e(e,"MalformedURLException");
            }
        }
        return url;
    }

    public static String getPhotoUrlStringWithSize(String origURL, int width, int height) {
        URL photoUrlWithSize = getPhotoURLWithSize(origURL, width, height);
        // Starts from origURL, so when no URL can be built the caller gets the unsized input back,
        // which may itself be null.
        String url = origURL;
        if (photoUrlWithSize != null) {
            url = photoUrlWithSize.toString();
        }
        return url;
    }

    public URL getPhotoURLWithSize(int width, int height) {
        return getPhotoURLWithSize(this.url, width, height);
    }

    public String getUrl() {
        return this.url;
    }

    public URL getPhotoUrlSizedForImageView(ImageView imageView) {
        // RESOLUTION is 1, so the size is the view's current pixel size; before layout Android
        // reports 0 for both, which gives a "0x0" suffix.
        int width = imageView.getWidth() * RESOLUTION;

        int height = imageView.getHeight() * RESOLUTION;

        return getPhotoURLWithSize(width, height);
    }

    public URL getFullScreenPhotoUrl(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // The height is passed as 0, so a 1080-pixel-wide screen gives a suffix of "1080x0".
        return getPhotoURLWithSize(width, ZERO);
    }

    public URL getPhotoAttachmentSizedUrl() {
        return getPhotoURLWithSize(PHOTO_ATTACHMENT_SIZE_WIDTH, PHOTO_ATTACHMENT_SIZE_HEIGHT);
    }

    /**
     * Unlike getPhotoUrlStringWithSize, this returns null rather than the original string when no
     * URL can be built.
     */
    public String getProfilePhotoAttachmentSizedUrl() {
        URL cropedPhotoURL = getPhotoURLWithSize(PHOTO_PROFILE_SIZE_WIDTH, PHOTO_PROFILE_SIZE_HEIGHT);
        String url = null;
        if (cropedPhotoURL != null) {
            url = cropedPhotoURL.toString();
        }
        return url;
    }

    public URL getProfileSmartLinkSizedUrl() {
        return getPhotoURLWithSize(PHOTO_SMART_LINK_SIZE_WIDTH, PHOTO_SMART_LINK_SIZE_HEIGHT);
    }

    /**
     * url is null only when the photo was constructed from null or setUrl was given null.
     */
    public boolean isValid() {
        return (url != null);
    }

    /**
     * Stores the value as given, without the host prefixing that the constructor applies.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public static String getAbsoluteURL(String url) {
        if (url == null) {
            return null;
        } else if (!url.startsWith("http") && !url.isEmpty()) {
            return String.format("%s%s", "http://api.dev-server.example:8000", url);
        }
        return url;
    }
}
