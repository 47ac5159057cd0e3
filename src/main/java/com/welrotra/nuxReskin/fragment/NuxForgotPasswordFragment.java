/*
 * Drives the forgot-password screen. It inflates the layout, fills the title, description and
 * button text from optional arguments, and checks the typed email before asking
 * NuxForgotPasswordViewModel to request a reset. While a request is pending, the email field and
 * the send button are disabled; an observer on the view model's events turns them back on only for
 * a Done event, then shows a toast picked by status code. tracking and viewModelFactory must be
 * injected before onCreateView runs, because both are used there.
 */
package com.welrotra.nuxReskin.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Strings;
import com.welrotra.analytic.StaticTrackingAction;
import com.welrotra.analytic.StaticTrackingView;
import com.welrotra.analytic.Tracking;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.core.util.AnimationUtils;
import com.welrotra.fragment.BaseFragment;
import com.welrotra.nux.R;
import com.welrotra.nuxReskin.viewmodel.NuxForgotPasswordViewModel;
import com.welrotra.nuxReskin.viewmodel.NuxForgotPasswordViewModelFactory;
import com.welrotra.util.StringUtil;

import javax.inject.Inject;

/**
 * Fragment that contains the UI for the forgot password screen.
 */
public class NuxForgotPasswordFragment extends BaseFragment {

  @Inject
  protected Tracking tracking;

  @Inject
  protected NuxForgotPasswordViewModelFactory viewModelFactory;

  private NuxForgotPasswordViewModel viewModel;

  private TextInputLayout emailAddressInputLayout;
  private TextInputEditText emailAddressEditText;
  private ImageButton leftButton;

  private Button sendEmailButton;

  private String title;
  private String description;
  private String buttonText;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.nux_reskin_forgot_password_screen, container, false);

    // The arguments must be read before findViews runs, because findViews applies title,
    // description and buttonText to the views.
    parseBundleArguments();
    findViews(rootView);

    sendEmailButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tracking.trackClick(StaticTrackingAction.NUX_FORGOT_PASSWORD_SUBMIT_CLICK);
        String emailAddress = emailAddressEditText.getText().toString().trim();
        emailAddressInputLayout.setError(null);
        if (StringUtil.isEmailValid(emailAddress)) {
          dismissKeyboard();
          // Disabling the field and the button blocks repeat submits until the observer below sees
          // a Done event.
          setAllEnabled(false);
          viewModel.requestResetPassword(emailAddress);
        } else {
          // Invalid email address
          emailAddressInputLayout.setError(getString(R.string.nux_reskin_email_error));
          emailAddressInputLayout.requestFocus();
          AnimationUtils.wiggle(emailAddressEditText);
        }
      }
    });

    leftButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The back button closes the whole hosting activity rather than just leaving this
        // fragment.
        getLifecycleActivity().finish();
      }
    });

    tracking.trackView(StaticTrackingView.NUX_FORGOT_PASSWORD_VIEW);

    // Observe any ForgotPasswordEvents
    viewModel = new ViewModelProvider(this, viewModelFactory).get(NuxForgotPasswordViewModel.class);
    // The view model comes from the injected factory and is scoped to this fragment. Observing
    // with the view lifecycle owner stops delivery once this view is destroyed. Any event other
    // than Done keeps the inputs disabled.
    viewModel.getActionEvent().observe(getViewLifecycleOwner(), event -> {
      final boolean isDone = event instanceof NuxForgotPasswordViewModel.ForgotPasswordEvent.Done;

      setAllEnabled(isDone);
      if (isDone) {
        // A toast is a nice bit of feedback confirming the user's action has occurred.
        showToast((NuxForgotPasswordViewModel.ForgotPasswordEvent.Done) event);
      }
    });

    return rootView;
  }

  /**
   * If there are no arguments, the three text fields stay null, and findViews then keeps the
   * layout's default text.
   */
  private void parseBundleArguments() {
    Bundle args = getArguments();
    if (args != null) {
      title = args.getString("page_title");
      description = args.getString("page_description");
      buttonText = args.getString("submit_button_text");
    }
  }

  /**
   * Finds all the views in the layout for this screen
   */
  private void findViews(View rootView) {
    TextView titleView = rootView.findViewById(R.id.title);
    TextView descriptionView = rootView.findViewById(R.id.page_description);
    emailAddressInputLayout = rootView.findViewById(R.id.email_input_layout);
    emailAddressEditText = rootView.findViewById(R.id.forgot_password_email_address_edit_text);
    sendEmailButton = rootView.findViewById(R.id.forgot_password_send_email_button);
    leftButton = rootView.findViewById(R.id.button_left);

    if (!Strings.isNullOrEmpty(title)) {
      titleView.setText(title);
    }
    if (!Strings.isNullOrEmpty(description)) {
      descriptionView.setText(description);
    }
    if (!Strings.isNullOrEmpty(buttonText)) {
      sendEmailButton.setText(buttonText);
    }

    // Only gaining focus is logged as an email attempt; losing focus records nothing.
    emailAddressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          tracking.trackClick(StaticTrackingAction.NUX_FORGOT_PASSWORD_EMAIL_ATTEMPT);
        }
      }
    });
  }

  /**
   * Only the email field and the send button change state; the back button stays usable during a
   * request.
   */
  private void setAllEnabled(boolean isEnabled) {
    emailAddressEditText.setEnabled(isEnabled);
    sendEmailButton.setEnabled(isEnabled);
  }

  private void dismissKeyboard() {
    InputMethodManager imm = (InputMethodManager) getLifecycleActivity()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(emailAddressEditText.getWindowToken(), 0);
  }

  /**
   * Maps the status code of the reset password request to a string resource.
   *
   * @param statusCode HTTP status code of the reset password request
   * @return String resource id for the message to be displayed
   */
  private int getStringRes(int statusCode) {
    // For example, a Done event with status 204 shows the vague confirmation. A status of 500
    // falls to the default branch, which logs an exception with the code and shows the
    // unable-to-send message.
    switch (statusCode) {
      case 200:
        return R.string.nux_reset_password_definite_toast;
      case 204:
        return R.string.nux_reset_password_vague_toast;
      case 404:
        return R.string.nux_no_email_dialog_body;

      default:
        getLogger().e(new Exception("Received unexpected response when making "
            + "v1/reset_password request. Response: " + statusCode));
        return R.string.nux_unable_to_send_email;
    }
  }

  /**
   * Shows a toast describing the result of the reset password request.
   */
  protected void showToast(NuxForgotPasswordViewModel.ForgotPasswordEvent.Done event) {
    // The entered email is passed as a format argument, so a message with a placeholder shows the
    // address the user typed.
    String message = getString(getStringRes(event.getStatusCode()), event.getEmail());
    Toast.make(getContext(), message, Toast.Duration.SHORT).show();
  }
}
