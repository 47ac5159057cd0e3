/*
 * Collects one pet's name, type, breed and photo for the family profile completer, either as a new
 * pet or as an edit of the pet at the list position given by the "id" argument. onCreateView
 * inflates the form, builds one PetPickerAdapter per type button, then checks a type button. The
 * radio-group listener then fills flowLayoutPetTypes with that adapter's items and sets
 * activeAdapter and the placeholder. Photo choices come in through the dialog callbacks,
 * permission results and onActivityResult. They update photoUri and action, which are pushed to
 * addPhotoForFamily and the active adapter. The add button fills in the adapter's selected pet,
 * writes it to ProfileStore and finishes the host activity with RESULT_OK.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.welrotra.application.AppContext;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.dialog.IGenericDialog;
import com.welrotra.fragment.BaseFragment;
import com.welrotra.network.ApiConstants;
import com.welrotra.network.ApiConstants.PetType;
import com.welrotra.profile.R;
import com.welrotra.profile.completer.AddPhotoForFamily;
import com.welrotra.profile.completer.adapter.PetPickerAdapter;
import com.welrotra.profile.completer.model.Pet;
import com.welrotra.profile.completer.model.UserProfileCompleterData;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
import com.welrotra.store.profile.ProfileStore;
import com.welrotra.util.MediaUtil;
import com.welrotra.util.Permission;
import com.welrotra.view.CircularImageView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Also serves as the callback target of the photo dialog: the positive button picks from the
 * gallery, the neutral button takes a camera photo and the negative button removes the photo.
 */
public class FamilyCompleterAddPetFragment extends BaseFragment implements IGenericDialog {
    
    public static final String TAG = "FamilyCompleterAddPetFragment";
    /**
     * Fragment tag used to find the photo dialog; each dialog callback acts only when that dialog
     * is found and visible.
     */
    private static final String CHOOSE_PHOTO_DIALOG = "CHOOSE_PHOTO_DIALOG";
    
    private EditText editTextPetName;
    private RadioGroup radioGroupPetTypes;
    private RadioButton radioButtonDog, radioButtonCat, radioButtonMore;
    private FlowLayout flowLayoutPetTypes;
    private TextView textViewCancel, textViewAdd;
    private LinearLayout linearLayoutAdditionalPetInfo;
    private CircularImageView imageViewPetPlaceholder;
    
    // One adapter per pet type radio button
    private PetPickerAdapter dogBreedsAdapter;
    private PetPickerAdapter catBreedsAdapter;
    private PetPickerAdapter morePetTypesAdapter;
    /**
     * Whichever of the three adapters matches the checked radio button; null until a type button
     * is first checked and again after onDestroyView.
     */
    private PetPickerAdapter activeAdapter;
    
    private AddPhotoForFamily addPhotoForFamily;
    
    @Inject
    protected ContentStore contentStore;
    @Inject
    protected ProfileCompleterStore profileCompleterStore;
    
    // Fields for holding user data details
    private ApiConstants.PetType petType;
    /**
     * Photo action stored on the saved pet by enum name: KEEP until a photo is picked (REPLACE) or
     * removed (REMOVE).
     */
    private ApiConstants.PhotoAction action = ApiConstants.PhotoAction.PROFILE_PHOTO_ACTION_KEEP;
    /**
     * List position of the pet being edited, read from the "id" argument; -1 means a new pet.
     */
    private int petCount = -1;
    /**
     * Id of the edited pet, copied onto the saved pet; -1 leaves the selected pet's own id
     * unchanged.
     */
    private long petId = -1;
    /**
     * True for a new pet; preselectAddedPet clears it, so saving removes the old list entry
     * instead of adding a new one.
     */
    private boolean updatePetCount = true;
    /**
     * Current photo, from the stored URL, the camera or the gallery; while it is null the type
     * placeholder image is drawn.
     */
    private Uri photoUri;
    // Resource id for selecting correct placeholder
    private int imageResId;
    
