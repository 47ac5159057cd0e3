/*
 * Copies the spouse, children and pets held by the profile store into the profile completer store
 * as flat string key/value pairs. It then asks that store to add the family and posts an
 * AddFamilyCommandResult carrying the boolean outcome on the bus. Keys for each child or pet are
 * built from format templates filled with the item's list position, so all keys for one item share
 * an index. Photo URLs go through a separate photos-data call, while all other values go through
 * the completer-data call.
 */
package com.welrotra.profile.command;

import com.welrotra.application.AppContext;
import com.welrotra.command.Commandable;
import com.welrotra.network.ApiConstants;
import com.welrotra.profile.completer.model.Child;
import com.welrotra.profile.completer.model.Pet;
import com.welrotra.profile.completer.model.Spouse;
import com.welrotra.store.profile.ProfileStore;

import java.util.List;

public class AddFamilyCommand extends Commandable {

  /**
   * Templates containing %s are filled with the zero-based list index, so the second child's age
   * is stored under child_1_age.
   */
  private static final String CHILDREN_COUNT_JSON_KEY = "children_count";
  private static final String SPOUSE_NAME = "spouse_name";
  private static final String SPOUSE_EMAIL = "spouse_email";
  private static final String SPOUSE_ID = "spouse_id";
  private static final String SPOUSE_PHOTO = "spouse_photo";
  private static final String SPOUSE_PHOTO_ACTION = "spouse_photo_action";
  private static final String SPOUSE_MODIFIED = "spouse_modified";
  private static final String PETS_COUNT_JSON_KEY = "pets_count";
  private static final String CHILD_FIRST_NAME = "child_%s_first_name";
  private static final String CHILD_ID = "child_%s_id";
  private static final String CHILD_AGE = "child_%s_age";
  private static final String CHILD_PHOTO = "child_%s_photo";
  private static final String CHILD_PHOTO_ACTION = "child_%s_photo_action";
  private static final String PET_ANIMAL_TYPE = "pet_%s_animal_type";
  private static final String PET_BREED = "pet_%s_breed";
  private static final String PET_NAME = "pet_%s_name";
  private static final String PET_ID = "pet_%s_id";
  private static final String PET_PHOTO = "pet_%s_photo";
  private static final String PET_PHOTO_ACTION = "pet_%s_photo_action";
  private static final String PET_IMAGE_RES_ID = "pet_%s_image_res_id";

  @Override
  protected void execute() {
    // Staging runs before addFamily so the values written here are already in the completer store
    // when that call is made.
    prepareData();
    boolean success = profileCompleterStore.addFamily();
    bus.post(new AddFamilyCommandResult(success));
  }

  private void prepareData() {
    ProfileStore profileStore = AppContext.getService(AppContext.ServiceType.PROFILE_STORE);

    storeSpouse(profileStore.getSpouse());
    storeChildren(profileStore.getChildren());
    storePets(profileStore.getPets());
  }

  private void storeSpouse(Spouse spouse) {
    // With no spouse, only the modified flag is written, set to true, and no other spouse key is
    // touched.
    if (spouse == null) {
      profileCompleterStore.storeFamilyCompleterData(SPOUSE_MODIFIED, String.valueOf(true));
    } else {
      // The modified flag is computed and stored before the name, email and photo are overwritten
      // below, because isSpouseModified compares against the values still saved under those same
      // keys.
      profileCompleterStore
          .storeFamilyCompleterData(SPOUSE_MODIFIED, String.valueOf(isSpouseModified(spouse)));

      profileCompleterStore.storeFamilyCompleterData(SPOUSE_NAME, spouse.getName());
      profileCompleterStore.storeFamilyCompleterData(SPOUSE_EMAIL, spouse.getEmail());
      long spouseId = spouse.getSpouseId();
      // An id of zero or less is treated as absent, and no spouse_id entry is written.
      if (spouseId > 0) {
        profileCompleterStore.storeFamilyCompleterData(SPOUSE_ID, String.valueOf(spouseId));
      }
      profileCompleterStore.storeFamilyCompleterData(SPOUSE_PHOTO, spouse.getPhotoUrl());
      // The spouse photo action is stored as KEEP whatever the modified flag says.
      profileCompleterStore.storeFamilyCompleterData(SPOUSE_PHOTO_ACTION,
          ApiConstants.PhotoAction.PROFILE_PHOTO_ACTION_KEEP.name());
    }
  }

