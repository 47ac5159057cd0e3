/*
 * Defines a flow step: build its main and footer views for a parent, and react when resumed.
 */
package com.welrotra.recommendations.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class StepPresenter {

  abstract public View createView(ViewGroup parent);

  abstract public View createFooterView(ViewGroup parent);

  abstract public void onResume();
}