    // Access to ProfileStore instance
    private ProfileStore profileStore;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.family_completer_pet_details, container, false);
        profileStore = AppContext.getService(AppContext.ServiceType.PROFILE_STORE);
    
        findViews(view);
        
        // Must follow findViews because it needs the placeholder view; the dog drawable is the
        // default until a type is checked.
        addPhotoForFamily = new AddPhotoForFamily(this, imageViewPetPlaceholder, R.drawable.placeholder_dog);
        // Listeners are attached before any performClick below, so the programmatic click reaches
        // the radio-group listener.
        setOnClickListeners();
        
        UserProfileCompleterData userProfileCompleterData = profileCompleterStore.getUserProfileCompleterData();
        // Position of the pet being edited, or -1 when a new pet is added
        int petCount = fetchAddedPet();
    
        // Fall back to empty lists when no completer data is available
        if (userProfileCompleterData != null) {
            // createAdapter reuses a non-null adapter; after onDestroyView has nulled them, new
            // ones are built and bound to this view's placeholder.
            dogBreedsAdapter = createAdapter(dogBreedsAdapter, userProfileCompleterData.getDogBreeds(), PetType.DOG, petCount);
            catBreedsAdapter = createAdapter(catBreedsAdapter, userProfileCompleterData.getCatBreeds(), PetType.CAT, petCount);
            morePetTypesAdapter = createAdapter(morePetTypesAdapter, userProfileCompleterData.getPetList(), PetType.OTHER, petCount);
        } else {
            dogBreedsAdapter = createAdapter(dogBreedsAdapter, Collections.<Pet>emptyList(), PetType.DOG, petCount);
            catBreedsAdapter = createAdapter(catBreedsAdapter, Collections.<Pet>emptyList(), PetType.CAT, petCount);
            morePetTypesAdapter = createAdapter(morePetTypesAdapter, Collections.<Pet>emptyList(), PetType.OTHER, petCount);
        }
    
        // The fragment instance survives configuration changes, so photoUri and petCount keep
        // their values. The adapters hold views and are released in onDestroyView, so new ones
        // are built here.
        setRetainInstance(true);
    
        // An existing pet is being edited
        if (petCount >= 0) {
            // Preselect pet type for particular pet incoming from list
            preselectAddedPet();
        } else {
            // Otherwise select dog button programmatically
            radioButtonDog.performClick();
        }
        return view;
    }
    
    /**
     * Drops the adapters, which reference views of the destroyed layout, so the retained instance
     * does not keep them and the next onCreateView builds new ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dogBreedsAdapter = null;
        catBreedsAdapter = null;
        morePetTypesAdapter = null;
        activeAdapter = null;
    }
    
    /**
     * Stores the "id" argument in the petCount field, defaulting to -1. With no arguments or an
     * empty bundle the field keeps its current value, which on a retained instance may come from
     * the previous view.
     */
    private int fetchAddedPet() {
        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            petCount = bundle.getInt("id", -1);
        }
        return petCount;
    }
    
    /**
     * Loads the pet at petCount from ProfileStore and fills the form. If no pet is found it falls
     * back to a new-pet dog selection, and updatePetCount stays true so saving adds the pet
     * instead of replacing one.
     */
    private void preselectAddedPet() {
        Pet pet = profileStore.getPetFromList(petCount);
        if (pet == null) {
            radioButtonDog.performClick();
            return;
        }
        
        petId = pet.getId();
        petType = pet.getType();
        updatePetCount = false;
        editTextPetName.setText(pet.getName());
    
        if (petType != null) {
            if (petType == PetType.DOG) {
                // Posted, so the click runs only after this method returns; until then
                // activeAdapter is not yet the matching adapter, and the listener hands photoUri
                // to the right adapter when the click runs.
                radioButtonDog.post(new Runnable() {
                    @Override
                    public void run() {
                        radioButtonDog.performClick();
                    }
                });
            }
            else if (petType == PetType.CAT) {
                radioButtonCat.post(new Runnable() {
                    @Override
                    public void run() {
                        radioButtonCat.performClick();
                    }
                });
            }
            else {
                // Any non-null type other than DOG or CAT selects the more button; a null type
                // selects no button at all.
                radioButtonMore.post(new Runnable() {
                    @Override
                    public void run() {
                        radioButtonMore.performClick();
                    }
                });
            }
        }
        
        if (petType != null) {
            // Runs before photoUri is set below, so the type bitmap is drawn here only if photoUri
            // is still null at this point.
            setImageViewPetPlaceholder(petType.getImageResId());
        }
        String path = pet.getPhotoUrl();
    
        if (path != null && !path.isEmpty()) {
            // The stored photo URL becomes the current photo while action is left as it is, so
            // saving without a change sends KEEP.
            photoUri = Uri.parse(path);
            addPhotoForFamily.setPhotoUri(photoUri);

            if (activeAdapter != null) {
                activeAdapter.setPhotoUri(photoUri);
            }
        }
        // Change button name from add to update due to the case when
        // user tries to update some pet from the list
        textViewAdd.setText(getString(R.string.completer_update));
    }
    
    /**
     * Returns the given adapter when it is non-null; otherwise it builds a new one over petList
     * with the edit position petCount and the shared addPhotoForFamily.
     */
    private PetPickerAdapter createAdapter(PetPickerAdapter petPickerAdapter, List<Pet> petList, PetType petType, int petCount) {
        if (petPickerAdapter == null) {
            return new PetPickerAdapter(getLifecycleActivity(), 0,
                    petList, imageViewPetPlaceholder, petType, petCount, addPhotoForFamily);
        }
        return petPickerAdapter;
    }
    
    private void findViews(View view) {
        editTextPetName = (EditText) view.findViewById(R.id.editTextPetName);
        textViewCancel = (TextView) view.findViewById(R.id.textViewCancel);
        textViewAdd = (TextView) view.findViewById(R.id.textViewAdd);
        flowLayoutPetTypes = (FlowLayout) view.findViewById(R.id.flowLayoutPetTypes);
        radioGroupPetTypes = (RadioGroup) view.findViewById(R.id.radioGroupPetTypes);
        radioButtonDog = (RadioButton) radioGroupPetTypes.findViewById(R.id.radioButtonDog);
        radioButtonCat = (RadioButton) radioGroupPetTypes.findViewById(R.id.radioButtonCat);
        radioButtonMore = (RadioButton) radioGroupPetTypes.findViewById(R.id.radioButtonMore);
        imageViewPetPlaceholder = (CircularImageView) view.findViewById(R.id.imageViewPetPlaceholder);
        linearLayoutAdditionalPetInfo = (LinearLayout) view.findViewById(R.id.linearLayoutAdditionalPetInfo);
    }
    
    // Each time user chooses particular radio button we add all available views
    // (picker items) from specified adapter
    private void addViews(PetPickerAdapter adapter) {
        // Clears the previous type's items first so only the chosen adapter's items are shown;
        // null is passed as convertView, so no view is offered for reuse.
        flowLayoutPetTypes.removeAllViews();
        int adapterSize = adapter.getCount();
        for (int i = 0; i < adapterSize; i++) {
            flowLayoutPetTypes.addView(adapter.getView(i, null, flowLayoutPetTypes));
        }
    }
    
    private void setOnClickListeners() {
        imageViewPetPlaceholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPhotoForFamily.showPhotoDialog();
            }
        });
    
        radioGroupPetTypes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Shows the extra pet fields whenever any button is checked.
                linearLayoutAdditionalPetInfo.setVisibility(View.VISIBLE);
            
                if (checkedId == R.id.radioButtonDog) {
                    activeAdapter = dogBreedsAdapter;
                    petType = PetType.DOG;
                    imageResId = R.drawable.placeholder_dog;
                    setImageViewPetPlaceholder(imageResId);
                    addViews(dogBreedsAdapter);
                }
                else if (checkedId == R.id.radioButtonCat) {
                    activeAdapter = catBreedsAdapter;
                    petType = PetType.CAT;
                    imageResId = R.drawable.placeholder_cat;
                    setImageViewPetPlaceholder(imageResId);
                    addViews(catBreedsAdapter);
                }
                else if (checkedId == R.id.radioButtonMore) {
                    // Unlike dog and cat, this branch leaves petType as it was, so an edited pet
                    // keeps its stored type; saving later takes the type from the selected pet
                    // anyway.
                    activeAdapter = morePetTypesAdapter;
                    imageResId = R.drawable.placeholder_other;
                    setImageViewPetPlaceholder(imageResId);
                    addViews(morePetTypesAdapter);
                }
                // Provide last selected adapter with photo
                activeAdapter.setPhotoUri(photoUri);
            }
        });
    
        textViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity lifeCycleActivity = getLifecycleActivity();
                if (lifeCycleActivity == null) {
                    return;
                }

                // Finishes only when the save succeeds; with nothing selected a toast is shown and
                // the form stays open.
                if (isSuccessfullyAddedPetData()) {
                    lifeCycleActivity.setResult(Activity.RESULT_OK);
                    lifeCycleActivity.finish();
                }
            }
        });
    
        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity lifeCycleActivity = getLifecycleActivity();
                if (lifeCycleActivity != null) {
                    // Cancel finishes without setting a result and without touching ProfileStore.
                    lifeCycleActivity.finish();
                }
            }
        });
    }
    
    // Set pet placeholder image depends on which pet type has been chosen
    private void setImageViewPetPlaceholder(int imageResId) {
        // The default resource is always updated, but the bitmap is replaced only when no photo is
        // set, so switching type keeps a chosen photo visible.
        addPhotoForFamily.setDefaultResId(imageResId);
        if (photoUri == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageResId);
            imageViewPetPlaceholder.setBitmap(bitmap);
        }
    }
    
    /**
     * Fills the pet selected in the active adapter with the typed name, the kept id, the photo
     * path and the photo action, then writes it to ProfileStore. Returns false only when an
     * adapter is active and nothing is selected; with no active adapter it returns true without
     * saving.
     */
    private boolean isSuccessfullyAddedPetData() {
        if (activeAdapter != null) {
            Pet pet = activeAdapter.getCurrentlySelectedPet();
            if (pet == null) {
                FragmentActivity fragmentActivity = getLifecycleActivity();
                if (fragmentActivity != null) {
                    Toast
                        .make(fragmentActivity, R.string.completer_please_select_pet_type, Toast.Duration.SHORT)
                        .show();
                }
                return false;
            }
            petType = pet.getType();
            imageResId = pet.getType().getImageResId();
            // The name is trimmed; an empty field gives an empty name and is not rejected.
            pet.setName(editTextPetName.getText().toString().trim());
            if (petId != -1) {
                pet.setId(petId);
            }
            if (photoUri != null) {
                // MediaUtil turns the photo Uri into a path before it is stored on the pet.
                pet.setPhotoUrl(MediaUtil.getPath(getLifecycleActivity(), photoUri));
            }
            pet.setPhotoAction(action.name());

            // When editing an existing pet the old entry is removed, otherwise the pet is added as new
            if (!updatePetCount) {
                profileStore.removePetFromList(petCount);
            } else {
                profileStore.addNewPet(pet);
            }
            profileStore.storePetToStore(pet);
        }
        return true;
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 2 the result intent is not read. The photo comes from photoUri as set
        // earlier and is also passed to MediaUtil.galleryAddPhoto; if photoUri is null, only the
        // action changes.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            action = ApiConstants.PhotoAction.PROFILE_PHOTO_ACTION_REPLACE;
            if (photoUri != null) {
                addPhotoForFamily.setPhotoUri(photoUri);

                if (activeAdapter != null) {
                    activeAdapter.setPhotoUri(photoUri);
                }
                MediaUtil.galleryAddPhoto(getLifecycleActivity(), photoUri);
            }
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            action = ApiConstants.PhotoAction.PROFILE_PHOTO_ACTION_REPLACE;
            // For request code 3 the Uri is read from the result intent through MediaUtil and
            // replaces photoUri.
            photoUri = MediaUtil.getPhotoUriForKitkat(getLifecycleActivity().getContentResolver(), data);
            addPhotoForFamily.setPhotoUri(photoUri);

            if (activeAdapter != null) {
                activeAdapter.setPhotoUri(photoUri);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void buttonPositiveOnClickListener() {
        // Picks from the gallery when storage read permission is granted. Otherwise it requests it
        // with code 200, and onRequestPermissionsResult resumes the pick after a grant.
        GenericDialog choosePhotoDialog = (GenericDialog)getFragmentManager().findFragmentByTag(CHOOSE_PHOTO_DIALOG);
        if (choosePhotoDialog != null && choosePhotoDialog.isVisible()) {
            choosePhotoDialog.dismiss();
            if (getContext() != null) {
                if (Permission.isAlreadyGranted(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    addPhotoForFamily.getPhotoFromGallery();
                } else {
                    Permission.requestOrHandleDenied(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            200,
                            R.string.permission_read_storage,
                            imageViewPetPlaceholder
                    );
                }
            }
        }
    }
    
    @Override
    public void buttonNeutralOnClickListener() {
        GenericDialog choosePhotoDialog = (GenericDialog)getFragmentManager().findFragmentByTag(CHOOSE_PHOTO_DIALOG);
        if (choosePhotoDialog != null && choosePhotoDialog.isVisible()) {
            choosePhotoDialog.dismiss();
            if (getContext() != null) {
                if (Permission.isAlreadyGranted(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Keeps the Uri returned for the camera photo so onActivityResult can use it;
                    // without storage read permission it asks with code 201 instead.
                    photoUri = addPhotoForFamily.getPhotoFromCamera();
                } else {
                    Permission.requestOrHandleDenied(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            201,
                            R.string.permission_read_storage,
                            imageViewPetPlaceholder
                    );
                }
            }
        }
    }
    
    @Override
    public void buttonNegativeOnClickListener() {
        GenericDialog choosePhotoDialog = (GenericDialog)getFragmentManager().findFragmentByTag(CHOOSE_PHOTO_DIALOG);
        if (choosePhotoDialog != null && choosePhotoDialog.isVisible()) {
            choosePhotoDialog.dismiss();
            // Sets action to REMOVE and clears photoUri, so the next type change draws the type
            // image again.
            action = ApiConstants.PhotoAction.PROFILE_PHOTO_ACTION_REMOVE;
            photoUri = null;
            activeAdapter.setPhotoUri(photoUri);
            addPhotoForFamily.removePhoto();
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 200 and 201 match the requests made by the dialog buttons; a denial or an empty
        // result does nothing. Any other code is handed to MediaUtil.isCameraGrantedPermissions,
        // and a grant reported there also starts the camera.
        if (requestCode == 200 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                addPhotoForFamily.getPhotoFromGallery();
            }
        } else if (requestCode == 201 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                photoUri = addPhotoForFamily.getPhotoFromCamera();
            }
        } else {
            boolean wasGranted = MediaUtil.isCameraGrantedPermissions(requestCode, grantResults);
            if (wasGranted) {
                photoUri = addPhotoForFamily.getPhotoFromCamera();
            }
        }
    }
}
