/*
 * Holds typed references to the views of the alerts-and-messages layout, so callers can reach them
 * without looking each one up. A caller gets an instance from inflate, which inflates the layout
 * resource and passes its root to bind, or from bind directly with a tree that is already
 * inflated. bind looks up each of the twenty-one required views by id in a fixed order. If all are
 * found, it passes them and the root, cast to ConstraintLayout, to the private constructor. The
 * first missing view ends the lookup with a NullPointerException that names its resource. Every
 * field is final, so an instance points at the same view objects for its whole life.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.alerts.AlertBanner;
import com.welrotra.blocks.alerts.AlertHeader;
import com.welrotra.blocks.alerts.InlineMessage;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocksdemo.R;

public final class FragmentBlocksAlertsMessagesBinding implements ViewBinding {
  /**
   * Root of the inflated tree; outside code reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertHeader alertHeaderGeneral;

  @NonNull
  public final TextView alertsAndMessages;

  @NonNull
  public final TextView alertsBannerSection;

  @NonNull
  public final TextView alertsHeaderSection;

  /**
   * The three banners are separate fields with separate ids; bind requires each of them on its
   * own.
   */
  @NonNull
  public final AlertBanner banner0;

  @NonNull
  public final AlertBanner banner1;

  @NonNull
  public final AlertBanner banner2;

  @NonNull
  public final Button buttonActionToastClose;

  @NonNull
  public final Button buttonActionToastIcon;

  @NonNull
  public final Button buttonActionToastText;

  @NonNull
  public final Button buttonAlertMultiline;

  @NonNull
  public final Button buttonAlertToast;

  @NonNull
  public final Button buttonErrorToastIcon;

  @NonNull
  public final Button buttonInlineMessage;

  @NonNull
  public final Button buttonLargeAction;

  @NonNull
  public final Button buttonSimpleToast;

  @NonNull
  public final Button buttonSimpleToastIcon;

  @NonNull
  public final Button buttonSimpleToastSubtitle;

  @NonNull
  public final InlineMessage inlineMessage;

  @NonNull
  public final InlineMessage inlineMessageAction;

  /**
   * A LinearLayout, unlike the custom block types around it, so the layout must declare this id on
   * a plain LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout messagesSection;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private FragmentBlocksAlertsMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertHeader alertHeaderGeneral, @NonNull TextView alertsAndMessages,
      @NonNull TextView alertsBannerSection, @NonNull TextView alertsHeaderSection,
      @NonNull AlertBanner banner0, @NonNull AlertBanner banner1, @NonNull AlertBanner banner2,
      @NonNull Button buttonActionToastClose, @NonNull Button buttonActionToastIcon,
      @NonNull Button buttonActionToastText, @NonNull Button buttonAlertMultiline,
      @NonNull Button buttonAlertToast, @NonNull Button buttonErrorToastIcon,
      @NonNull Button buttonInlineMessage, @NonNull Button buttonLargeAction,
      @NonNull Button buttonSimpleToast, @NonNull Button buttonSimpleToastIcon,
      @NonNull Button buttonSimpleToastSubtitle, @NonNull InlineMessage inlineMessage,
      @NonNull InlineMessage inlineMessageAction, @NonNull LinearLayout messagesSection) {
    this.rootView = rootView;
    this.alertHeaderGeneral = alertHeaderGeneral;
    this.alertsAndMessages = alertsAndMessages;
    this.alertsBannerSection = alertsBannerSection;
    this.alertsHeaderSection = alertsHeaderSection;
    this.banner0 = banner0;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.buttonActionToastClose = buttonActionToastClose;
    this.buttonActionToastIcon = buttonActionToastIcon;
    this.buttonActionToastText = buttonActionToastText;
    this.buttonAlertMultiline = buttonAlertMultiline;
    this.buttonAlertToast = buttonAlertToast;
    this.buttonErrorToastIcon = buttonErrorToastIcon;
    this.buttonInlineMessage = buttonInlineMessage;
    this.buttonLargeAction = buttonLargeAction;
    this.buttonSimpleToast = buttonSimpleToast;
    this.buttonSimpleToastIcon = buttonSimpleToastIcon;
    this.buttonSimpleToastSubtitle = buttonSimpleToastSubtitle;
    this.inlineMessage = inlineMessage;
    this.inlineMessageAction = inlineMessageAction;
    this.messagesSection = messagesSection;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout rather than plain View, so
   * callers can use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentBlocksAlertsMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksAlertsMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; the parent is still used to build the root's layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_blocks_alerts_messages, parent, false);
    // An attachToParent of true requires a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if bind throws for a missing view, root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout; findViewById searches rootView
   * and all its descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static FragmentBlocksAlertsMessagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so when a break leaves the labeled block, id still
    // holds the id that was not found; the return inside means the code after the block runs only
    // on a miss. Example: if alert_header_general is present but alerts_and_messages is absent,
    // the block exits with id equal to R.id.alerts_and_messages, and the exception names that
    // resource.
    missingId: {
      id = R.id.alert_header_general;
      // findViewById is generic, so assigning its result casts it; a view with this id but an
      // unrelated class throws ClassCastException here instead of breaking out.
      AlertHeader alertHeaderGeneral = rootView.findViewById(id);
      if (alertHeaderGeneral == null) {
        break missingId;
      }

      id = R.id.alerts_and_messages;
      TextView alertsAndMessages = rootView.findViewById(id);
      if (alertsAndMessages == null) {
        break missingId;
      }

      id = R.id.alerts_banner_section;
      TextView alertsBannerSection = rootView.findViewById(id);
      if (alertsBannerSection == null) {
        break missingId;
      }

      id = R.id.alerts_header_section;
      TextView alertsHeaderSection = rootView.findViewById(id);
      if (alertsHeaderSection == null) {
        break missingId;
      }

      id = R.id.banner_0;
      AlertBanner banner0 = rootView.findViewById(id);
      if (banner0 == null) {
        break missingId;
      }

      id = R.id.banner_1;
      AlertBanner banner1 = rootView.findViewById(id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.banner_2;
      AlertBanner banner2 = rootView.findViewById(id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.button_action_toast_close;
      Button buttonActionToastClose = rootView.findViewById(id);
      if (buttonActionToastClose == null) {
        break missingId;
      }

      id = R.id.button_action_toast_icon;
      Button buttonActionToastIcon = rootView.findViewById(id);
      if (buttonActionToastIcon == null) {
        break missingId;
      }

      id = R.id.button_action_toast_text;
      Button buttonActionToastText = rootView.findViewById(id);
      if (buttonActionToastText == null) {
        break missingId;
      }

      id = R.id.button_alert_multiline;
      Button buttonAlertMultiline = rootView.findViewById(id);
      if (buttonAlertMultiline == null) {
        break missingId;
      }

      id = R.id.button_alert_toast;
      Button buttonAlertToast = rootView.findViewById(id);
      if (buttonAlertToast == null) {
        break missingId;
      }

      id = R.id.button_error_toast_icon;
      Button buttonErrorToastIcon = rootView.findViewById(id);
      if (buttonErrorToastIcon == null) {
        break missingId;
      }

      id = R.id.button_inline_message;
      Button buttonInlineMessage = rootView.findViewById(id);
      if (buttonInlineMessage == null) {
        break missingId;
      }

      id = R.id.button_large_action;
      Button buttonLargeAction = rootView.findViewById(id);
      if (buttonLargeAction == null) {
        break missingId;
      }

      id = R.id.button_simple_toast;
      Button buttonSimpleToast = rootView.findViewById(id);
      if (buttonSimpleToast == null) {
        break missingId;
      }

      id = R.id.button_simple_toast_icon;
      Button buttonSimpleToastIcon = rootView.findViewById(id);
      if (buttonSimpleToastIcon == null) {
        break missingId;
      }

      id = R.id.button_simple_toast_subtitle;
      Button buttonSimpleToastSubtitle = rootView.findViewById(id);
      if (buttonSimpleToastSubtitle == null) {
        break missingId;
      }

      id = R.id.inline_message;
      InlineMessage inlineMessage = rootView.findViewById(id);
      if (inlineMessage == null) {
        break missingId;
      }

      id = R.id.inline_message_action;
      InlineMessage inlineMessageAction = rootView.findViewById(id);
      if (inlineMessageAction == null) {
        break missingId;
      }

      // Last lookup; the order decides only which id is reported when several views are missing,
      // since the first miss wins.
      id = R.id.messages_section;
      LinearLayout messagesSection = rootView.findViewById(id);
      if (messagesSection == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new FragmentBlocksAlertsMessagesBinding((ConstraintLayout) rootView, alertHeaderGeneral,
          alertsAndMessages, alertsBannerSection, alertsHeaderSection, banner0, banner1, banner2,
          buttonActionToastClose, buttonActionToastIcon, buttonActionToastText,
          buttonAlertMultiline, buttonAlertToast, buttonErrorToastIcon, buttonInlineMessage,
          buttonLargeAction, buttonSimpleToast, buttonSimpleToastIcon, buttonSimpleToastSubtitle,
          inlineMessage, inlineMessageAction, messagesSection);
    }
    // The local name matches the block label, which Java allows because labels and variables live
    // in separate namespaces; getResourceName gives the full package:type/entry form of the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing banner_1 produces a message ending in id/banner_1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
