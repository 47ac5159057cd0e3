/*
 * Lists the possible spouses from the profile completer data as rows, each with a photo, a name
 * and a check box, and lets the user pick at most one or move on to entering an unlisted spouse.
 * onCreateView sets profileStore, finds the views and attaches the button listeners;
 * onActivityCreated then builds the rows, which read profileStore and the injected
 * profileCompleterStore. The check box listeners keep selectedCheckBox and selectedSpouse in step,
 * so only one row stays checked. The add button saves that spouse to profileStore and finishes the
 * host activity with RESULT_OK.
 */
package com.welrotra.profile.completer.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotra.application.AppContext;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.core.view.image.GlideApp;
import com.welrotra.fragment.BaseFragment;
import com.welrotra.model.Photo;
import com.welrotra.profile.R;
import com.welrotra.profile.completer.activity.FamilyCompleterActivity;
import com.welrotra.profile.completer.model.Spouse;
import com.welrotra.store.ProfileCompleterStore;
import com.welrotra.store.profile.ProfileStore;
import com.welrotra.view.CircularImageView;

import java.net.URL;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows list of possible spouses the user can pick from, or lets the user enter a spouse that is
 * not listed.
 */
public class FamilyCompleterResidentPickerFragment extends BaseFragment {

  private TextView textViewCancel;
  private TextView textViewAddSpouse;
  private TextView textViewSpouseNotListed;
  private LinearLayout radioGroupPossibleSpouses;
  /**
   * Check box of the row currently checked, or null when none is; always changed together with
   * selectedSpouse.
   */
  private CheckBox selectedCheckBox;

  private Spouse selectedSpouse;
  private ProfileStore profileStore;
  /**
   * Not assigned in this class; the members injector sets it, and addPossibleSpouses reads it.
   */
  @Inject protected ProfileCompleterStore profileCompleterStore;

  public FamilyCompleterResidentPickerFragment() {
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {

    profileStore = AppContext.getService(AppContext.ServiceType.PROFILE_STORE);
    View view = inflater.inflate(R.layout.spouse_selection_layout, container, false);
    findViews(view);
    setOnClickListeners();
    setupView();
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Rows are built here rather than in onCreateView, after the view fields and profileStore have
    // been set.
    addPossibleSpouses();
  }

  /**
   * If user has already set the spouse earlier, then the add button becomes an update button
   */
  private void setupView() {
    if (profileStore.hasSpouse()) {
      textViewAddSpouse.setText(getString(R.string.completer_update));
    }
  }

  private void findViews(View view) {
    textViewCancel = view.findViewById(R.id.textViewCancel);
    textViewAddSpouse = view.findViewById(R.id.textViewAddSpouse);
    textViewSpouseNotListed = view.findViewById(R.id.textViewSpouseNotListed);
    radioGroupPossibleSpouses = view.findViewById(R.id.radioGroupPossibleSpouses);
  }

  /**
   * Setup {@link View.OnClickListener}s
   */
  private void setOnClickListeners() {
    // Go to Fragment to enter a new Spouse
    textViewSpouseNotListed.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ((FamilyCompleterActivity) getLifecycleActivity())
            .addFragment(new FamilyCompleterAddSpouseFragment(), FamilyCompleterAddSpouseFragment.TAG);
      }
    });

    textViewAddSpouse.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Null until a row has been checked, and reset to null when that row is unchecked.
        if (selectedSpouse == null) {
          Toast.make(
            getLifecycleActivity(), R.string.completer_select_a_member_profile, Toast.Duration.LONG).show();
          return;
        }

        Activity activity = getLifecycleActivity();
        // addNewSpouse runs only when the profile has no spouse yet, while storeSpouseToStore runs
        // for both a new and an updated spouse.
        if (!profileStore.hasSpouse()) {
          profileStore.addNewSpouse(selectedSpouse);
        }
        profileStore.storeSpouseToStore(selectedSpouse);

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
  }

  /**
   * Adds available possible spouses from the profile completer data.
   */
  private void addPossibleSpouses() {
    List<Spouse> possibleSpouses =
        profileCompleterStore.getUserProfileCompleterData().getPossibleSpouses();
    if (possibleSpouses == null || possibleSpouses.isEmpty()) {
      return;
    }
    for (final Spouse possibleSpouse : possibleSpouses) {
      View spouseItem = View.inflate(getLifecycleActivity(), R.layout.spouse_selection_item, null);

      CircularImageView imageViewSpousePhoto =
          spouseItem.findViewById(R.id.imageViewSpousePhoto);
      TextView textViewSpouseName =
          spouseItem.findViewById(R.id.textViewSpouseName);
      final CheckBox checkBoxSelectSpouse =
          spouseItem.findViewById(R.id.checkBoxSelectSpouse);

      // The placeholder avatar shows until Glide has loaded the photo, and stays when the spouse
      // has no photo or no sized URL.
      imageViewSpousePhoto.setImageResource(R.drawable.avatar_male);
      Photo photo = possibleSpouse.getPhoto();
      if (photo != null) {
        URL photoAttachmentSizedUrl = photo.getPhotoAttachmentSizedUrl();
        if (photoAttachmentSizedUrl != null) {
          setImageBitmap(imageViewSpousePhoto, photoAttachmentSizedUrl.toString());
        }
      }
      textViewSpouseName.setText(possibleSpouse.getName());

      checkBoxSelectSpouse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton checkBoxSelf, boolean checked) {
          // Unchecking the old box re-enters this listener for that box and briefly clears the
          // selection. The assignments below run afterwards, so the newly checked box
          // wins.
          if (!checked) {
            if (selectedCheckBox == checkBoxSelectSpouse) {
              selectedCheckBox = null;
              selectedSpouse = null;
            }
            return;
          }
          // Unchecking the previous box is what makes the list act as a single choice even though
          // the rows use check boxes.
          if (selectedCheckBox != null && selectedCheckBox != checkBoxSelectSpouse) {
            selectedCheckBox.setChecked(false);
          }
          selectedCheckBox = checkBoxSelectSpouse;
          selectedSpouse = possibleSpouse;
        }
      });

      spouseItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // A tap on the row toggles its box, so row taps go through the same selection listener
          // as taps on the box.
          checkBoxSelectSpouse.setChecked(!checkBoxSelectSpouse.isChecked());
        }
      });

      // If the spouse was already set previously, then set that option as checked
      Spouse spouseForLinking = profileStore.getSpouse();
      // The listener is attached before this check, so checking the saved spouse's row here also
      // sets selectedSpouse; if two rows matched the same id, the later one would end up selected.
      if (spouseForLinking != null && (spouseForLinking.getSpouseId() == possibleSpouse
          .getSpouseId())) {
        checkBoxSelectSpouse.setChecked(true);
      }
      radioGroupPossibleSpouses.addView(spouseItem);
    }
  }

  /**
   * Set {@link CircularImageView} with image loaded from url
   *
   * @param imageView ImageView object to set
   * @param url URL to be loaded
   */
  private void setImageBitmap(CircularImageView imageView, String url) {
    if (url == null || url.isEmpty()) {
      return;
    }

    // Loads the image asynchronously and is tied to this fragment's lifecycle through with(this).
    GlideApp
        .with(this)
        .load(url)
        .override(0, 150)
        .into(imageView);
  }
}