  /**
   * Reports a change when a non-null name or email differs from its saved value; a null name or
   * email counts as unchanged. The photo clause is reversed, so a null photo URL always counts as
   * modified. For example, a name and email matching their saved values with a null photo yields
   * true.
   */
  private boolean isSpouseModified(Spouse spouse) {
    String name = spouse.getName();
    String email = spouse.getEmail();
    String photo = spouse.getPhotoUrl();

    String savedName = profileCompleterStore.getFamilyCompleterValueForKey(SPOUSE_NAME);
    String savedEmail = profileCompleterStore.getFamilyCompleterValueForKey(SPOUSE_EMAIL);
    String savedPhoto = profileCompleterStore.getFamilyCompleterValueForKey(SPOUSE_PHOTO);

    return (name != null && !name.equals(savedName)) ||
        (email != null && !email.equals(savedEmail)) ||
        (photo == null || !photo.equals(savedPhoto));
  }

  private void storeChildren(List<Child> children) {
    // A null or empty list writes nothing, not even a children_count entry.
    if (children != null && !children.isEmpty()) {
      for (int i = 0; i < children.size(); i++) {
        Child child = children.get(i);
        profileCompleterStore.storeFamilyCompleterData(String.format(CHILD_FIRST_NAME, i),
            child.getName());

        // A missing photo URL is stored as an empty string, so every child index gets a photo
        // entry.
        if (child.getPhotoUrl() != null) {
          profileCompleterStore
              .storeFamilyPhotosData(String.format(CHILD_PHOTO, i), child.getPhotoUrl());
        } else {
          profileCompleterStore.storeFamilyPhotosData(String.format(CHILD_PHOTO, i), "");
        }

        profileCompleterStore.storeFamilyCompleterData(String.format(CHILD_PHOTO_ACTION, i),
            child.getPhotoAction());

        long childId = child.getId();
        // -1 marks a child without an id; in that case no child id key is written for this index.
        if (childId != -1) {
          profileCompleterStore
              .storeFamilyCompleterData(String.format(CHILD_ID, i), String.valueOf(childId));
        }

        profileCompleterStore.storeFamilyCompleterData(String.format(CHILD_AGE, i),
            String.valueOf(child.getAge()));

        // The count is the full list size, so three children store 3, matching indices 0 to 2.
        profileCompleterStore.storeFamilyCompleterData(CHILDREN_COUNT_JSON_KEY,
            String.valueOf(children.size()));
      }
    }
  }

  private void storePets(List<Pet> pets) {
    if (pets != null && !pets.isEmpty()) {
      for (int i = 0; i < pets.size(); i++) {
        Pet pet = pets.get(i);
        // The animal type is stored as the type's numeric id, and the type's image resource id is
        // stored under its own key just below.
        profileCompleterStore
            .storeFamilyCompleterData(String.format(PET_ANIMAL_TYPE, i), String.valueOf(pet.getType().getId()));
        profileCompleterStore.storeFamilyCompleterData(String.format(PET_BREED, i),
            pet.getBreed());
        profileCompleterStore.storeFamilyCompleterData(String.format(PET_NAME, i), pet.getName());

        profileCompleterStore.storeFamilyCompleterData(String.format(PET_IMAGE_RES_ID, i),
            String.valueOf(pet.getType().getImageResId()));

        if (pet.getPhotoUrl() != null) {
          profileCompleterStore
              .storeFamilyPhotosData(String.format(PET_PHOTO, i), pet.getPhotoUrl());
        } else {
          profileCompleterStore.storeFamilyPhotosData(String.format(PET_PHOTO, i), "");
        }

        profileCompleterStore.storeFamilyCompleterData(String.format(PET_PHOTO_ACTION, i),
            pet.getPhotoAction());

        long petId = pet.getId();
        // As with children, -1 means no id, and the pet id key is skipped.
        if (petId != -1) {
          profileCompleterStore
              .storeFamilyCompleterData(String.format(PET_ID, i), String.valueOf(petId));
        }

        profileCompleterStore.storeFamilyCompleterData(PETS_COUNT_JSON_KEY,
            String.valueOf(pets.size()));
      }
    }
  }

  /**
   * Bus event carrying only whether addFamily reported success.
   */
  public static class AddFamilyCommandResult {
    boolean success;

    public AddFamilyCommandResult(boolean success) {
      this.success = success;
    }

    public boolean isSuccess() {
      return success;
    }
  }
}
