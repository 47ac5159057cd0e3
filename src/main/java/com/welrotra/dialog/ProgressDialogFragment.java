package com.welrotra.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * Simple progress dialog fragment which needs nothing but the message resource ID.
 */
public class ProgressDialogFragment extends BaseDialogFragment {

  public static final String DIALOG_TAG = "DIALOG_TAG";
  /**
   * The bundle argument for storing the progress message.
   */
  public static final String MESSAGE_RESOURCE_ID = "messageResourceId";

  public static final String CANCELABLE = "cancelable";

  /**
   * Cancelable state
   */
  private boolean cancelable = true;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle arguments = getArguments();
    if (arguments != null) {
      // A missing MESSAGE_RESOURCE_ID reads as 0, which getString below cannot resolve. With null
      // arguments, message keeps whatever value it already held.
      message = arguments.getInt(MESSAGE_RESOURCE_ID);
      cancelable = arguments.getBoolean(CANCELABLE, true);
    }

    ProgressDialog dialog = new ProgressDialog(getLifecycleActivity());
    dialog.setMessage(getString(message));
    dialog.setIndeterminate(true);
    dialog.setCancelable(cancelable);
    // One flag controls both the back button and touches outside the dialog.
    dialog.setCanceledOnTouchOutside(cancelable);
    return dialog;
  }
}
