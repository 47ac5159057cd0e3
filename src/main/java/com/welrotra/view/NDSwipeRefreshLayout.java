/*
 * Shows the refresh spinner with a fixed colour scheme and clears it on its own if it is still
 * spinning 10 seconds after a refresh starts. This layout registers itself as the refresh listener
 * with the superclass, arms the timeout in onRefresh, and forwards each refresh to the listener
 * the caller supplied.
 */
package com.welrotra.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrotra.core.R;

/**
 * SwipeRefreshLayout with a timeout, after which the progress bar is dismissed if it is still
 * visible.
 */
public class NDSwipeRefreshLayout extends SwipeRefreshLayout
    implements SwipeRefreshLayout.OnRefreshListener {

  /**
   * Timeout in milliseconds.
   */
  private static final int SWIPE_REFRESH_TIMEOUT = 10000;
  private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
  private Handler handler;
  private Runnable runnable;

  public NDSwipeRefreshLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.handler = new Handler();
    // The timeout is armed from onRefresh, which also forwards each refresh to any listener
    // set later.
    this.setOnRefreshListener(this);
    this.setColorSchemeResources(
        R.color.green_30, R.color.green_30, R.color.green_30, R.color.green_30);
  }

  /**
   * Saves the caller's listener but keeps this layout registered with the superclass, so each
   * refresh passes through onRefresh.
   */
  @Override public void setOnRefreshListener(@Nullable final OnRefreshListener listener) {
    this.onRefreshListener = listener;

    super.setOnRefreshListener(this);
  }

  public SwipeRefreshLayout.OnRefreshListener getOnRefreshListener() {
    return this.onRefreshListener;
  }

  @Override public void onRefresh() {
    this.dismissProgressBar();
    // Skips forwarding when the saved listener is this layout itself, as it is after the
    // constructor's call.
    if (null != this.onRefreshListener && this != this.onRefreshListener) {
      this.onRefreshListener.onRefresh();
    }
  }

  /**
   * Cancels any pending timeout so only the latest refresh's timer stays active.
   */
  private void dismissProgressBar() {
    if (null != this.runnable) {
      this.handler.removeCallbacks(this.runnable);
    }

    this.runnable = new Runnable() {
      @Override public void run() {
        if (NDSwipeRefreshLayout.this.isRefreshing()) {
          NDSwipeRefreshLayout.this.setRefreshing(false);
        }
      }
    };
    this.handler.postDelayed(this.runnable, SWIPE_REFRESH_TIMEOUT);
  }
}
