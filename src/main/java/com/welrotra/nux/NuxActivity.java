package com.welrotra.nux;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welrotra.activity.BaseWelrotraActivity;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.api.common.AuthStore;
import com.welrotra.apiconfiguration.BuildLabelUtil;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.util.ConnectivityManagerUtil;
import com.welrotra.core.workflow.IUpdatable;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.dialog.IGenericDialog;
import com.welrotra.feed.R;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.network.ApiConstants;
import com.welrotra.newsfeed.activities.MainFeedActivity;
import com.uber.autodispose.lifecycle.LifecycleScopes;

import io.reactivex.CompletableSource;

/**
 * Entry screen of the new-user flow. It picks its first step from boolean intent extras and shows
 * each step as a fragment in R.id.nuxScrollViewContent.
 */
public class NuxActivity extends BaseWelrotraActivity implements IUpdatable, IGenericDialog {

  @SuppressWarnings("unused")
  private static final String TAG = NuxActivity.class.getSimpleName();

  private static final String NO_CONNECTIVITY_DIALOG_TAG = "NO_CONNECTIVITY_DIALOG_TAG";

  /**
   * When a back press finds exactly this many back stack entries, the activity finishes.
   */
  public static final int BACK_STACK_ENTRY_LIMIT = 1;

  protected AuthStore authStore;
  protected AppConfigurationStore appConfigurationStore;
  protected NuxStore nuxStore;
  protected ConnectivityManagerUtil connectivityManagerUtil;
  protected BuildLabelUtil buildLabelUtil;
  protected NuxFlowHelper nuxFlowHelper;
  protected LobbyNavigator lobbyNavigator;
  protected VerificationNavigator verificationNavigator;
  protected PerformanceTracker performanceTracker;

  /**
   * View that shows the current build label.
   */
  private TextView buildLabel;
  protected Fragment fragment;
  private FragmentManager fragmentManager;

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    setContentView(R.layout.nux_main_layout);

    findViews();

    fragmentManager = getSupportFragmentManager();

    Intent intent = getIntent();
    boolean needToCompleteProfile = intent.getBooleanExtra("NEED_TO_COMPLETE_PROFILE", false);
    boolean authorizationError = intent.getBooleanExtra("AUTHORIZATION_ERROR", false);
    // The suspension screen needs all three: the authorization error extra, a suspended state in
    // nuxStore, and the configuration switch turned on.
    boolean showSuspendedScreen = authorizationError && nuxStore.getAuthorizationStateType() == ApiConstants.APIAuthorizationStateType.USER_SUSPENDED_ERROR
      && appConfigurationStore.shouldShowSelfServeSuspensionScreen(null);

    boolean goToFoundingMemberFlow = intent.getBooleanExtra("JUMP_TO_FOUNDING_MEMBER_FLOW", false);
    boolean noApproveFoundingMember =
        intent.getBooleanExtra("NO_APPROVED_FOUNDING_MEMBER", false);
    boolean noHood = intent.getBooleanExtra("NO_HOOD", false);
    boolean furtherAssistanceNeeded = intent.getBooleanExtra("FURTHER_ASSISTANCE_NEEDED", false);
    boolean rsoError = intent.getBooleanExtra("RSO_ERROR", false);

    // Extras are tested in a fixed priority order, and only the first true one acts. A missing
    // extra counts as false, so a fresh launch with no extras ends in checkLoginState(). When the
    // activity is recreated, the fragment manager restores the back stack, so no step is chosen.
    if (bundle != null) {
      fragment = fragmentManager.findFragmentById(R.id.nuxScrollViewContent);
    } else if (goToFoundingMemberFlow) {
      goToFoundingMemberFlow();
    } else if (noApproveFoundingMember) {
      setView(new NuxNoApprovedFoundingMemberFragment(), true, true);
    } else if (noHood) {
      setView(new NuxStartNeighborhoodFragment(), true, true);
    } else if (furtherAssistanceNeeded) {
      setView(new NuxFurtherAssistanceNeededFragment(), true, true);
    } else if (rsoError) {
      setView(new NuxErrorFragment(), true, true);
    } else if (showSuspendedScreen) {
      // Checked before the general authorization error, of which it is a special case
      navigateToSuspendedScreen();
    } else if (authorizationError) {
      setView(new NuxAuthorizationErrorFragment(), true, true);
    } else if (needToCompleteProfile) {
      nuxFlowHelper.goToViralityFlow(this);
    } else {
      checkLoginState();
    }

