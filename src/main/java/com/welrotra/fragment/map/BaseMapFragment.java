/*
 * Base for map screens: it keeps the fragment instance across configuration changes, makes search
 * and page refresh do nothing unless a subclass overrides them, and gives helpers that slide a
 * view in from or out past its bottom edge and show a short error toast.
 */
package com.welrotra.fragment.map;

import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.welrotra.blocks.alerts.Toast;
import com.welrotra.fragment.BaseListFragment;

public class BaseMapFragment extends BaseListFragment {
	private static final int ANIMATION_TIMEOUT = 300;

    @Override
    public void onCreate(Bundle savedInstanceState) {
      	super.onCreate(savedInstanceState);

        // A retained instance keeps this object's fields, such as loaded map state, when the
        // activity is recreated.
        setRetainInstance(true);
    }

    @Override
    public void search(String query) {
        // Do Nothing
    }
	
	protected void slideToTop(View view) {
		// The visibility check stops repeated calls from restarting the slide; the view moves up
		// from one view height below its place to its place.
		if (view.getVisibility() == View.GONE) {
			TranslateAnimation animation = new TranslateAnimation(0, 0, view.getHeight(), 0);
			animation.setDuration(ANIMATION_TIMEOUT);// duration in ms
			animation.setFillAfter(false);
			view.startAnimation(animation);
			view.setVisibility(View.VISIBLE);
		}
	}

	protected void slideToBottom(View view) {
		// Only a visible view slides, moving from its place down by its own height.
		if (view.getVisibility() == View.VISIBLE) {
			TranslateAnimation animation = new TranslateAnimation(0, 0, 0, view.getHeight());
			animation.setDuration(ANIMATION_TIMEOUT);// duration in ms
			animation.setFillAfter(false);
			view.startAnimation(animation);
			view.setVisibility(View.GONE);
		}
	}

    @Override
    public void refreshCurrentPage() {
        // default no-op
    }

	protected void showErrorToast(int stringResourceId)
	{
		Toast.make(getLifecycleActivity(), getString(stringResourceId), Toast.Duration.SHORT).show();
	}


}
