package com.welrotra.profile.completer.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.welrotra.analytic.StaticTrackingAction;
import com.welrotra.analytic.Tracking;
import com.welrotra.application.AppContext;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.core.util.AnimationUtils;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.dialog.IGenericDialog;
import com.welrotra.fragment.BaseFragment;
import com.welrotra.model.Photo;
import com.welrotra.profile.R;
import com.welrotra.profile.completer.AddPhotoForFamily;
import com.welrotra.profile.completer.adapter.IContactsQuery;
import com.welrotra.profile.completer.adapter.SpouseContactAdapter;
import com.welrotra.profile.completer.model.Spouse;
import com.welrotra.store.profile.ProfileStore;
import com.welrotra.util.MediaUtil;
import com.welrotra.util.Permission;
import com.welrotra.util.StringUtil;
import com.welrotra.view.CircularImageView;
import com.welrotra.view.text.AbstractTextWatcher;

/**
 * New spouse entry fragment provides options to add Name, Email and Photo of a spouse.
 * Also allows user to pick contacts from device to choose email and name from.
 */
public class FamilyCompleterAddSpouseFragment extends BaseFragment implements IGenericDialog {

  /**
   * Also used as the fragment tag when the resident picker adds this fragment.
   */
  public static final String TAG = "FamilyCompleterAddSpouseFragment";
  private static final String CHOOSE_PHOTO_DIALOG = "CHOOSE_PHOTO_DIALOG";
  /**
   * Request code for READ_CONTACTS. onRequestPermissionsResult matches on it to load contacts and
   * show the email field.
   */
  private static final int SPOUSE_REQUEST_CONTACT = 111;

  private TextView textViewCancel;
  private TextView textViewAdd;
  private TextView textViewInviteSpouse;
  private TextView textViewInvitationExplanation;

  private CircularImageView imageViewSpouseMug;
  private AutoCompleteTextView editTextSpouseName;
  private AutoCompleteTextView editTextSpouseEmailAddress;

  private ProfileStore profileStore;
  private Tracking tracking;

  /** {@link Uri} for current picked or captured photo */
  private Uri photoUri;

  /**
   * True when a spouse with a non-empty name or email was already stored. Add then only re-stores
   * the spouse and skips addNewSpouse.
   */
  private boolean updateSpouse = false;
  private AddPhotoForFamily addPhotoForFamily;
  private SpouseContactAdapter spouseContactAdapter;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    // findViews must run before AddPhotoForFamily is built, because it needs imageViewSpouseMug.
    // AddPhotoForFamily must exist before populateAddedSpouseDetails, which calls setPhotoUri on
    // it.
    View view = inflater.inflate(R.layout.family_completer_spouse_details, container, false);

