/*
 * Concrete binding for fullscreen_image with no variables and no observed fields. mapBindings
 * fills a six-slot array with the root at index 0 and the five id-mapped views at the indexes set
 * in the static block. The constructor hands those slots to the superclass fields, and the
 * dirty-flag methods then only track whether a rebind is pending.
 */
package com.welrotra.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrotra.feed.R;
import com.welrotra.view.compound.NDImageViewTouch;

public class FullscreenImageBindingImpl extends FullscreenImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indexes are positions in the mapBindings array, and the constructor reads the slots by these
    // numbers. So index 3 feeds imageViewTryAgain and index 2 feeds linearLayoutPhotoNotFound.
    sViewsWithIds.put(R.id.imageViewTouchFullScreenImage, 1);
    sViewsWithIds.put(R.id.linearLayoutPhotoNotFound, 2);
    sViewsWithIds.put(R.id.imageViewTryAgain, 3);
    sViewsWithIds.put(R.id.linearLayoutProgressBar, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
  }

  public FullscreenImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FullscreenImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (NDImageViewTouch) bindings[1]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (ProgressBar) bindings[5]
        );
    // Clears the root's layout tag before setRootTag stores this binding on it.
    this.frameLayoutImageContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones. The constructor's invalidateAll then sets 0x1, and executeBindings resets
   * it to 0, at which point hasPendingBindings returns false.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
