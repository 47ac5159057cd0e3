/*
 * A LinearLayout that inflates image_layout into itself and sets up the one TextView found there
 * from XML attributes. It shows a title string, and when an image resource is given, that image is
 * drawn to the left of the text. The constructors inflate the layout first and then read the
 * attributes, because reading them writes into the title view.
 */
package com.welrotra.contentCreation.shared.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotra.composition.R;

/**
 * This layout consists of a TextView whose title and image are determined from xml.
 */
public class ImageLayout extends LinearLayout {
  private TextView title;
  private CharSequence mHelperTitle;
  private int mHelperImageResId;

  public ImageLayout(Context context) {
    this(context, null);
  }

  public ImageLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ImageLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // findView has to run before initializeSettings, which calls title.setText and would throw a
    // NullPointerException if title were still unset.
    findView();
    initializeSettings(attrs, defStyle);
  }

  /**
   * Inflates image_layout into this view and finds the title view.
   */
  private void findView() {
    View rootView = inflate(getContext(), R.layout.image_layout, this);
    title = rootView.findViewById(R.id.image_layout_title);
  }

  /**
   * Public, so it can be called again later; each call sets the text again and replaces the left
   * drawable only when an image id is present.
   */
  public void initializeSettings(AttributeSet attrs, int defStyle) {
    TypedArray a =
        getContext().obtainStyledAttributes(attrs, R.styleable.ImageLayout, defStyle, 0);
    try {
      mHelperTitle = a.getString(R.styleable.ImageLayout_imageLayoutTitle);
      mHelperImageResId =
          a.getResourceId(R.styleable.ImageLayout_imageLayoutImageSrc, 0);
    } finally {
      // The TypedArray is recycled in finally so it is released even when a getter throws.
      a.recycle();
    }

    title.setText(mHelperTitle);
    // Zero is the default passed to getResourceId, so it means no image attribute was given; in
    // that case any drawable already on the view is left in place.
    if (mHelperImageResId != 0) {
      title.setCompoundDrawablesWithIntrinsicBounds(mHelperImageResId, 0, 0, 0);
    }
  }
}
