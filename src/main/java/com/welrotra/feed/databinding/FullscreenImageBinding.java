/*
 * Declares the data-binding class for the fullscreen_image layout, with six public view fields: an
 * image container, a touch image view, a progress bar with its wrapper, and a not-found layout
 * with a retry image. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads funnel into ViewDataBinding.bind. The overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrotra.feed.R;
import com.welrotra.view.compound.NDImageViewTouch;

public abstract class FullscreenImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutImageContainer;

  @NonNull
  public final NDImageViewTouch imageViewTouchFullScreenImage;

  @NonNull
  public final ImageView imageViewTryAgain;

  @NonNull
  public final LinearLayout linearLayoutPhotoNotFound;

  @NonNull
  public final LinearLayout linearLayoutProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount sizes the table of observable fields the superclass tracks. Subclasses pass
   * it along with the views they have already looked up.
   */
  protected FullscreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutImageContainer, NDImageViewTouch imageViewTouchFullScreenImage,
      ImageView imageViewTryAgain, LinearLayout linearLayoutPhotoNotFound,
      LinearLayout linearLayoutProgressBar, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutImageContainer = frameLayoutImageContainer;
    this.imageViewTouchFullScreenImage = imageViewTouchFullScreenImage;
    this.imageViewTryAgain = imageViewTryAgain;
    this.linearLayoutPhotoNotFound = linearLayoutPhotoNotFound;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here, so only the component-taking overload calls
    // inflateInternal for the parent-aware path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullscreenImageBinding>inflateInternal(inflater, R.layout.fullscreen_image, root, attachToRoot, component);
  }

  @NonNull
  public static FullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the parent-aware overload, but with no parent and no attach, so
    // the root is returned on its own.
    return ViewDataBinding.<FullscreenImageBinding>inflateInternal(inflater, R.layout.fullscreen_image, null, false, component);
  }

  public static FullscreenImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding for the given layout id. The cast assumes that
    // id maps to this class.
    return (FullscreenImageBinding)bind(component, view, R.layout.fullscreen_image);
  }
}