    boolean showBuildLabel = appConfigurationStore.isDogfoodUserOrNonProdBuild();
    // findViewById gives null when the layout has no R.id.build_label, hence the null check.
    if (showBuildLabel && buildLabel != null) {
      buildLabel.setText(buildLabelUtil.getBuildLabel());
      buildLabel.setVisibility(View.VISIBLE);
    }
  }

  private void navigateToSuspendedScreen() {
    lobbyNavigator.launchSelfServeSuspension(this);
    // Finishing here keeps a back press from the suspension screen from returning to this
    // activity, which has shown no fragment.
    finish();
  }

  private void goToFoundingMemberFlow() {
    Fragment fragment = new NuxMapFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("PREAPPROVED_FOUNDER_FLOW", true);
    // FM_DECISION_FLOW is added only when the predefined-hood flag is on, while
    // PREAPPROVED_FOUNDER_FLOW is always sent.
    if (appConfigurationStore.isMobileAllowPredefinedHoodFMEnabled()) {
      bundle.putBoolean("FM_DECISION_FLOW", true);
    }
    fragment.setArguments(bundle);
    setView(fragment, true, true);
  }

  /**
   * Find all the views we will need references too.
   */
  private void findViews() {
    buildLabel = findViewById(R.id.build_label);
  }

  @Override
  public void onStart() {
    try {
      super.onStart();
    } catch (IllegalStateException illegalStateException) {
      // The exception is logged with the current fragment list and then rethrown unchanged, so the
      // crash keeps its original stack trace.
      String errorMessage = "About to crash #2445; fragments are " + fragmentManager.getFragments();
      getLogger().e(illegalStateException, errorMessage);
      throw illegalStateException;
    }

    // The dialog is found by tag because the fragment manager can bring it back after the activity
    // is recreated. If it is present, connectivity is checked again on every start.
    GenericDialog dialog =
        (GenericDialog) fragmentManager.findFragmentByTag(NO_CONNECTIVITY_DIALOG_TAG);
    if (dialog != null) {
      checkConnectivityBeforeLogin(dialog);
    }
  }

  private void checkConnectivityBeforeLogin(GenericDialog dialog) {
    // While still offline nothing happens and the dialog stays as it is.
    if (connectivityManagerUtil.isConnected()) {
      getLogger().v("retry connection");

      if (dialog != null && dialog.isVisible()) {
        dialog.dismiss();
      }

      // check if user has logged in
      checkLoginState();
    }
  }

  /**
   * Replaces the current content with the given fragment.
   *
   * @param fragment The fragment to show next.
   */
  public void setView(Fragment fragment, boolean animate, boolean willClearBackStack) {
    // Any change of screen ends the "Launching NUX" performance trace.
    performanceTracker.cancel("Launching NUX");

    final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

    // link the fragment to the activity so it can perform UPDATE actions
    this.fragment = fragment;
    // clear the fragment manager back stack if parameter to clear is true
    if (willClearBackStack) {
      // A null fragment is allowed only with willClearBackStack set. It then pops just the top
      // entry and returns, leaving this.fragment null.
      if (fragment == null) {
        fragmentManager.popBackStack();
        return;
      } else {
        // A null name with POP_BACK_STACK_INCLUSIVE empties the whole back stack, so the new
        // fragment becomes its only entry.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }
    }

    if (animate) {
      fragmentTransaction
          .setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
              R.anim.slide_in_from_left,
              R.anim.slide_out_to_right);
    }
    // get the class name
    String tag = fragment.getClass().getSimpleName();

    // make the new fragment and add it to the back stack
    fragmentTransaction.replace(R.id.nuxScrollViewContent, fragment, tag);
    // The class simple name serves as both fragment tag and back stack name, so two screens of the
    // same class share one tag.
    fragmentTransaction.addToBackStack(tag);

    // set control to the new fragment
    fragmentTransaction.commit();

  }

  @Override
  public void onBackPressed() {
    // popBackStack() is asynchronous, so the count checked below still includes the entry popped
    // here.
    if (fragment instanceof NuxMapFragment) {
      getSupportFragmentManager().popBackStack();
    }

    // With one entry left, the activity closes instead of only popping its last fragment.
    if(getSupportFragmentManager().getBackStackEntryCount() == BACK_STACK_ENTRY_LIMIT) {
      finish();
    }

    super.onBackPressed();
  }

  @Override
  public void update(Fragment fragment, boolean... willClearStack) {
    // Clearing defaults to false when no value or an empty array is passed, and only the first
    // value is read.
    setView(fragment, true, willClearStack != null && willClearStack.length > 0
            && willClearStack[0]);
  }

  public void checkLoginState() {
    // The main feed needs both a login and hood access. Otherwise the landing screen opens and
    // this activity is not finished.
    if (authStore.isLoggedIn() && nuxFlowHelper.canAccessHood()) {
      getLogger().v("User was logged in last time the app was launched. Showing news feed.");
      startActivity(MainFeedActivity.newIntent(this));
      finish();
    } else {
      lobbyNavigator.launchLandingScreen(this, null);
    }
  }


  /*
   * IGenericDialog
   */

  @Override
  public void buttonPositiveOnClickListener() {
    GenericDialog dialog =
        (GenericDialog) getSupportFragmentManager().findFragmentByTag(NO_CONNECTIVITY_DIALOG_TAG);
    checkConnectivityBeforeLogin(dialog);
  }

  @Override
  public void buttonNegativeOnClickListener() {
    GenericDialog dialog =
        (GenericDialog) getSupportFragmentManager().findFragmentByTag(NO_CONNECTIVITY_DIALOG_TAG);
    // The negative button finishes the activity only while the dialog is visible.
    if (dialog != null && dialog.isVisible()) {
      dialog.dismiss();
      finish();
    }
  }

  @Override
  public void buttonNeutralOnClickListener() {
    // No op
  }

  /**
   * Starts the NuxActivity in a new, cleared task.
   *
   * @param context activity context.
   * @param bundle with keys and values that will be passed to the new activity
   */
  public static void startActivity(Context context, Bundle bundle) {

    Intent intent = new Intent(context, NuxActivity.class);

    // A null bundle starts the activity with no extras, which sends onCreate to checkLoginState().
    if (bundle != null) {
      intent.putExtras(bundle);
    }

    // Start a new task, clearing any existing one
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    // FLAG_ACTIVITY_CLEAR_TASK only has an effect together with FLAG_ACTIVITY_NEW_TASK, so both
    // are needed.
    context.startActivity(intent);
  }

  public Fragment getFragment() {
    return fragment;
  }

  @Override
  public CompletableSource requestScope() {
    return LifecycleScopes.resolveScopeFromLifecycle(this);
  }
}
