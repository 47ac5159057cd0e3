/*
 * Base for confirmation dialogs built on the generic dialog layout. Subclasses supply the title,
 * message, confirm label and positive action, and onCreateView fills the layout from them and
 * wires the buttons. A click on either button runs its callback and then dismisses the dialog. The
 * negative button can be hidden by overriding shouldShowNegativeButton, and its label and action
 * have defaults.
 */
package com.welrotra.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotra.dialog.WelrotraDialogs;
import com.welrotra.feed.R;

public abstract class ConfirmationDialogFragment extends BaseRxDialogFragment {

  protected abstract String titleString();

  protected abstract String contentString();

  protected abstract String confirmButtonString();

  protected abstract void onPositiveButtonClicked();

  protected boolean shouldShowNegativeButton() {
    return true;
  }

  protected void onNegativeButtonClicked() {
  }

  protected String cancelButtonString() {
    return this.getString(R.string.cancel);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // The dialog is configured before the layout is inflated, ahead of any view setup.
    WelrotraDialogs.configureDialog(getDialog());
    final View layout = inflater.inflate(R.layout.generic_dialog, container, false);
    final LinearLayout dialogButtonsLayout = layout.findViewById(R.id.linear_layout_dialog_buttons);

    // Add in the horizontal buttons.
    inflater.inflate(R.layout.generic_dialog_buttons_horizontal, dialogButtonsLayout);

    TextView title = layout.findViewById(R.id.text_view_dialog_title);
    final String titleString = titleString();
    title.setVisibility(View.VISIBLE);
    title.setText(titleString);

    final String contentString = contentString();
    TextView content = layout.findViewById(R.id.textViewDialogTextContent);
    content.setVisibility(View.VISIBLE);
    content.setText(contentString);

    final String confirmButtonString = confirmButtonString();
    // Both labels are read up front, so cancelButtonString runs even when the negative button
    // stays hidden.
    final String cancelButtonString = cancelButtonString();

    final View positiveButtonDivider = layout.findViewById(R.id.buttonDividerPositive);
    final Button positiveButton = layout.findViewById(R.id.buttonPositive);
    setTextForButton(confirmButtonString, positiveButton, positiveButtonDivider);
    positiveButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        onPositiveButtonClicked();
        dismiss();
      }
    });

    // When this returns false, the negative button and its divider are left untouched and keep
    // whatever visibility the button layout gives them.
    if (shouldShowNegativeButton()) {
      final View negativeButtonDivider = layout.findViewById(R.id.buttonDividerNegative);
      final Button negativeButton = layout.findViewById(R.id.buttonNegative);
      setTextForButton(cancelButtonString, negativeButton, negativeButtonDivider);
      negativeButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onNegativeButtonClicked();
          dismiss();
        }
      });
    }
    return layout;
  }

  /**
   * Makes the button and its divider visible together and sets the button's label.
   */
  private void setTextForButton(String text, Button button, View divider) {
    button.setVisibility(View.VISIBLE);
    button.setText(text);
    divider.setVisibility(View.VISIBLE);
  }
}
