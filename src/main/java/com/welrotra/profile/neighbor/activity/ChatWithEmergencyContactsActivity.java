/*
 * Lets the user write a subject and message to the emergency contacts of the profile whose id
 * arrives in the launch Intent, and confirm sending through a bottom sheet. onCreate binds the
 * views and reads the profile id from the Intent. It then starts an asynchronous profile fetch,
 * delivered on the main thread and disposed with the activity lifecycle, and wires the bottom
 * sheet view model. A successful fetch swaps the loading view for the content, sets the title and
 * enables Send. Send validates the fields, fills the shared view model and shows the sheet. The
 * view model's emitted events then drive the progress bar, toasts and closing the screen.
 */
package com.welrotra.profile.neighbor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.welrotra.activity.BaseWelrotraActivity;
import com.welrotra.analytic.StaticTrackingView;
import com.welrotra.analytic.Tracking;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig;
import com.welrotra.blocks.bottomsheet.BaseBottomSheetKt;
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.core.util.rxjava.BaseSingleObserver;
import com.welrotra.model.user.EmergencyContacts;
import com.welrotra.model.user.UserProfile;
import com.welrotra.profile.R;
import com.welrotra.profile.neighbor.viewmodel.EmergencyContactChatBottomSheetViewModel;
import com.welrotra.profile.repository.EmergencyContactsRepository;
import com.welrotra.profile.repository.UserProfileRepository;
import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ChatWithEmergencyContactsActivity extends BaseWelrotraActivity {
  protected @Inject EmergencyContactsRepository emergencyContactsRepository;
  protected @Inject Tracking tracking;
  protected @Inject UserProfileRepository userProfileRepository;
  /**
   * Not set by the injector; when non-null it replaces the injected repository before the profile
   * fetch.
   */
  protected UserProfileRepository userProfileRepositoryMock;
  protected @Inject ResourceFetcher resourceFetcher;

  private EditText bodyEditText;
  private View progressBarLayout;
  private TextView titleTextView;
  private EditText subjectEditText;
  private Button cancelButton;
  private Button sendButton;

  private View contentViewLayout;
  private View loadingViewLayout;
  private TextView errorMessageView;

  private EmergencyContactChatBottomSheetViewModel bottomSheetViewModel;

  private BaseBottomSheetConfig bottomSheetConfig;

  /**
   * Starts the activity with the launch data as Intent extras.
   */
  public static void launch(Context context, ChatWithEmergencyContactsActivity.LaunchData data) {
    context.startActivity(data.toIntent(context));
  }

  public static ChatWithEmergencyContactsActivity.LaunchData fromIntent(Intent intent) {
    // A missing extra yields -1, which is passed on to the fetch unchanged.
    return new ChatWithEmergencyContactsActivity.LaunchData(intent.getLongExtra("listerProfileId", -1));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs before the fetch below, so the fetch uses the replacement repository.
    if (userProfileRepositoryMock != null) {
      userProfileRepository = userProfileRepositoryMock;
    }
    setContentView(R.layout.chat_with_emergency_contacts);

    bodyEditText = findViewById(R.id.editTextMessageBody);
    progressBarLayout = findViewById(R.id.linearLayoutPostProgressBar);

    titleTextView = findViewById(R.id.textViewPageTitle);
    subjectEditText = findViewById(R.id.editTextSubject);
    cancelButton = findViewById(R.id.buttonCancel);
    sendButton = findViewById(R.id.buttonSend);
    contentViewLayout = findViewById(R.id.contentLayout);
    loadingViewLayout = findViewById(R.id.loadingLayout);
    errorMessageView = findViewById(R.id.error);

    LaunchData launchData = fromIntent(getIntent());
    // Callbacks touch views, so they are moved to the main thread, and AutoDispose ends the
    // subscription with this activity's lifecycle.
    userProfileRepository.getUserProfile(launchData.listerProfileId)
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(new UserProfileSubscriber());

    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // Runs after the fetch starts; the view model is only needed once Send is tapped, which cannot
    // happen before the fetch succeeds.
    setupViewModels();
  }

  /**
   * Creates one view model instance that is both handed to the sheet config and observed here, so
   * the values updateContent stores and the events the sheet emits go through the same object.
   */
  private void setupViewModels() {
    bottomSheetViewModel = new EmergencyContactChatBottomSheetViewModel(resourceFetcher, tracking, emergencyContactsRepository);
    bottomSheetConfig = new BaseBottomSheetConfig(EmergencyContactChatBottomSheetViewModel.class);
    bottomSheetConfig.setVm(bottomSheetViewModel);
    // The observer is tied to this activity as lifecycle owner; result types other than the three
    // checked here are ignored.
    bottomSheetViewModel.getEmittedEvents().observe(this, event -> {
      BottomSheetViewModel.Result result = event.getResult();
      if (result instanceof EmergencyContactChatBottomSheetViewModel.Loading) {
        progressBarLayout.setVisibility(((EmergencyContactChatBottomSheetViewModel.Loading) result).isLoading() ? View.VISIBLE : View.GONE);
      } else if (result instanceof EmergencyContactChatBottomSheetViewModel.ShowMessage) {
        showToast(((EmergencyContactChatBottomSheetViewModel.ShowMessage) result).getMessage());
      } else if (result instanceof EmergencyContactChatBottomSheetViewModel.Finish) {
        finish();
      }
    });
  }

  /**
   * messageId is a string resource id, shown for the short duration.
   */
  public void showToast(int messageId) {
    Toast.make(this, messageId, Toast.Duration.SHORT).show();
  }

  /**
   * Receives the single profile result; until onSuccess runs, Send has no click listener and does
   * nothing.
   */
  private class UserProfileSubscriber extends BaseSingleObserver<UserProfile> {
    @Override
    public void onError(Throwable e) {
      // The loading layout is left as it is; only the error view is added.
      ChatWithEmergencyContactsActivity.this.getLogger().e(e, "Failed to fetch user profile.");
      errorMessageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(final UserProfile userProfile) {

      // Installed only here because the sheet needs the fetched first name.
      sendButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          String messageText = bodyEditText.getText().toString();
          String subjectText = subjectEditText.getText().toString();

          // The subject is checked before the body, so if both are empty only the missing-subject
          // toast shows and the method returns.
          if (Strings.isNullOrEmpty(subjectText)) {
            showToast(R.string.error_subject_missing);
            return;
          }

          if (Strings.isNullOrEmpty(messageText)) {
            showToast(R.string.error_body_missing);
            return;
          }

          // These defaults are kept when the repository returns no contacts: the sheet then gets
          // this number and a count of 0.
          String notifyPhoneNumber = "911";
          int contactCount = 0;
          EmergencyContacts contacts = emergencyContactsRepository.getContacts();
          if (contacts != null) {
            notifyPhoneNumber = contacts.getEmergencyPhoneNumber();
            contactCount = contacts.getContactCount();
          }
          // Reads the same Intent again, so the id matches the one used for the fetch.
          LaunchData launchData = fromIntent(getIntent());
          bottomSheetViewModel.updateContent(
              userProfile.getFirstName(),
              contactCount,
              notifyPhoneNumber,
              launchData.listerProfileId,
              subjectText,
              messageText);
          // Each tap on Send shows the sheet again with the latest field values and tracks one
          // confirm view.
          BaseBottomSheetKt.showBottomSheet(getSupportFragmentManager(), "emergency_contact_chat_bottom_sheet", bottomSheetConfig);
          tracking.trackView(StaticTrackingView.CHAT_EC_CONFIRM);
        }
      });

      // Replaces the loading view with the form.
      loadingViewLayout.setVisibility(View.GONE);
      contentViewLayout.setVisibility(View.VISIBLE);
      // The title resource is formatted with the profile's first name.
      String title = getString(R.string.send_emergency_contacts_message_to, userProfile.getFirstName());
      titleTextView.setText(title);
    }
  }

  /**
   * Carries the profile id between launch and onCreate; toIntent and fromIntent must use the same
   * extra key "listerProfileId".
   */
  public static class LaunchData {
    private final long listerProfileId;

    public LaunchData(long listerProfileId) {
      this.listerProfileId = listerProfileId;
    }

    public long getListerProfileId() {
      return listerProfileId;
    }

    public Intent toIntent(Context context) {
      // Explicit Intent naming this activity, so only it can receive the extra.
      Intent intent = new Intent(context, ChatWithEmergencyContactsActivity.class);
      intent.putExtra("listerProfileId", listerProfileId);
      return intent;
    }
  }
}