    profileStore = AppContext.getService(AppContext.ServiceType.PROFILE_STORE);
    tracking = AppContext.getService(AppContext.ServiceType.TRACKING);
    findViews(view);
    addPhotoForFamily = new AddPhotoForFamily(this, imageViewSpouseMug, R.drawable.placeholder_spouse);
    setOnClickListeners();
    populateAddedSpouseDetails();
    // Contacts are loaded here only if permission was already granted. Otherwise they load later,
    // from the permission result.
    if (getContext() != null
        && Permission.isAlreadyGranted(getContext(), "android.permission.READ_CONTACTS")) {
      loadContactData();
    }
    // Watchers are attached after the fields are prefilled, so the setText calls above do not
    // trigger filtering.
    setupAutoCompleteForEditText(editTextSpouseName);
    setupAutoCompleteForEditText(editTextSpouseEmailAddress);
    return view;
  }

  private void findViews(View view) {
    editTextSpouseName = view.findViewById(R.id.editTextCompleterSpouseName);
    editTextSpouseEmailAddress = view.findViewById(R.id.editTextCompleterSpouseEmailAddress);
    textViewCancel = view.findViewById(R.id.textViewCancel);
    textViewAdd = view.findViewById(R.id.textViewAdd);
    textViewInviteSpouse = view.findViewById(R.id.textViewInviteSpouse);
    textViewInvitationExplanation = view.findViewById(R.id.textViewInvitationExplanation);
    imageViewSpouseMug = view.findViewById(R.id.imageViewSpouseMug);
  }

  /**
   * If the data is already entered then put them in the text views. Also any already selected resident
   * photos
   */
  private void populateAddedSpouseDetails() {
    Spouse spouse = profileStore.getSpouse();
    if (spouse == null) {
      return;
    }
    String spouseName = spouse.getName();
    String spouseEmail = spouse.getEmail();
    String photoUrl = spouse.getPhotoUrl();
    // Either a name or an email is enough to switch the button to update mode.
    if ((spouseName != null && !spouseName.isEmpty()) || (spouseEmail != null && !spouseEmail
        .isEmpty())) {
      updateSpouse = true;
      textViewAdd.setText(getString(R.string.completer_update));
    }

    if (photoUrl != null && !photoUrl.isEmpty()) {
      photoUri = Uri.parse(photoUrl);
      addPhotoForFamily.setPhotoUri(photoUri);
    }

    editTextSpouseName.setText(spouseName);
    editTextSpouseEmailAddress.setText(spouseEmail);

    // The invite option is only offered when the spouse email may be shown
    if (profileStore.isSpouseEmailVisible()) {
      if (spouseEmail != null && !spouseEmail.isEmpty()) {
        textViewInviteSpouse.setVisibility(View.GONE);
        showSpouseEmailAddress();
      } else {
        textViewInviteSpouse.setVisibility(View.VISIBLE);
      }

    } else {
      textViewInviteSpouse.setVisibility(View.GONE);
    }
  }

  /**
   * Set up on click listeners for Buttons.
   */
  private void setOnClickListeners() {
    textViewAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tracking.trackClick(StaticTrackingAction.INVITE_PROFILE_FAMILY_SUBMIT_CLICK);

        Activity activity = getLifecycleActivity();
        if (activity == null) {
          return;
        }
        // Both values are trimmed, so whitespace-only input counts as empty.
        String spouseName = editTextSpouseName.getText().toString().trim();
        String spouseEmail = editTextSpouseEmailAddress.getText().toString().trim();

        if (spouseName.isEmpty() && spouseEmail.isEmpty()) {
          Toast.make(
            activity, getString(R.string.completer_enter_spouse_name_or_email), Toast.Duration.SHORT).show();
          return;
        }
        // Email may be left empty when a name is given. It is validated only when present.
        if (!spouseEmail.isEmpty() && !checkValidityOfEnteredData(spouseEmail)) {
          Toast.make(activity, getString(R.string.completer_invalid_email), Toast.Duration.SHORT).show();
          return;
        }

        Photo photo = null;
        if (photoUri != null && !photoUri.toString().isEmpty()) {
          photo = Photo.getPhotoFromURL(photoUri.toString());
        }

        // A new Spouse with id 0L is built both when adding and when updating.
        Spouse spouse = new Spouse(0L, spouseName, spouseEmail, photo);
        if (!updateSpouse) {
          profileStore.addNewSpouse(spouse);
        }
        profileStore.storeSpouseToStore(spouse);

        activity.setResult(Activity.RESULT_OK);
        activity.finish();
      }
    });

    textViewCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Activity activity = getLifecycleActivity();
        if (activity != null) {
          activity.finish();
        }
      }
    });

    textViewInviteSpouse.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tracking.trackClick(StaticTrackingAction.INVITE_PROFILE_FAMILY_INVITE_CLICK);
        // The email field is shown whether or not the permission is granted. Contacts only load
        // once the permission result arrives.
        if (getContext() != null
            && !Permission.isAlreadyGranted(getContext(), "android.permission.READ_CONTACTS")) {
          Permission.requestOrHandleDenied(
              FamilyCompleterAddSpouseFragment.this, "android.permission.READ_CONTACTS",
              SPOUSE_REQUEST_CONTACT, R.string.read_contacts_explanation, v
          );
        }
        showSpouseEmailAddress();
      }
    });
  }

  /**
   * Show email and email explanation text views
   */
  private void showSpouseEmailAddress() {
    textViewInviteSpouse.setVisibility(View.GONE);
    editTextSpouseEmailAddress.setVisibility(View.VISIBLE);
    textViewInvitationExplanation.setVisibility(View.VISIBLE);
  }

  /**
   * Validation of entered email data; wiggles the email field if invalid
   *
   * @param spouseEmail spouse email given by the user
   * @return <code>true</code> if email is valid, <code>false</code> otherwise
   */
  private boolean checkValidityOfEnteredData(String spouseEmail) {
    if (StringUtil.isEmailValid(spouseEmail)) {
      return true;
    } else {
      // Wiggling the field is the visual cue. The caller shows the toast.
      AnimationUtils.wiggle(editTextSpouseEmailAddress);
      return false;
    }
  }

  /**
   * Adds a text watcher to the given {@link EditText} which filters the contact suggestion list based
   * on the entered string
   *
   * @param editText EditText to be set
   */
  private void setupAutoCompleteForEditText(final EditText editText) {
    editText.addTextChangedListener(new AbstractTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // spouseContactAdapter stays null until contacts are loaded, so typing does nothing before
        // then. Both fields share one adapter, so filtering from either field changes the
        // suggestions for both.
        if (spouseContactAdapter != null) {
          spouseContactAdapter.getFilter().filter(s);
        }
      }
    });
  }

  /**
   * Load data from device contacts and store it to {@link #spouseContactAdapter}
   */
  private void loadContactData() {
    // Keeps only contacts with a non-empty display_name in a visible group, ordered by sort_key.
    // getContext() must be non-null here.
    Cursor cursor = getContext().getContentResolver()
        .query(IContactsQuery.EMAIL_CONTENT_URI, IContactsQuery.PROJECTION,
            "display_name<>'' AND in_visible_group = 1", null, "sort_key");
    spouseContactAdapter = new SpouseContactAdapter(getLifecycleActivity(), cursor, 0, this);
    spouseContactAdapter.setFilterQueryProvider(spouseContactAdapter.getFilterQueryProvider());
    editTextSpouseEmailAddress.setAdapter(spouseContactAdapter);
    editTextSpouseName.setAdapter(spouseContactAdapter);
  }

  @Override
  public void onDestroyView() {
    // Filtering swaps the adapter's cursor for a new one, so the adapter's current cursor is
    // the one to close.
    if (spouseContactAdapter != null) {
      spouseContactAdapter.changeCursor(null);
    }
    super.onDestroyView();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Any result other than RESULT_OK leaves the photo unchanged.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        // Photo taken with the camera
        case 2:
          // Relies on photoUri having been set when the camera was launched.
          if (photoUri != null) {
            addPhotoForFamily.setPhotoUri(photoUri);
            MediaUtil.galleryAddPhoto(getLifecycleActivity(), photoUri);
          }
          break;

        // Photo picked from the gallery
        case 3:
          // A gallery pick replaces photoUri, so Add saves the picked photo.
          photoUri = MediaUtil
              .getPhotoUriForKitkat(getLifecycleActivity().getContentResolver(), data);
          addPhotoForFamily.setPhotoUri(photoUri);
          break;
      }
    }
    // Runs for every request code, after local handling.
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Set given name for {@link #editTextSpouseName}
   *
   * @param spouseName spouse name
   */
  public void setSpouseName(String spouseName) {
    editTextSpouseName.setText(spouseName);
  }

  /**
   * Set given email, only if the email text view is visible
   *
   * @param spouseEmail spouse email address
   */
  public void setSpouseEmail(String spouseEmail) {
    // Ignored while the email field is hidden, so picking a contact does not reveal it before the
    // user chose to invite.
    if (editTextSpouseEmailAddress.getVisibility() == View.VISIBLE) {
      editTextSpouseEmailAddress.setText(spouseEmail);
    }

  }

  /**
   * Clears focus of the email and name edit box. Else dropdown suggestions view has no way to disappear
   * from the screen if the focus was not obtained from any other view
   */
  public void clearFocus() {
    editTextSpouseEmailAddress.clearFocus();
    editTextSpouseName.clearFocus();
  }

  @Override
  public void buttonPositiveOnClickListener() {
    // Retrieve dialog fragment
    GenericDialog photoDialog =
        (GenericDialog) getFragmentManager().findFragmentByTag(CHOOSE_PHOTO_DIALOG);
    // Acts only if the choose-photo dialog is found and visible. Otherwise the click is ignored.
    if (photoDialog != null && photoDialog.isVisible()) {
      photoDialog.dismiss();
      Context context = getContext();
      if (context == null) {
        return;
      }
      if (!Permission.isAlreadyGranted(context, "android.permission.READ_EXTERNAL_STORAGE")) {
        // Request code 200 resumes the gallery pick in onRequestPermissionsResult.
        Permission.requestOrHandleDenied(
            this, "android.permission.READ_EXTERNAL_STORAGE", 200,
            R.string.permission_read_storage, imageViewSpouseMug
        );
      } else {
        addPhotoForFamily.getPhotoFromGallery();
      }
    }
  }

  @Override
  public void buttonNeutralOnClickListener() {
    // Retrieve dialog fragment
    GenericDialog photoDialog =
        (GenericDialog) getFragmentManager().findFragmentByTag(CHOOSE_PHOTO_DIALOG);
    if (photoDialog != null && photoDialog.isVisible()) {
      photoDialog.dismiss();
      Context context = getContext();
      if (context == null) {
        return;
      }
      if (!Permission.isAlreadyGranted(context, "android.permission.READ_EXTERNAL_STORAGE")) {
        // Request code 201 resumes the camera capture in onRequestPermissionsResult.
        Permission.requestOrHandleDenied(
            this, "android.permission.READ_EXTERNAL_STORAGE", 201,
            R.string.permission_read_storage, imageViewSpouseMug
        );
      } else {
        // The returned URI is kept so onActivityResult can show and save the captured photo.
        photoUri = addPhotoForFamily.getPhotoFromCamera();
      }
    }
  }

  @Override
  public void buttonNegativeOnClickListener() {
    GenericDialog photoDialog =
        (GenericDialog) getFragmentManager().findFragmentByTag(CHOOSE_PHOTO_DIALOG);
    if (photoDialog != null && photoDialog.isVisible()) {
      photoDialog.dismiss();
      // Clearing photoUri stops Add from saving the removed photo.
      photoUri = null;
      addPhotoForFamily.removePhoto();
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Received permission result for read from gallery permission
    if (requestCode == 200 && grantResults.length > 0) {
      if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        addPhotoForFamily.getPhotoFromGallery();
      }
    } else if (requestCode == 201 && grantResults.length > 0) {
      if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        photoUri = addPhotoForFamily.getPhotoFromCamera();
      }
      // Received permission result for READ_CONTACTS
    } else if (requestCode == SPOUSE_REQUEST_CONTACT && grantResults.length > 0) {
      if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        loadContactData();
      }
      // The email field is shown even if contacts access was denied.
      showSpouseEmailAddress();
      // Received permission result for camera permission.
    } else if (MediaUtil.isCameraGrantedPermissions(requestCode, grantResults)) {
      photoUri = addPhotoForFamily.getPhotoFromCamera();
    }
  }
}
