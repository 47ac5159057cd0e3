/*
 * Holds one typed reference to each view of the fragment_main_screen layout that callers use, so
 * they read fields instead of repeating lookups. Either inflate method builds the layout and
 * passes its root to bind, and callers who already have the inflated view call bind directly. bind
 * looks up 35 views by id beneath the root and stops at the first one that is absent, throwing
 * with that id's resource name. Otherwise it hands the root and every view to the private
 * constructor. All fields are final and set only there, so the references never change after
 * creation, and getRoot returns the view the binding was made from.
 */
package com.welrotra.developerSettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.switches.Switch;
import com.welrotra.developerSettings.R;

/**
 * The class is final and its constructor private, so bind, reached directly or through inflate, is
 * the only way to get an instance. Implementing ViewBinding lets code that knows only that
 * interface reach the root.
 */
public final class FragmentMainScreenBinding implements ViewBinding {
  /**
   * Private and read through getRoot, whose ConstraintLayout return type narrows the View that
   * ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class holds the reference only; it sets no adapter, models or layout manager on the list.
   */
  @NonNull
  public final EpoxyRecyclerView devSettingsList;

  @NonNull
  public final TextView headerFcmToken;

  @NonNull
  public final TextView headerKeyHash;

  @NonNull
  public final TextView headerLogSession;

  @NonNull
  public final TextView headerPackageName;

  @NonNull
  public final TextView headerTroubleshoot;

  @NonNull
  public final TextView headerUserId;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout optionCrashApp;

  /**
   * Each switchable option is bound as three separate fields: its ConstraintLayout row, the label
   * TextView and the Switch. Every one is found by its own id from the root rather than through
   * the row field.
   */
  @NonNull
  public final ConstraintLayout optionEnablePrivateScreenshot;

  @NonNull
  public final TextView optionEnablePrivateScreenshotLabel;

