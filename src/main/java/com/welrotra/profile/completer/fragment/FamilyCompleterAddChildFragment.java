/*
 * Edits one child's name, age and photo and saves the result to the profile store. When the
 * arguments carry an "id", the matching child is loaded into the fields and the save button
 * switches to update mode; without arguments a new child is built. Moving the seek bar updates the
 * age label and its position, highlights one of four age-band icons and picks the matching
 * placeholder image. A photo dialog leads to gallery, camera or removal, and permission and
 * activity results feed photoUri and action. Saving is refused until an age has been shown, and on
 * success the activity finishes with RESULT_OK.
 */
package com.welrotra.profile.completer.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrotra.application.AppContext;
import com.welrotra.core.util.AnimationUtils;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.dialog.IGenericDialog;
import com.welrotra.fragment.BaseFragment;
import com.welrotra.network.ApiConstants;
import com.welrotra.profile.R;
import com.welrotra.profile.completer.AddPhotoForFamily;
import com.welrotra.profile.completer.model.Child;
import com.welrotra.store.profile.ProfileStore;
import com.welrotra.util.MediaUtil;
import com.welrotra.util.Permission;
import com.welrotra.view.CircularImageView;

/**
 * This is a Fragment that allows the user to enter an individual child's details.
 */
public class FamilyCompleterAddChildFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener,
        IGenericDialog {

    public final static String TAG = FamilyCompleterAddChildFragment.class.getSimpleName();

    private static final String CHOOSE_PHOTO_DIALOG = "CHOOSE_PHOTO_DIALOG";

    private View viewAgeStringSpacer1;
    private View viewAgeStringSpacer2;

    /**
     * Band limits for onProgressChanged: below 5 is the first band, 5 to 8 the second, 9 to 12 the
     * third and 13 or more the fourth; AGE_MAX also sets the total spacer weight.
     */
    public static final int AGE_TODDLER = 5;
    public static final int AGE_KID = 9;
    public static final int AGE_PRE_TEEN = 13;
    public static final int AGE_MAX = 18;

    private EditText editTextChildName;

    private TextView textViewCancel;
    private TextView textViewAddChild;
    private TextView textViewSelectAnAge;
    private TextView textViewAgeString;

    private ImageView imageViewToddler;
    private ImageView imageViewKid;
    private ImageView imageViewPreTeen;
    private ImageView imageViewTeenager;
    private CircularImageView imageViewChild;

    private SeekBar seekBarChildAge;

    private AddPhotoForFamily addPhotoForFamily;

    /**
     * True for a new child; fetchAddedChild clears it once arguments are present, which switches
     * saving to the remove-then-store path.
     */
    private boolean updateChildCount = true;
    private boolean hasUserInteractedWithSlider = false;

    /**
     * Stays -1 for a new child and is passed unchanged into the saved Child.
     */
    private long childId = -1L;
    /**
     * Holds the "id" argument, used as the key for both getChildFromList and removeChildFromList.
     */
    private int childCount;

    private ProfileStore profileStore;
    /**
     * Null means no photo, and the band placeholder is drawn instead; it is set from a loaded URL,
     * a gallery result, or before a camera capture.
     */
    private Uri photoUri;

    /**
     * KEEP unless a photo is picked (REPLACE) or removed (REMOVE); cancelling resets it to KEEP.
     */
    private ApiConstants.PhotoAction action = ApiConstants.PhotoAction.PROFILE_PHOTO_ACTION_KEEP;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.family_completer_child_details, container, false);

        findViews(view);

        // Created after findViews because it needs imageViewChild.
        addPhotoForFamily = new AddPhotoForFamily(this, imageViewChild, R.drawable.placeholder_child_1);

        setOnClickListeners();
        setupSeekBar();

        profileStore = AppContext.getService(AppContext.ServiceType.PROFILE_STORE);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so profileStore and every view are already set.
        fetchAddedChild();
    }

    private void fetchAddedChild() {
        final Bundle bundle = getArguments();

        if (bundle == null || bundle.isEmpty()) {
            return;
        }

        // A missing key yields -1.
        childCount = bundle.getInt("id", -1);

        Child child = profileStore.getChildFromList(childCount);

        if (child != null) {

            childId = child.getId();
            final String name = child.getName();
            editTextChildName.setText(name);

            final Integer age = child.getAge();

            if (age != null && age >= 0) {

                // If the new value differs from the current one, setProgress calls
                // onProgressChanged, which redraws the band images while photoUri is still null;
                // setAgeTextString is called directly too, because no callback fires when the age
                // equals the current progress, for example 0.
                seekBarChildAge.setProgress(age);
                setAgeTextString(age);
            }

            final String photoUrl = child.getPhotoUrl();
            if (photoUrl != null && !photoUrl.isEmpty()) {

                action = ApiConstants.PhotoAction.PROFILE_PHOTO_ACTION_KEEP;
                photoUri = Uri.parse(photoUrl);
                addPhotoForFamily.setPhotoUri(photoUri);

            } else {
                final int resId = child.getImageResId();
                // Posted to the view's queue, so the child's own image resource is drawn after any
                // placeholder that setProgress just drew.
                imageViewChild.post(new Runnable() {
                    @Override
                    public void run() {setImageFromResId(resId);
                    }
                });
                addPhotoForFamily.setDefaultResId(resId);

            }
        }

        // Update mode is set whenever the arguments were non-empty, even if no child was found for
        // that key.
        updateChildCount = false;
        textViewAddChild.setText(getString(R.string.completer_update));
    }

    private void findViews(View view) {

        editTextChildName = view.findViewById(R.id.editTextChildName);
        textViewCancel = view.findViewById(R.id.textViewCancel);
        textViewAddChild = view.findViewById(R.id.textViewAddChild);
        textViewSelectAnAge = view.findViewById(R.id.textViewSelectAnAge);
        textViewAgeString = view.findViewById(R.id.textViewAgeString);
        imageViewToddler = view.findViewById(R.id.imageViewToddler);
        imageViewKid = view.findViewById(R.id.imageViewKid);
        imageViewPreTeen = view.findViewById(R.id.imageViewPreTeen);
        imageViewTeenager = view.findViewById(R.id.imageViewTeenager);
        imageViewChild = view.findViewById(R.id.imageViewChild);
        seekBarChildAge = view.findViewById(R.id.seekBarChildAge);
        viewAgeStringSpacer1 = view.findViewById(R.id.viewAgeStringSpacer1);
        viewAgeStringSpacer2 = view.findViewById(R.id.viewAgeStringSpacer2);
    }

    @Override
    public void onActivityResult(final int reqCode, final int resultCode, final Intent data) {

        // Any other result code leaves photoUri and action unchanged.
        if (resultCode == Activity.RESULT_OK) {

            action = ApiConstants.PhotoAction.PROFILE_PHOTO_ACTION_REPLACE;

            // Code 2 reads the URI stored in photoUri before launch and also adds it to the
            // gallery; code 3 takes the URI from the returned intent.
            if (reqCode == 2) {

                if (photoUri != null) {
                    addPhotoForFamily.setPhotoUri(photoUri);
                    MediaUtil.galleryAddPhoto(getLifecycleActivity(), photoUri);
                }

            } else if (reqCode == 3) {
                photoUri = MediaUtil.getPhotoUriForKitkat(getLifecycleActivity().getContentResolver(), data);
                addPhotoForFamily.setPhotoUri(photoUri);
            }
        }

        super.onActivityResult(reqCode, resultCode, data);
    }

    private void setupSeekBar() {
        seekBarChildAge.setOnSeekBarChangeListener(this);
    }

    private void setOnClickListeners() {

        imageViewChild.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                addPhotoForFamily.showPhotoDialog();
            }
        });

        textViewAddChild.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // check to see that the user chose an age
                if (textViewSelectAnAge.getVisibility() == View.GONE) {

                    // complete the fragment
                    final Activity activity = getLifecycleActivity();

                    if (activity != null) {

                        // The name is trimmed and the age is the seek bar's current progress.
                        final Child child = new Child(childId,
                                editTextChildName.getText().toString().trim(),
                                seekBarChildAge.getProgress(),
                                null);

                        if (photoUri != null) {
                            // The URI is turned into a path with MediaUtil before it is stored on
                            // the child.
                            child.setPhotoUrl(MediaUtil.getPath(getLifecycleActivity(),
                                    photoUri));
                        }

                        child.setPhotoAction(action.name());

                        // when editing an existing child, remove the old entry; otherwise add the new child
                        if (!updateChildCount) {
                            profileStore.removeChildFromList(childCount);
                        } else {
                            profileStore.addNewChild(child);
                        }

                        // Runs in both branches, so the child is always written to the store.
                        profileStore.storeChildToStore(child);

                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }

                } else {

                    // route the user to the seek bar so they know they have to choose an age - 'wiggle' the seek bar.
                    AnimationUtils.wiggle(seekBarChildAge);
                }
            }
        });

        textViewCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // discard changes and close the screen
                action = ApiConstants.PhotoAction.PROFILE_PHOTO_ACTION_KEEP;
                final Activity activity = getLifecycleActivity();

                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    private String getChildAgeString(int age) {

        // The plural form is chosen by the age, and the number is then formatted into it.
        final String res = getResources().getQuantityString(R.plurals.completer_child_age, age);
        return String.format(res, age);
    }

    private void setAgeTextString(int age) {

        textViewAgeString.setText(getChildAgeString(age));
        textViewAgeString.setVisibility(View.VISIBLE);
        textViewSelectAnAge.setVisibility(View.GONE);

        // set size of spacers
        viewAgeStringSpacer1.setLayoutParams(new LinearLayout.LayoutParams(0, 0, age));
        viewAgeStringSpacer2.setLayoutParams(new LinearLayout.LayoutParams(0, 0, AGE_MAX - age));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Set for programmatic changes as well, including the direct call from
        // onStartTrackingTouch.
        hasUserInteractedWithSlider = true;
        setAgeTextString(progress);

        // Exactly one band is highlighted; progress 9, for example, fails the first two tests and
        // lands in the third band with placeholder_child_3.
        if (progress < AGE_TODDLER) {
            // toddler
            setToddlerViews(true);
            setKidViews(false);
            setMiddleAgedChildViews(false);
            setTeenagerViews(false);
            // Tells the photo helper which placeholder belongs to this band.
            addPhotoForFamily.setDefaultResId(R.drawable.placeholder_child_1);

        } else if (progress >= AGE_TODDLER && progress < AGE_KID) {
            // kid
            setToddlerViews(false);
            setKidViews(true);
            setMiddleAgedChildViews(false);
            setTeenagerViews(false);
            addPhotoForFamily.setDefaultResId(R.drawable.placeholder_child_2);

        } else if (progress >= AGE_KID && progress < AGE_PRE_TEEN) {
            // middle aged child
            setToddlerViews(false);
            setKidViews(false);
            setMiddleAgedChildViews(true);
            setTeenagerViews(false);
            addPhotoForFamily.setDefaultResId(R.drawable.placeholder_child_3);

        } else {
            // teenager
            setToddlerViews(false);
            setKidViews(false);
            setMiddleAgedChildViews(false);
            setTeenagerViews(true);
            addPhotoForFamily.setDefaultResId(R.drawable.placeholder_child_4);
        }
    }

    private void setImageFromResId(@DrawableRes int resId) {
        // Decodes the full drawable into a new bitmap each time it is called.
        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        imageViewChild.setBitmap(bitmap);
    }

    /**
     * Only the highlighted band redraws the child image, and only when there is no photo, so a
     * chosen photo survives age changes.
     */
    private void setToddlerViews(boolean toHighlight) {

        if (toHighlight) {
            if (photoUri == null) {
                setImageFromResId(R.drawable.placeholder_child_1);
            }
            imageViewToddler.setImageResource(R.drawable.age_slider_child_1_on);
        } else {
            imageViewToddler.setImageResource(R.drawable.age_slider_child_1_off);
        }
    }

    private void setKidViews(boolean toHighlight) {

        if (toHighlight) {
            if (photoUri == null) {
                setImageFromResId(R.drawable.placeholder_child_2);
            }
            imageViewKid.setImageResource(R.drawable.age_slider_child_2_on);
        } else {
            imageViewKid.setImageResource(R.drawable.age_slider_child_2_off);
        }
    }

    private void setMiddleAgedChildViews(boolean toHighlight) {

        if (toHighlight) {
            if (photoUri == null) {
                setImageFromResId(R.drawable.placeholder_child_3);
            }
            imageViewPreTeen.setImageResource(R.drawable.age_slider_child_3_on);
        } else {
            imageViewPreTeen.setImageResource(R.drawable.age_slider_child_3_off);
        }
    }

    private void setTeenagerViews(boolean toHighlight) {

        if (toHighlight) {
            if (photoUri == null) {
                setImageFromResId(R.drawable.placeholder_child_4);
            }
            imageViewTeenager.setImageResource(R.drawable.age_slider_child_4_on);
        } else {
            imageViewTeenager.setImageResource(R.drawable.age_slider_child_4_off);
        }
    }

    /**
     * Maps progress to the same placeholder as the bands in onProgressChanged.
     */
    private int getImageResource(int progress) {
        if (progress < AGE_TODDLER) {
            return R.drawable.placeholder_child_1;
        } else if (progress >= AGE_TODDLER && progress < AGE_KID) {
            return R.drawable.placeholder_child_2;
        } else if (progress >= AGE_KID && progress < AGE_PRE_TEEN) {
            return R.drawable.placeholder_child_3;
        }
        return R.drawable.placeholder_child_4;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

        // if the seek bar has not been swiped or pressed before, set the progress to 0 so the child age is never set to null
        if (!hasUserInteractedWithSlider) {
            // Called directly rather than through setProgress, so the label appears even when the
            // bar already sits at 0 and no change callback would fire.
            final int progress = 0;
            onProgressChanged(seekBar, progress, false);
        }
        getLogger().v("Started tracking touch");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        getLogger().v("Stopped tracking touch");
    }

    @Override
    public void buttonPositiveOnClickListener() {

        // gallery
        final GenericDialog genericDialog = (GenericDialog) getFragmentManager().findFragmentByTag(CHOOSE_PHOTO_DIALOG);

        if (genericDialog != null && genericDialog.isVisible()) {
            genericDialog.dismiss();

            if (getContext() != null) {
                if (Permission.isAlreadyGranted(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    addPhotoForFamily.getPhotoFromGallery();
                } else {
                    // Request code 200 is picked up in onRequestPermissionsResult, which then
                    // opens the gallery if access was granted.
                    Permission.requestOrHandleDenied(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            200,
                            R.string.permission_read_storage,
                            imageViewChild);
                }
            }
        }
    }

    @Override
    public void buttonNeutralOnClickListener() {

        // camera
        final GenericDialog genericDialog = (GenericDialog) getFragmentManager().findFragmentByTag(CHOOSE_PHOTO_DIALOG);

        if (genericDialog != null && genericDialog.isVisible()) {
            genericDialog.dismiss();

            if (getContext() != null) {
                if (Permission.isAlreadyGranted(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // The returned URI is kept so the request-code-2 branch of onActivityResult
                    // can show the captured image.
                    photoUri = addPhotoForFamily.getPhotoFromCamera();
                } else {
                    Permission.requestOrHandleDenied(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            201,
                            R.string.permission_read_storage,
                            imageViewChild);
                }
            }
        }
    }

    @Override
    public void buttonNegativeOnClickListener() {

        // remove photo
        final GenericDialog genericDialog = (GenericDialog) getFragmentManager().findFragmentByTag(CHOOSE_PHOTO_DIALOG);

        if (genericDialog != null && genericDialog.isVisible()) {

            genericDialog.dismiss();
            // Clearing photoUri lets later band changes draw placeholders again, and REMOVE is
            // sent with the next save.
            action = ApiConstants.PhotoAction.PROFILE_PHOTO_ACTION_REMOVE;
            photoUri = null;
            addPhotoForFamily.removePhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int relCode,
                                           @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {

        super.onRequestPermissionsResult(relCode, permissions, grantResults);

        // Only the first grant result is checked, and an empty result array is ignored.
        if (relCode == 200 && grantResults.length > 0) {
            boolean hasReadPermission = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
            if (hasReadPermission) {
                addPhotoForFamily.getPhotoFromGallery();
            }
        } else if (relCode == 201 && grantResults.length > 0) {
            boolean hasTakePhotoPermission = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
            if (hasTakePhotoPermission) {
                photoUri = addPhotoForFamily.getPhotoFromCamera();
            }
        } else if (MediaUtil.isCameraGrantedPermissions(relCode, grantResults)) {
            photoUri = addPhotoForFamily.getPhotoFromCamera();
        }
    }
}
