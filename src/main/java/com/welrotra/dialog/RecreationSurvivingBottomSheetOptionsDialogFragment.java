package com.welrotra.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotra.core.util.AccessibilityUtils;
import com.welrotra.feed.R;
import com.welrotra.fragment.BaseBottomSheetRxDialogFragment;
import com.welrotra.view.misc.NDDividerHorizontal;

import java.util.List;

/**
 * Base dialog with a vertical list of buttons on the bottom. Each button is associated with a
 * DialogOption.
 */
public abstract class RecreationSurvivingBottomSheetOptionsDialogFragment
    extends BaseBottomSheetRxDialogFragment {

  protected LayoutInflater inflater;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    WelrotraDialogs.configureDialog(getDialog());
    View view = inflater.inflate(R.layout.bottom_sheet_dialog, container, false);
    // Kept so that showButtons can inflate option rows after the view exists.
    this.inflater = inflater;
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setStyle(STYLE_NO_TITLE, 0);
    // These steps look views up through getView(), so they must run after onCreateView. Both the
    // dismiss button and the title may call showTitleBar, and a second call just sets the same
    // views visible again.
    enableDialogDismiss();
    showButtons();
    showDialogTitle(getTitleResId());
  }

  /**
   * Adds a dismiss button to the dialog for talkback users.
   */
  private void enableDialogDismiss() {
    // The dismiss button and title bar are shown only when AccessibilityUtils reports touch
    // accessibility enabled. Otherwise they stay in their layout state.
    if (AccessibilityUtils.isAccessibilityTouchEnabled(getContext())) {
      ImageView imageView =
          getView().findViewById(R.id.image_view_dialog_dismiss);
      imageView.setVisibility(View.VISIBLE);
      imageView.setOnClickListener(v -> dismiss());
      showTitleBar();
    }
  }

  /**
   * Shows the title bar including the title divider. Called when either title or dismiss button is
   * displayed.
   */
  private void showTitleBar() {
    View dialogView = getView();
    LinearLayout titleBar = dialogView.findViewById(R.id.title_bar);
    titleBar.setVisibility(View.VISIBLE);
    NDDividerHorizontal titleDivider = (NDDividerHorizontal) dialogView
        .findViewById(R.id.title_divider);
    titleDivider.setVisibility(View.VISIBLE);
  }

  /**
   * Shows the buttons defined in the list of options returned from getOptions().
   */
  protected void showButtons() {
    LinearLayout dialogButtonsLayout =
        getView().findViewById(R.id.linear_layout_dialog_buttons);
    dialogButtonsLayout.setOrientation(LinearLayout.VERTICAL);
    // Buttons appear in the order getOptions returns them, and an empty list leaves no buttons.
    // Each call appends, so calling this again would add duplicate rows.
    for (final DialogOption option : getOptions()) {
      View optionView = option.getView();
      if (optionView != null) {

        // If there's a custom button view, use it instead of the default
        dialogButtonsLayout.addView(optionView);
        optionView.setOnClickListener(v -> onButtonClick(option));
      } else {

        // This is the standard button layout used by most of the dialogs
        optionView = inflater.inflate(R.layout.bottom_sheet_button_option,
            dialogButtonsLayout,
            false);
        Button button = optionView.findViewById(R.id.button);
        button.setVisibility(View.VISIBLE);
        dialogButtonsLayout.addView(optionView);
        button.setText(option.getName());
        button.setOnClickListener(v -> onButtonClick(option));
      }
    }
  }

  /**
   * Called whenever a dialog button registered by showButtons() is clicked.
   *
   * @param option the dialog option associated with the button.
   */
  protected void onButtonClick(DialogOption option) {
    // The option's action runs before the dialog is dismissed.
    option.onClick();
    dismiss();
  }

  /**
   * @return List of option objects that will be converted into the dialog buttons by showButtons().
   */
  protected abstract List<DialogOption> getOptions();

  /**
   * Show the dialog title and title bar.
   *
   * @param titleResId Resource id of the dialog title to show at top of dialog. If set to &lt;= 0
   * no title will show
   */
  @SuppressLint("ResourceType")
  protected void showDialogTitle(int titleResId) {
    // Zero or negative ids mean no title, which includes the default 0 from getTitleResId.
    if (titleResId <= 0) {
      return;
    }
    TextView titleView =
        getView().findViewById(R.id.text_view_dialog_title);
    titleView.setVisibility(View.VISIBLE);
    titleView.setText(titleResId);

    showTitleBar();
  }

  /**
   * Returns a title to be used for this dialog. Default is no title.
   *
   * @return resource id or 0 if no title should be shown.
   */
  protected int getTitleResId() {
    return 0;
  }
}