  /**
   * Switch is com.welrotra.blocks.switches.Switch, not android.widget.Switch, so the view with
   * this id in the layout must be of that class or the lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Switch optionEnablePrivateScreenshotSwitch;

  @NonNull
  public final ConstraintLayout optionEnableTrackingToaster;

  @NonNull
  public final TextView optionEnableTrackingToasterLabel;

  @NonNull
  public final Switch optionEnableTrackingToasterSwitch;

  @NonNull
  public final TextView optionEventViewer;

  @NonNull
  public final TextView optionFcmToken;

  @NonNull
  public final TextView optionKeyHash;

  @NonNull
  public final TextView optionLogSessionId;

  @NonNull
  public final TextView optionPackageName;

  @NonNull
  public final LinearLayout optionSendLogs;

  @NonNull
  public final ConstraintLayout optionShowChaosNeighbor;

  @NonNull
  public final TextView optionShowChaosNeighborLabel;

  @NonNull
  public final Switch optionShowChaosNeighborSwitch;

  @NonNull
  public final ConstraintLayout optionShowCommentId;

  @NonNull
  public final TextView optionShowCommentIdLabel;

  @NonNull
  public final Switch optionShowCommentIdSwitch;

  @NonNull
  public final ConstraintLayout optionShowNotificationPayloadAction;

  @NonNull
  public final TextView optionShowNotificationPayloadActionLabel;

  @NonNull
  public final Switch optionShowNotificationPayloadActionSwitch;

  @NonNull
  public final ConstraintLayout optionShowPostId;

  @NonNull
  public final TextView optionShowPostIdLabel;

  @NonNull
  public final Switch optionShowPostIdSwitch;

  @NonNull
  public final TextView optionUserId;

  /**
   * Toolbar is the androidx.appcompat class, so the layout must use that widget rather than
   * android.widget.Toolbar for this id.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentMainScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView devSettingsList, @NonNull TextView headerFcmToken,
      @NonNull TextView headerKeyHash, @NonNull TextView headerLogSession,
      @NonNull TextView headerPackageName, @NonNull TextView headerTroubleshoot,
      @NonNull TextView headerUserId, @NonNull ImageView icBack,
      @NonNull LinearLayout optionCrashApp,
      @NonNull ConstraintLayout optionEnablePrivateScreenshot,
      @NonNull TextView optionEnablePrivateScreenshotLabel,
      @NonNull Switch optionEnablePrivateScreenshotSwitch,
      @NonNull ConstraintLayout optionEnableTrackingToaster,
      @NonNull TextView optionEnableTrackingToasterLabel,
      @NonNull Switch optionEnableTrackingToasterSwitch, @NonNull TextView optionEventViewer,
      @NonNull TextView optionFcmToken, @NonNull TextView optionKeyHash,
      @NonNull TextView optionLogSessionId, @NonNull TextView optionPackageName,
      @NonNull LinearLayout optionSendLogs, @NonNull ConstraintLayout optionShowChaosNeighbor,
      @NonNull TextView optionShowChaosNeighborLabel,
      @NonNull Switch optionShowChaosNeighborSwitch, @NonNull ConstraintLayout optionShowCommentId,
      @NonNull TextView optionShowCommentIdLabel, @NonNull Switch optionShowCommentIdSwitch,
      @NonNull ConstraintLayout optionShowNotificationPayloadAction,
      @NonNull TextView optionShowNotificationPayloadActionLabel,
      @NonNull Switch optionShowNotificationPayloadActionSwitch,
      @NonNull ConstraintLayout optionShowPostId, @NonNull TextView optionShowPostIdLabel,
      @NonNull Switch optionShowPostIdSwitch, @NonNull TextView optionUserId,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.devSettingsList = devSettingsList;
    this.headerFcmToken = headerFcmToken;
    this.headerKeyHash = headerKeyHash;
    this.headerLogSession = headerLogSession;
    this.headerPackageName = headerPackageName;
    this.headerTroubleshoot = headerTroubleshoot;
    this.headerUserId = headerUserId;
    this.icBack = icBack;
    this.optionCrashApp = optionCrashApp;
    this.optionEnablePrivateScreenshot = optionEnablePrivateScreenshot;
    this.optionEnablePrivateScreenshotLabel = optionEnablePrivateScreenshotLabel;
    this.optionEnablePrivateScreenshotSwitch = optionEnablePrivateScreenshotSwitch;
    this.optionEnableTrackingToaster = optionEnableTrackingToaster;
    this.optionEnableTrackingToasterLabel = optionEnableTrackingToasterLabel;
    this.optionEnableTrackingToasterSwitch = optionEnableTrackingToasterSwitch;
    this.optionEventViewer = optionEventViewer;
    this.optionFcmToken = optionFcmToken;
    this.optionKeyHash = optionKeyHash;
    this.optionLogSessionId = optionLogSessionId;
    this.optionPackageName = optionPackageName;
    this.optionSendLogs = optionSendLogs;
    this.optionShowChaosNeighbor = optionShowChaosNeighbor;
    this.optionShowChaosNeighborLabel = optionShowChaosNeighborLabel;
    this.optionShowChaosNeighborSwitch = optionShowChaosNeighborSwitch;
    this.optionShowCommentId = optionShowCommentId;
    this.optionShowCommentIdLabel = optionShowCommentIdLabel;
    this.optionShowCommentIdSwitch = optionShowCommentIdSwitch;
    this.optionShowNotificationPayloadAction = optionShowNotificationPayloadAction;
    this.optionShowNotificationPayloadActionLabel = optionShowNotificationPayloadActionLabel;
    this.optionShowNotificationPayloadActionSwitch = optionShowNotificationPayloadActionSwitch;
    this.optionShowPostId = optionShowPostId;
    this.optionShowPostIdLabel = optionShowPostIdLabel;
    this.optionShowPostIdSwitch = optionShowPostIdSwitch;
    this.optionUserId = optionUserId;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root that was passed to bind, with no new lookup or inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root are ignored and the view is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. A
   * non-null parent with attachToParent false only supplies layout params.
   */
  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater would
    // return the parent instead of the inflated root, and bind needs the root. The parent still
    // turns the root's layout_ attributes into matching layout params.
    View root = inflater.inflate(R.layout.fragment_main_screen, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, using the layout params created during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view holding the expected descendants, not only one inflated here. The root
   * itself must be a ConstraintLayout, since the constructor call casts it and would throw
   * ClassCastException otherwise.
   */
  @NonNull
  public static FragmentMainScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that after a break it still names the view that
    // was not found. The block ends in a return, so control reaches the code after it only through
    // a break.
    missingId: {
      // Lookups run in this fixed order and the first absent view ends the search, so if several
      // are missing only the earliest listed here is reported.
      id = R.id.dev_settings_list;
      // findViewById checks the root and all its descendants. The assignment casts the result to
      // the declared type, so a view with this id but of another class throws ClassCastException
      // instead of the missing-view error.
      EpoxyRecyclerView devSettingsList = rootView.findViewById(id);
      if (devSettingsList == null) {
        // Skips every later lookup and the return, with id still set to R.id.dev_settings_list.
        break missingId;
      }

      id = R.id.header_fcm_token;
      TextView headerFcmToken = rootView.findViewById(id);
      if (headerFcmToken == null) {
        break missingId;
      }

      id = R.id.header_key_hash;
      TextView headerKeyHash = rootView.findViewById(id);
      if (headerKeyHash == null) {
        break missingId;
      }

      id = R.id.header_log_session;
      TextView headerLogSession = rootView.findViewById(id);
      if (headerLogSession == null) {
        break missingId;
      }

      id = R.id.header_package_name;
      TextView headerPackageName = rootView.findViewById(id);
      if (headerPackageName == null) {
        break missingId;
      }

      id = R.id.header_troubleshoot;
      TextView headerTroubleshoot = rootView.findViewById(id);
      if (headerTroubleshoot == null) {
        break missingId;
      }

      id = R.id.header_user_id;
      TextView headerUserId = rootView.findViewById(id);
      if (headerUserId == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.option_crash_app;
      LinearLayout optionCrashApp = rootView.findViewById(id);
      if (optionCrashApp == null) {
        break missingId;
      }

      id = R.id.option_enable_private_screenshot;
      ConstraintLayout optionEnablePrivateScreenshot = rootView.findViewById(id);
      if (optionEnablePrivateScreenshot == null) {
        break missingId;
      }

      id = R.id.option_enable_private_screenshot_label;
      TextView optionEnablePrivateScreenshotLabel = rootView.findViewById(id);
      if (optionEnablePrivateScreenshotLabel == null) {
        break missingId;
      }

      id = R.id.option_enable_private_screenshot_switch;
      Switch optionEnablePrivateScreenshotSwitch = rootView.findViewById(id);
      if (optionEnablePrivateScreenshotSwitch == null) {
        break missingId;
      }

      id = R.id.option_enable_tracking_toaster;
      ConstraintLayout optionEnableTrackingToaster = rootView.findViewById(id);
      if (optionEnableTrackingToaster == null) {
        break missingId;
      }

      id = R.id.option_enable_tracking_toaster_label;
      TextView optionEnableTrackingToasterLabel = rootView.findViewById(id);
      if (optionEnableTrackingToasterLabel == null) {
        break missingId;
      }

      id = R.id.option_enable_tracking_toaster_switch;
      Switch optionEnableTrackingToasterSwitch = rootView.findViewById(id);
      if (optionEnableTrackingToasterSwitch == null) {
        break missingId;
      }

      id = R.id.option_event_viewer;
      TextView optionEventViewer = rootView.findViewById(id);
      if (optionEventViewer == null) {
        break missingId;
      }

      id = R.id.option_fcm_token;
      TextView optionFcmToken = rootView.findViewById(id);
      if (optionFcmToken == null) {
        break missingId;
      }

      id = R.id.option_key_hash;
      TextView optionKeyHash = rootView.findViewById(id);
      if (optionKeyHash == null) {
        break missingId;
      }

      id = R.id.option_log_session_id;
      TextView optionLogSessionId = rootView.findViewById(id);
      if (optionLogSessionId == null) {
        break missingId;
      }

      id = R.id.option_package_name;
      TextView optionPackageName = rootView.findViewById(id);
      if (optionPackageName == null) {
        break missingId;
      }

      id = R.id.option_send_logs;
      LinearLayout optionSendLogs = rootView.findViewById(id);
      if (optionSendLogs == null) {
        break missingId;
      }

      id = R.id.option_show_chaos_neighbor;
      ConstraintLayout optionShowChaosNeighbor = rootView.findViewById(id);
      if (optionShowChaosNeighbor == null) {
        break missingId;
      }

      id = R.id.option_show_chaos_neighbor_label;
      TextView optionShowChaosNeighborLabel = rootView.findViewById(id);
      if (optionShowChaosNeighborLabel == null) {
        break missingId;
      }

      id = R.id.option_show_chaos_neighbor_switch;
      Switch optionShowChaosNeighborSwitch = rootView.findViewById(id);
      if (optionShowChaosNeighborSwitch == null) {
        break missingId;
      }

      id = R.id.option_show_comment_id;
      ConstraintLayout optionShowCommentId = rootView.findViewById(id);
      if (optionShowCommentId == null) {
        break missingId;
      }

      id = R.id.option_show_comment_id_label;
      TextView optionShowCommentIdLabel = rootView.findViewById(id);
      if (optionShowCommentIdLabel == null) {
        break missingId;
      }

      id = R.id.option_show_comment_id_switch;
      Switch optionShowCommentIdSwitch = rootView.findViewById(id);
      if (optionShowCommentIdSwitch == null) {
        break missingId;
      }

      id = R.id.option_show_notification_payload_action;
      ConstraintLayout optionShowNotificationPayloadAction = rootView.findViewById(id);
      if (optionShowNotificationPayloadAction == null) {
        break missingId;
      }

      id = R.id.option_show_notification_payload_action_label;
      TextView optionShowNotificationPayloadActionLabel = rootView.findViewById(id);
      if (optionShowNotificationPayloadActionLabel == null) {
        break missingId;
      }

      id = R.id.option_show_notification_payload_action_switch;
      Switch optionShowNotificationPayloadActionSwitch = rootView.findViewById(id);
      if (optionShowNotificationPayloadActionSwitch == null) {
        break missingId;
      }

      id = R.id.option_show_post_id;
      ConstraintLayout optionShowPostId = rootView.findViewById(id);
      if (optionShowPostId == null) {
        break missingId;
      }

      id = R.id.option_show_post_id_label;
      TextView optionShowPostIdLabel = rootView.findViewById(id);
      if (optionShowPostIdLabel == null) {
        break missingId;
      }

      id = R.id.option_show_post_id_switch;
      Switch optionShowPostIdSwitch = rootView.findViewById(id);
      if (optionShowPostIdSwitch == null) {
        break missingId;
      }

      id = R.id.option_user_id;
      TextView optionUserId = rootView.findViewById(id);
      if (optionUserId == null) {
        break missingId;
      }

      // This is the last lookup; only when the toolbar is found too does control reach the
      // constructor call.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes the root and all 35 views in constructor order. A wrong order among same-typed
      // arguments, such as the many TextViews, would still compile but bind fields to the wrong
      // views.
      return new FragmentMainScreenBinding((ConstraintLayout) rootView, devSettingsList,
          headerFcmToken, headerKeyHash, headerLogSession, headerPackageName, headerTroubleshoot,
          headerUserId, icBack, optionCrashApp, optionEnablePrivateScreenshot,
          optionEnablePrivateScreenshotLabel, optionEnablePrivateScreenshotSwitch,
          optionEnableTrackingToaster, optionEnableTrackingToasterLabel,
          optionEnableTrackingToasterSwitch, optionEventViewer, optionFcmToken, optionKeyHash,
          optionLogSessionId, optionPackageName, optionSendLogs, optionShowChaosNeighbor,
          optionShowChaosNeighborLabel, optionShowChaosNeighborSwitch, optionShowCommentId,
          optionShowCommentIdLabel, optionShowCommentIdSwitch, optionShowNotificationPayloadAction,
          optionShowNotificationPayloadActionLabel, optionShowNotificationPayloadActionSwitch,
          optionShowPostId, optionShowPostIdLabel, optionShowPostIdSwitch, optionUserId, toolbar);
    }
    // getResourceName turns the int id into a package:type/entry string. For example, if every
    // lookup before option_send_logs succeeded but that one returned null, id still holds
    // R.id.option_send_logs and the name ends in id/option_send_logs.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with a readable id rather than later on first field use; callers receive
    // the exception, as there is no fallback binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
