/*
 * Hosts a multi-step flow as ViewPager pages, with a left button that goes back or cancels and a
 * right button that goes next or completes. Subclasses supply the steps and react to clicks. Each
 * step is an IFlowFragment that validates input, writes into a shared flowBundle, and can ask to
 * be skipped or to end the activity early. Forward moves run 100 ms later on a Handler. The
 * current step must have a successful network response or valid input before the bundle is updated
 * and the pager advances; past the last step, onClickComplete is called instead. The bundle
 * survives activity recreation through onSaveInstanceState.
 */
package com.welrotra.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.core.R;
import com.welrotra.fragment.EmptyFlowFragment;
import com.welrotra.fragment.IFlowFragment;

import java.util.Collections;
import java.util.List;

public abstract class AbstractFlowActivity extends BaseWelrotraActivity {

  /**
   * Delay in milliseconds before a forward move runs, posted after the soft keyboard is asked to
   * hide.
   */
  private static final long DELAY_100_MS = 100;
  private static final String FLOW_BUNDLE_KEY = "FLOW_BUNDLE_KEY";

  private FlowAdapter flowAdapter;
  /**
   * State shared by all steps: they write into it in updateFlowBundle and read it in shouldSkip
   * and onMakeCurrent.
   */
  private Bundle flowBundle;
  private Button leftButton;
  private Button rightButton;
  private LinearLayout linearLayoutPostProgressBar;
  private TextView textViewProgressBarMessage;
  private TextView screenTitle;
  private ViewPager viewPager;
  private ProgressBar progressBar;
  private FrameLayout loadingOverlay;
  /**
   * Read from the FROM_GCM_NOTIFICATION intent extra in onCreate, defaulting to false.
   */
  protected boolean isFromGCMNotification;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before any findViewById call below.
    setContentView(isAlternateLayout() ? R.layout.flow_fragment_alt_pager : R.layout.flow_fragment_pager);
    // A saved bundle takes precedence over createFlowBundle, so step data survives recreation.
    if (savedInstanceState != null && savedInstanceState.containsKey(FLOW_BUNDLE_KEY)) {
      flowBundle = savedInstanceState.getBundle(FLOW_BUNDLE_KEY);
    } else {
      flowBundle = createFlowBundle();
    }
    isFromGCMNotification = getIntent().getBooleanExtra("FROM_GCM_NOTIFICATION", false);
    initProgressContainer();
    leftButton = findViewById(R.id.buttonLeft);
    leftButton.setOnClickListener(leftButtonClickListener);
    rightButton = findViewById(R.id.buttonRight);
    rightButton.setOnClickListener(rightButtonClickListener);
    screenTitle = findViewById(R.id.screenTitle);
    progressBar = findViewById(R.id.progressBar);
    loadingOverlay = findViewById(R.id.loading_overlay);
    // Runs last because initFlowSteps uses the buttons looked up above.
    initFlowSteps();
  }

  /**
   * Register this adapter with the viewpager and set any button states needed to navigate through
   * these steps
   */
  protected void initFlowSteps() {
    final List<IFlowFragment> fragmentList = getFragments();
    // The adapter must exist before getViewPager, which attaches it to the pager and reads its
    // count.
    flowAdapter = new FlowAdapter(getSupportFragmentManager(), fragmentList);
    viewPager = getViewPager();
    // A single step is both the first and the last, so the right button gets the complete text and
    // the left button the cancel icon from the start.
    if (fragmentList.size() == 1) {
      rightButton.setText(getCompleteButtonText());
      leftButton.setIcon(getCancelButtonDrawable());
    }
  }

  protected abstract List<IFlowFragment> getFragments();

  /**
   * @return whether the right button should show an icon
   */
  protected boolean showRightButtonIcon() {
    return true;
  }

  protected abstract void onClickComplete(View rightButton, Bundle flowBundle);

  protected abstract void onLeftClick(View leftButton);

  protected abstract void onRightClick(View rightButton);

  protected void setScreenTitle(final String screenTitle) {
    this.screenTitle.setText(screenTitle);
  }

  protected Bundle createFlowBundle() {
    return new Bundle();
  }

  @Override
  protected void onSaveInstanceState(final Bundle outState) {
    // Save flowbundle data
    outState.putBundle(FLOW_BUNDLE_KEY, flowBundle);
    super.onSaveInstanceState(outState);
  }

  public void enableFlowButtons(final boolean buttonsEnabled) {
    leftButton.setEnabled(buttonsEnabled);
    rightButton.setEnabled(buttonsEnabled);
  }

  public void showTopControlBar() {
    final View linearLayoutControls = findViewById(R.id.linearLayoutControls);
    linearLayoutControls.setVisibility(View.VISIBLE);
  }

  public void hideTopControlBar() {
    final View linearLayoutControls = findViewById(R.id.linearLayoutControls);
    linearLayoutControls.setVisibility(View.GONE);
  }

  public void hideRightButton() {
    rightButton.setVisibility(View.GONE);
  }

  protected boolean isAlternateLayout() {
    return false;
  }

  @Override
  public void onBackPressed() {
    // Back press behaves exactly like tapping the left button: it steps back, or calls onCancel on
    // the first step.
    leftButtonClickListener.onClick(findViewById(R.id.buttonLeft));
  }

  private ViewPager getViewPager() {
    final ViewPager pager = findViewById(R.id.pager);
    pager.setAdapter(flowAdapter);
    // The limit equals the step count, so every step's page stays alive off screen while the user
    // moves through the flow.
    pager.setOffscreenPageLimit(flowAdapter.getCount());
    pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(final int position) {
        // The first page shows the cancel icon and every other page shows the back icon.
        if (position == 0) {
          leftButton.setIcon(getCancelButtonDrawable());
        } else {
          leftButton.setIcon(getBackButtonDrawable());
        }
        // Example with 4 steps: position 3 gets getCompleteButtonText, and positions 0 to 2 get
        // getNextButtonText.
        if(position == (flowAdapter.getCount() - 1)) {
          rightButton.setText(getCompleteButtonText());
        } else {
          rightButton.setText(getNextButtonText());
        }
      }

      @Override
      public void onPageScrollStateChanged(final int state) {
      }
    });

    return pager;
  }

  private void initProgressContainer() {
    linearLayoutPostProgressBar = findViewById(R.id.linearLayoutProgressContainer);
    textViewProgressBarMessage = findViewById(R.id.textViewProgressBarMessage);
  }

  protected void showProgressIndicator() {
    showProgressIndicator(R.string.flow_activity_progress_message);
  }

  /**
   * show progress bar with custom message
   * 
   * @param messageResourceId the resourceId of the string to be displayed above the progress
   *        bar.
   */
  protected void showProgressIndicator(final int messageResourceId) {
    // Both buttons stay disabled while the indicator shows, until hideProgressIndicator enables
    // them again.
    leftButton.setEnabled(false);
    rightButton.setEnabled(false);
    linearLayoutPostProgressBar.setVisibility(View.VISIBLE);
    textViewProgressBarMessage.setText(messageResourceId);
  }

  protected void showLoadingOverlay() {
    loadingOverlay.setVisibility(View.VISIBLE);
  }

  protected void hideLoadingOverlay() {
    loadingOverlay.setVisibility(View.GONE);
  }

  protected void hideProgressIndicator() {
    // Posted with runOnUiThread, so this method can be called from another thread.
    runOnUiThread(new Runnable() {
      public void run() {
        leftButton.setEnabled(true);
        rightButton.setEnabled(true);
        linearLayoutPostProgressBar.setVisibility(View.GONE);
      }
    });
  }

  public ProgressBar getProgressBar() {
    return progressBar;
  }

  protected IFlowFragment getCurrentFragment() {
    // An out-of-range index yields a new EmptyFlowFragment rather than an exception.
    return flowAdapter.getFlowItem(viewPager.getCurrentItem());
  }

  public void goToNextStepInFlow() {
    final InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
    // The keyboard is hidden before the delayed step change is posted.
    imm.hideSoftInputFromWindow(rightButton.getWindowToken(), 0);
    final View finalView = rightButton;
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // The position is read when the task runs, not when it was posted.
        final int currentPosition = viewPager.getCurrentItem();
        final IFlowFragment flowItem = flowAdapter.getFlowItem(currentPosition);
        // A step with a successful network response passes without validateInput being called,
        // because || short-circuits. If neither check holds, nothing happens and the flow stays on
        // this step.
        if (flowItem.hasSuccessfulNetworkResponse() || flowItem.validateInput()) {
          // Cleared so that the next attempt from this step needs a new response or a passing
          // validation.
          flowItem.resetNetworkResponse();
          flowItem.updateFlowBundle(flowBundle);
          if(flowItem.shouldFinishActivityEarly()) {
            finish();
          } else {
            int nextPosition = currentPosition + 1;
            if (nextPosition < flowAdapter.getCount()) {
              IFlowFragment nextFlowItem = flowAdapter.getFlowItem(nextPosition);
              // Only one step is skipped. Example with 5 steps: from step 1, if step 2 should
              // skip, the pager goes to step 3, and step 3 is shown even if it also asks to skip.
              if (nextFlowItem.shouldSkip(flowBundle)) {
                // if we should skip, advance by 1 position
                final int skipPosition = nextPosition + 1;
                // If the step to skip is the last one, it is shown anyway, because no step follows
                // it.
                if (skipPosition < flowAdapter.getCount()) {
                  // make sure we're not past the end of steps before setting current item
                  nextFlowItem = flowAdapter.getFlowItem(skipPosition);
                  nextPosition = skipPosition;
                }
              }
              nextFlowItem.onMakeCurrent(flowBundle);
              viewPager.setCurrentItem(nextPosition, true);
              // Called after setCurrentItem, so getCurrentItem already returns the new position.
              onRightClick(finalView);
            } else {
              // Past the last step, the flow completes instead of moving.
              onClickComplete(finalView, flowBundle);
            }
          }
        }
      }
    }, DELAY_100_MS);
  }

  /**
   * Go to a particular step in the flow.
   * If the step should be skipped, we'll go to the one after it.
   * 
   * @param step index of the step to show
   */
  public void goToStep(final int step) {
    // Negative steps are ignored, and a step at or past the count completes the flow through
    // onClickComplete below.
    if (step < 0) {
      return;
    }
    final InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(rightButton.getWindowToken(), 0);
    final View finalView = rightButton;
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        final int currentPosition = viewPager.getCurrentItem();
        final IFlowFragment flowItem = flowAdapter.getFlowItem(currentPosition);
        if (flowItem.hasSuccessfulNetworkResponse() || flowItem.validateInput()) {
          flowItem.resetNetworkResponse();
          flowItem.updateFlowBundle(flowBundle);
          if(flowItem.shouldFinishActivityEarly()) {
            finish();
          } else {
            // The same validation, skip and completion rules as in goToNextStepInFlow apply, but
            // the target is the given step, which may be before or after the current one.
            int nextPosition = step;
            if (nextPosition < flowAdapter.getCount()) {
              IFlowFragment nextFlowItem = flowAdapter.getFlowItem(nextPosition);
              if (nextFlowItem.shouldSkip(flowBundle)) {
                // if we should skip, advance by 1 position
                final int skipPosition = nextPosition + 1;
                if (skipPosition < flowAdapter.getCount()) {
                  // make sure we're not past the end of steps before setting current item
                  nextFlowItem = flowAdapter.getFlowItem(skipPosition);
                  nextPosition = skipPosition;
                }
              }
              nextFlowItem.onMakeCurrent(flowBundle);
              viewPager.setCurrentItem(nextPosition, true);
              onRightClick(finalView);
            } else {
              onClickComplete(finalView, flowBundle);
            }
          }
        }
      }
    }, DELAY_100_MS);
  }

  public FlowAdapter getFlowAdapter() {
    return flowAdapter;
  }


  protected void onCancel() {
    finish();
  }

  protected Drawable getCancelButtonDrawable() {
    return ContextCompat.getDrawable(this, R.drawable.blocks_icon_close_small);
  }

  protected Drawable getBackButtonDrawable() {
    return ContextCompat.getDrawable(this, R.drawable.blocks_icon_nav_back);
  }

  protected String getCompleteButtonText() {
    return getString(R.string.send);
  }

  protected String getNextButtonText() {
    return getString(R.string.next);
  }

  /**
   * Steps back in the flow, or cancels when on the first step.
   */
  View.OnClickListener leftButtonClickListener = new View.OnClickListener() {
    @Override
    public void onClick(final View view) {
      final InputMethodManager inputManager = (InputMethodManager) getSystemService(
              Context.INPUT_METHOD_SERVICE);
      inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      int position = viewPager.getCurrentItem();
      if (position > 0) {
        // Update flowbundle from current fragment
        flowAdapter.getFlowItem(position).updateFlowBundle(flowBundle);

        // The current step's input is saved into the bundle before moving back, without any
        // validation.
        position--;
        IFlowFragment flowItem;
        flowItem = flowAdapter.getFlowItem(position);
        // Only one step is skipped going back, and step 0 is never skipped. Example: from step 2
        // with step 1 skipping, the pager goes to step 0; from step 1, step 0 is shown even if it
        // asks to skip.
        if (flowItem.shouldSkip(flowBundle) && position > 0) {
          // if we should skip this step, go back one more
          flowItem = flowAdapter.getFlowItem(--position);
        }
        flowItem.onMakeCurrent(flowBundle);
        viewPager.setCurrentItem(position, true);
        onLeftClick(view);
      } else {
        // On the first step the left button cancels, which by default finishes the activity.
        onCancel();
      }
    }
  };

  /**
   * The right button always tries to advance through goToNextStepInFlow, including its validation.
   */
  View.OnClickListener rightButtonClickListener = new View.OnClickListener() {
    @Override
    public void onClick(final View v) {
      goToNextStepInFlow();
    }
  };

  protected Bundle getFlowBundle() {
    return flowBundle;
  }

  protected void setFlowBundle(final Bundle flowBundle) {
    this.flowBundle = flowBundle;
  }

  /**
   * Pager adapter over the step list; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current
   * page's fragment is resumed.
   */
  public static class FlowAdapter extends FragmentPagerAdapter {
    private List<IFlowFragment> fragments;

    public FlowAdapter(final FragmentManager fm, final List<IFlowFragment> fragmentList) {
      super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
      if (fragmentList == null) {
        // A null list becomes an empty immutable list, so the count is 0.
        fragments = Collections.emptyList();
      } else {
        fragments = fragmentList;
      }
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    @Override
    public Fragment getItem(final int position) {
      // Out-of-range positions get a placeholder EmptyFlowFragment.
      return isInBounds(position) ? fragments.get(position).getFragment() : new EmptyFlowFragment();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
      // The fragment manager may return an existing fragment, such as one restored after
      // recreation, instead of calling getItem. Storing it back into the list makes getFlowItem
      // return the instance actually on screen. This changes the list passed to the constructor in
      // place, and the cast requires every page fragment to implement IFlowFragment.
      final IFlowFragment flowFragment = (IFlowFragment) super.instantiateItem(container, position);
      // Obtain a reference of the fragment and store it in fragments.
      fragments.set(position, flowFragment);
      return flowFragment;
    }

    /**
     * @param position index of the flow step
     * @return the flow item at the position, or a new EmptyFlowFragment if the position is out of
     *         bounds of this adapter's internal list
     */
    public IFlowFragment getFlowItem(final int position) {
      return isInBounds(position) ? fragments.get(position) : new EmptyFlowFragment();
    }

    private boolean isInBounds(final int position) {
      // Valid positions run from 0 to getCount() - 1.
      return position > -1 && position < getCount();
    }
  }
}
