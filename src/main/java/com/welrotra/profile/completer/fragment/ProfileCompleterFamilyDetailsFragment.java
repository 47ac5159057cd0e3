/*
 * Shows the member's own tile plus one tile per spouse, child and pet read from ProfileStore, laid
 * out in a flow layout, with an animated neighbor example above them. The add button opens a
 * bottom sheet; its chosen result launches FamilyCompleterActivity with a fragment name and
 * request code, and on RESULT_OK the tiles are rebuilt from the store. Tapping a tile stores which
 * member was picked in shared fields, then shows an edit/remove dialog whose button callbacks read
 * those fields. The done button executes AddFamilyCommand, and the Otto-subscribed result either
 * advances the host to the next step or shows an error dialog. The host is cast to
 * ProfileCompleterActivity throughout, so it must be one.
 */
package com.welrotra.profile.completer.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.welrotra.blocks.alerts.Toast;
import com.welrotra.blocks.bottomsheet.BaseBottomSheet;
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig;
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel;
import com.welrotra.command.Commander;
import com.welrotra.core.view.image.GlideApp;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.dialog.IGenericDialog;
import com.welrotra.fragment.BaseFragment;
import com.welrotra.model.Photo;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.profile.R;
import com.welrotra.profile.command.AddFamilyCommand;
import com.welrotra.profile.completer.IProfileUpdater;
import com.welrotra.profile.completer.NeighborExampleFamilyView;
import com.welrotra.profile.completer.activity.FamilyCompleterActivity;
import com.welrotra.profile.completer.activity.ProfileCompleterActivity;
import com.welrotra.profile.completer.model.Child;
import com.welrotra.profile.completer.model.Pet;
import com.welrotra.profile.completer.model.Spouse;
import com.welrotra.profile.completer.viewmodel.ProfilerCompleterOptionsViewModel;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
import com.welrotra.store.profile.ProfileStore;
import com.welrotra.view.CircularImageView;
import com.squareup.otto.Subscribe;

import java.net.URL;
import java.util.List;

public class ProfileCompleterFamilyDetailsFragment extends BaseFragment implements IGenericDialog {
    public static final String TAG = "ProfileCompleterFamilyDetailsFragment";
    /**
     * Intent extra key carrying the tapped child's or pet's list index to FamilyCompleterActivity
     * when editing.
     */
    public static final String CHILD_PET_NUMBER = "id";

    // Animation Constants
    private static final int ANIMATION_DURATION = 500;
    /**
     * Delay in milliseconds before a posted scale animation starts; ANIMATION_DURATION is how long
     * it then runs.
     */
    private static final int DELAY = 400;
    /**
     * Starting scale for the appear animation, so a view grows from 70% to full size.
     */
    private static final float SCALE_FROM = 0.7f;

    /**
     * Used with RELATIVE_TO_SELF, so 0.5 puts the scale pivot at the centre of the view on both
     * axes.
     */
    private static final float SCALE_PIVOT = 0.5f;
    /**
     * Width and height requested from the session photo URL for the member's own picture.
     */
    private static final int PHOTO_SIZE = 100;
    /**
     * Side length in pixels that drawable placeholders are scaled to before being set on a tile.
     */
    private static final int BITMAP_SIZE = 100;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult; a
     * tile's edit action reuses the code of its type.
     */
    public static final int ADD_SPOUSE_DETAILS = 1;
    public static final int ADD_CHILD_DETAILS = 2;
    public static final int ADD_PET_DETAILS = 3;

    // Layout
    private ScrollView scrollViewRoot;
    /**
     * The layouts below are inflated from the fragment's XML; the empty spouse, child and pet
     * layouts act as placeholders removed once any family tile is shown.
     */
    private LinearLayout linearLayoutExample;
    private LinearLayout linearLayoutEmptySpouse;
    private LinearLayout linearLayoutEmptyChildren;
    private LinearLayout linearLayoutEmptyPets;
    private CircularImageView imageViewProfilePicture;
    private LinearLayout linearLayoutMemberProfile;
    private TextView textViewMemberName;
    /**
     * Hidden when the neighbor example view is added, since the example then fills the space.
     */
    private android.view.View viewHeadingSpacer;

    /**
     * Captured in onCreate and used as the context for inflating tiles and building intents.
     */
    private Activity activity;

    // Keep a reference for the View clicked, so it can be removed when the remove button is clicked
    private View viewClickedParentView;

    // Flow layout holding the family images
    private FlowLayout flowLayoutImages;
    private TextView textViewAllDone;
    private TextView textViewAddFamilyMemberOrPet;

    /**
     * Starts true and flips to false as soon as any family tile is shown or the done button is
     * tapped; onResume passes it to the host.
     */
    private boolean shouldShowSkipButton = true;
    /**
     * Index of the tapped child or pet in the store's list, later sent as the CHILD_PET_NUMBER
     * extra and used to find the item to remove.
     */
    private int viewClickedChildPetNumber;

    /**
     * Tags used with findFragmentByTag so an already attached dialog is reused instead of creating
     * a second one.
     */
    private static final String EDIT_OPTIONS_DIALOG = "EDIT_OPTIONS_DIALOG";
    private static final String ERROR_DIALOG = "ERROR_DIALOG";
    private static final String ADD_FAMILY_DIALOG = "ADD_FAMILY_DIALOG";

    /**
     * The viewClicked fields form one record written together by a tile's click listener and read
     * by the dialog button callbacks.
     */
    private FamilyType viewClickedFamilyType;

    /**
     * Request code and fragment name of the tapped tile's type, reused when the edit button
     * relaunches FamilyCompleterActivity.
     */
    private int viewClickedRequestCode;
    private String viewClickedTag;

    protected Commander commander;
    protected ContentStore contentStore;
    protected ProfileCompleterStore profileCompleterStore;
    protected ProfileStore profileStore;

    /**
     * Kinds of tile shown in the flow layout; the switch statements in this class branch on these
     * values.
     */
    public enum FamilyType {
        SPOUSE(0),
        CHILD(1),
        PET(2);

        int id;

        FamilyType(int id) {
            this.id = id;
        }

        public int getId() {
            return this.id;
        }

        /**
         * Linear search over the values; for example getType(1) returns CHILD, and any id other
         * than 0, 1 or 2 returns null.
         */
        public static FamilyType getType(int id) {
            for(FamilyType type: FamilyType.values()) {
                if(type.getId() == id) {
                    return type;
                }
            }
            return null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored once here so later callbacks can cast it to ProfileCompleterActivity without
        // looking it up again.
        activity = getLifecycleActivity();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater,
                                          ViewGroup container,
                                          Bundle savedInstanceState) {

        android.view.View root = inflater.inflate(R.layout.profile_completer_family_details,
                container,
                false);

        scrollViewRoot = (ScrollView) root;
        // findViews must run before anything below, since each later step uses the fields it
        // assigns.
        findViews(root);
        flowLayoutImages.setAlignment(2);

        setOnClickListeners();

        setupNeighborExample();

        ((ProfileCompleterActivity) activity).dismissProgressBar();

        // Relies on the host activity cast above, so this fragment works only inside
        // ProfileCompleterActivity.
        setupStepForOneStepCompleter();

        return root;
    }

    private void setupStepForOneStepCompleter() {
        // In the one-step completer the done button is relabelled with the completer_done string.
        if (((ProfileCompleterActivity) activity).isOneStepCompleter()) {
            textViewAllDone.setText(getString(R.string.completer_done));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs here rather than in onCreateView, so the tiles are built only after the view
        // hierarchy and host activity are ready.
        setupFamilyLayout();
    }

    private void setupFamilyLayout() {
        // With family in the store, the flow layout is cleared and gets a member tile; otherwise
        // the member's picture and name go into the static views beside the empty placeholders.
        if (doesStoredCompleterDataContainFamily()) {
            flowLayoutImages.removeAllViews();
            showMemberProfile();
        } else {
            setMemberImageAndName(imageViewProfilePicture, textViewMemberName);
        }
        // Each tile added by these calls also removes the placeholders and turns off the skip
        // button.
        getStoredFamilyMembers();
    }

    private void findViews(android.view.View root) {
        textViewAllDone = (TextView) root.findViewById(R.id.textViewAllDone);
        textViewAddFamilyMemberOrPet = (TextView) root.findViewById(R.id.textViewAddFamilyMemberOrPet);
        linearLayoutMemberProfile = (LinearLayout) root.findViewById(R.id.linearLayoutMemberProfile);
        linearLayoutExample = (LinearLayout) root.findViewById(R.id.linearLayoutExample);
        linearLayoutEmptySpouse = (LinearLayout) root.findViewById(R.id.linearLayoutEmptySpouse);
        linearLayoutEmptyChildren = (LinearLayout) root.findViewById(R.id.linearLayoutEmptyChildren);
        linearLayoutEmptyPets = (LinearLayout) root.findViewById(R.id.linearLayoutEmptyPets);
        imageViewProfilePicture = (CircularImageView) root.findViewById(R.id.imageViewProfilePicture);
        textViewMemberName = (TextView) root.findViewById(R.id.textViewMemberName);
        flowLayoutImages = (FlowLayout) root.findViewById(R.id.flowLayoutImages);
        viewHeadingSpacer = root.findViewById(R.id.viewHeadingSpacer);
    }

    private boolean doesStoredCompleterDataContainFamily() {
        // Decides between the placeholder layout and the tile layout, both on setup and after a
        // removal.
        return profileStore.hasFamily();
    }

    private void getStoredFamilyMembers() {
        // Order here sets tile order in the flow layout: spouse first, then children, then pets.
        addSpouse();
        addChildren();
        addPets();
    }

    /**
     * Adds the neighbor example view and either animates it or shows its final layout
     */
    private void setupNeighborExample() {
        NeighborExampleFamilyView exampleFamilyView = new NeighborExampleFamilyView(getLifecycleActivity(),
                scrollViewRoot);
        // The example view is added only when one is returned; otherwise the container keeps its
        // default visibility and the spacer stays.
        android.view.View linearLayout = exampleFamilyView.createNeighborExampleView(linearLayoutExample);
        if(linearLayout != null) {
            linearLayoutExample.addView(linearLayout);
            linearLayoutExample.setVisibility(android.view.View.VISIBLE);
            viewHeadingSpacer.setVisibility(android.view.View.GONE);
        }

        // When the user came back with the back button the example jumps straight to its end state
        // rather than replaying its animation.
        if (((ProfileCompleterActivity) activity).isBackPressed()) {
            exampleFamilyView.setFinalLayoutWithoutAnimation();
        } else {
            exampleFamilyView.startInitialAnimation();
        }
    }

    /**
     * Show the skip button if the step is skippable
     */
    @Override
    public void onResume() {
        super.onResume();
        ((ProfileCompleterActivity) activity).showSkipButton(shouldShowSkipButton);
    }

    private void addSpouse() {
        // A spouse tile needs both a non-null spouse and hasSpouse() to be true; either check
        // failing adds nothing.
        Spouse spouse = profileStore.getSpouse();

        if (spouse == null) {
            return;
        }

        String name = spouse.getName();

        if (profileStore.hasSpouse()) {
            // Index 0 is used because there is at most one spouse tile.
            showAddedFamilyImages(FamilyType.SPOUSE,
                    0,
                    R.drawable.placeholder_spouse,
                    spouse.getPhoto(),
                    name);
        }
    }

    private void addChildren() {
        // A null or empty list adds no tiles.
        List<Child> children = profileStore.getChildren();

        if (children == null) {
            return;
        }

        for (int i = 0; i < children.size(); i++) {
            Child child = children.get(i);
            // The loop index i becomes the tile's number, so it must match the child's position in
            // the store's list for edit and remove to act on the right child.
            showAddedFamilyImages(FamilyType.CHILD, i, child.getImageResId(), child.getPhoto(), child.getName());
        }
    }


    private void addPets() {
        List<Pet> pets = profileStore.getPets();

        if (pets == null) {
            return;
        }

        for (int i = 0; i < pets.size(); i++) {
            Pet pet = pets.get(i);
            // The placeholder drawable comes from the pet's type, used only when no photo URL is
            // available.
            showAddedFamilyImages(FamilyType.PET, i, pet.getType().getImageResId(), pet.getPhoto(), pet.getName());
        }
    }

    private void setOnClickListeners() {
        textViewAllDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                FragmentActivity activity = getLifecycleActivity();
                // Nothing happens unless the host implements IProfileUpdater; the progress bar
                // stays until result() handles the command's outcome.
                if (activity != null && activity instanceof IProfileUpdater) {
                    shouldShowSkipButton = false;
                    ((ProfileCompleterActivity) activity).showProgressBar();
                    commander.execute(new AddFamilyCommand());
                }
            }
        });

        textViewAddFamilyMemberOrPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // o stays null when the spouse is linked; otherwise it is EDIT_PARTNER when a
                // spouse exists and ADD_PARTNER when none does, and the resident picker flag is
                // set to match.
                ProfilerCompleterOptionsViewModel.OPTIONS o = null;
                if (!profileStore.isSpouseLinked()) {
                    if(profileStore.hasSpouse()) {
                        o = ProfilerCompleterOptionsViewModel.OPTIONS.EDIT_PARTNER;
                        profileStore.setShowResidentPicker(false);
                    } else {
                        o = ProfilerCompleterOptionsViewModel.OPTIONS.ADD_PARTNER;
                        profileStore.setShowResidentPicker(true);
                    }
                }

                ProfilerCompleterOptionsViewModel vm = new ProfilerCompleterOptionsViewModel(o);
                BaseBottomSheetConfig config = new BaseBottomSheetConfig(ProfilerCompleterOptionsViewModel.class);
                config.setVm(vm);
                BaseBottomSheet sheet = BaseBottomSheet.newInstance(config);
                sheet.show(getFragmentManager(), TAG);

                // Observed against the fragment's view lifecycle. Each tap creates a
                // new view model and a new observer.
                vm.getEmittedEvents().observe(getViewLifecycleOwner(), result -> {
                    // The result type selects which fragment FamilyCompleterActivity loads and
                    // which request code comes back in onActivityResult.
                    BottomSheetViewModel.Result vmResult = result.getResult();

                    if (vmResult instanceof ProfilerCompleterOptionsViewModel.PartnerResult) {
                        Intent addSpouseIntent = new Intent(activity, FamilyCompleterActivity.class);
                        addSpouseIntent.putExtra("FRAGMENT_TO_BE_LOADED", "FamilyCompleterAddSpouseFragment");
                        startActivityForResult(addSpouseIntent, ADD_SPOUSE_DETAILS);
                    } else if (vmResult instanceof ProfilerCompleterOptionsViewModel.ChildResult){
                        Intent addChildIntent = new Intent(activity, FamilyCompleterActivity.class);
                        addChildIntent.putExtra("FRAGMENT_TO_BE_LOADED", "FamilyCompleterAddChildFragment");
                        startActivityForResult(addChildIntent, ADD_CHILD_DETAILS);
                    } else {
                        Intent addPetIntent = new Intent(activity, FamilyCompleterActivity.class);
                        addPetIntent.putExtra("FRAGMENT_TO_BE_LOADED", "FamilyCompleterAddPetFragment");
                        startActivityForResult(addPetIntent, ADD_PET_DETAILS);
                    }
                });
            }
        });
    }

    private void showMemberProfile() {
        // Uses the same tile layout as family members but gets no click listener, so the member's
        // own tile offers no edit or remove dialog.
        android.view.View linearLayoutMemberProfile = android.view.View.inflate(activity,
                R.layout.completer_added_family,
                null);

        CircularImageView imageView = (CircularImageView) linearLayoutMemberProfile.findViewById(R.id
                .imageViewAddedFamily);
        TextView textViewName = (TextView) linearLayoutMemberProfile.findViewById(R.id.textViewFamilyMemberName);

        setMemberImageAndName(imageView, textViewName);
        flowLayoutImages.addView(linearLayoutMemberProfile);
    }

    private void setMemberImageAndName(CircularImageView imageView, TextView textViewName) {

        // With no current session nothing is set, leaving the views as inflated.
        CurrentUserSession currentUserSession = contentStore.getCurrentUserSession();

        if (currentUserSession != null) {

            textViewName.setText(currentUserSession.getFirstName());

            // Photo priority: a non-empty PHOTO_URL value from the completer store first, then the
            // session photo sized to PHOTO_SIZE, and otherwise no image.
            String photoURL = profileCompleterStore.getProfileCompleterValueForKey("PHOTO_URL");

            if (photoURL != null && !(photoURL.isEmpty())) {
                setImage(Uri.parse(photoURL), imageView);
            } else {

                Photo photo = currentUserSession.getPhoto();
                if (photo != null) {
                    URL url = photo.getPhotoURLWithSize(PHOTO_SIZE, PHOTO_SIZE);

                    if (url != null) {
                        Uri uri = Uri.parse(url.toString());
                        setImage(uri, imageView);
                    }
                }
            }
        }
    }

    private void setImage(Uri uri, final CircularImageView imageView) {
        // A null Uri is skipped; otherwise Glide loads the image into the view.
        if (uri != null) {
            GlideApp.with(this).load(uri).override(0, 150).into(imageView);
        }
    }

    private void showAddedFamilyImages(final FamilyType type,
                                       final int number,
                                       @DrawableRes int resId,
                                       @Nullable Photo photo,
                                       String name) {
        // Any tile being shown means the step has data, so the placeholders go away and the skip
        // button is turned off.
        showEmptyViews(false);
        shouldShowSkipButton = false;

        // Create the circular imageview from xml
        final android.view.View parentView = android.view.View.inflate(activity, R.layout.completer_added_family, null);
        CircularImageView imageView = (CircularImageView) parentView.findViewById(R.id.imageViewAddedFamily);
        TextView textViewName = (TextView) parentView.findViewById(R.id.textViewFamilyMemberName);
        // Defaults below fit the spouse case; the switch overrides them for children and pets, and
        // for a spouse that is linked or not recorded editOption stays 0 for the positive button
        // text.
        int editOption = 0;

        int requestCode = ADD_SPOUSE_DETAILS;
        String tag = "FamilyCompleterAddSpouseFragment";
        switch (type) {
            case SPOUSE:
                if (!profileStore.isSpouseLinked() && profileStore.hasSpouse()) {
                    editOption = R.string.completer_edit;
                    profileStore.setShowResidentPicker(false);
                }
                // Each branch falls back to a generic localized label when the member has no name.
                if (name == null || name.isEmpty()) name = getString(R.string.spouse);
                break;
            case CHILD:
                editOption = R.string.completer_edit;
                requestCode = ADD_CHILD_DETAILS;
                tag = "FamilyCompleterAddChildFragment";
                if (name == null || name.isEmpty()) name = getString(R.string.completer_child);
                break;
            case PET:
                editOption = R.string.completer_edit;
                requestCode = ADD_PET_DETAILS;
                tag = "FamilyCompleterAddPetFragment";
                if (name == null || name.isEmpty()) name = getString(R.string.completer_pet);
        }
        // Final copies are needed because editOption and requestCode are reassigned above, and the
        // anonymous listener below can only capture final or effectively final locals.
        final int editOptions = editOption;
        final int requestCodeETE = requestCode;
        final String tagETE = tag;

        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Records the tapped tile so buttonPositiveOnClickListener and
                // buttonNegativeOnClickListener know which member and which screen to act on.
                viewClickedParentView = parentView;
                viewClickedChildPetNumber = number;
                viewClickedRequestCode = requestCodeETE;
                viewClickedTag = tagETE;
                viewClickedFamilyType = type;

                GenericDialog editOptionDialog =
                        (GenericDialog) getFragmentManager().findFragmentByTag(EDIT_OPTIONS_DIALOG);

                // A dialog already attached under EDIT_OPTIONS_DIALOG is reused; a new one is
                // built only when none is found.
                if (editOptionDialog == null) {
                    editOptionDialog = (GenericDialog) GenericDialog.newInstance(getId())
                            .setTitle(R.string.completer_choose_an_option)
                            .setButtonLayoutType(GenericDialog.ButtonLayoutType.VERTICAL)
                            .setPositiveButtonText(editOptions)
                            .setNegativeButtonText(R.string.completer_remove);
                }

                FragmentManager fragmentManager = getFragmentManager();
                editOptionDialog.show(fragmentManager, EDIT_OPTIONS_DIALOG);
            }
        });

        // The attachment URL is preferred; with no photo or no URL the drawable placeholder is
        // decoded and scaled instead.
        if (photo != null) {

            URL url = photo.getPhotoAttachmentSizedUrl();
            if (url != null) {
                GlideApp.with(this).load(Uri.parse(url.toString()))
                        .override(0, 150)
                        .into(imageView);
            } else {
                setImageFromResId(imageView, resId);
            }

        } else {
            setImageFromResId(imageView, resId);
        }

        textViewName.setText(name);
        // Tiles are appended, so calling this repeatedly without clearing the flow layout would
        // add duplicates; callers clear it first.
        flowLayoutImages.addView(parentView);
    }

    private void animateView(final android.view.View view, final String key) {
        // Posted with DELAY so the view appears and then scales from SCALE_FROM to full size over
        // ANIMATION_DURATION with an overshoot.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Add item to the view
                view.setVisibility(android.view.View.VISIBLE);

                ScaleAnimation scaleAnimation = new ScaleAnimation(SCALE_FROM,
                        1.0f,
                        SCALE_FROM,
                        1.0f,
                        ScaleAnimation.RELATIVE_TO_SELF,
                        SCALE_PIVOT,
                        ScaleAnimation.RELATIVE_TO_SELF,
                        SCALE_PIVOT);

                scaleAnimation.setDuration(ANIMATION_DURATION);
                scaleAnimation.setInterpolator(new OvershootInterpolator());

                view.startAnimation(scaleAnimation);
            }
        }, DELAY);
    }

    private void showEmptyViews(boolean isShow) {
        // true puts the member layout and the three empty placeholders back into the flow layout;
        // false removes them, and removing a view that is not a child does nothing.
        if (isShow) {
            linearLayoutMemberProfile.setVisibility(android.view.View.VISIBLE);
            linearLayoutEmptySpouse.setVisibility(android.view.View.VISIBLE);
            linearLayoutEmptyChildren.setVisibility(android.view.View.VISIBLE);
            linearLayoutEmptyPets.setVisibility(android.view.View.VISIBLE);

            flowLayoutImages.addView(linearLayoutMemberProfile);
            flowLayoutImages.addView(linearLayoutEmptySpouse);
            flowLayoutImages.addView(linearLayoutEmptyChildren);
            flowLayoutImages.addView(linearLayoutEmptyPets);
        } else {
            flowLayoutImages.removeView(linearLayoutMemberProfile);
            flowLayoutImages.removeView(linearLayoutEmptySpouse);
            flowLayoutImages.removeView(linearLayoutEmptyChildren);
            flowLayoutImages.removeView(linearLayoutEmptyPets);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If the request code was ADD_SPOUSE_DETAILS, that means that user has added spouse
        if (requestCode == ADD_SPOUSE_DETAILS && resultCode == Activity.RESULT_OK) {
            flowLayoutImages.removeAllViews();
            showMemberProfile();
            getStoredFamilyMembers();
        } else if (requestCode == ADD_CHILD_DETAILS && resultCode == Activity.RESULT_OK) {
            flowLayoutImages.removeAllViews();
            showMemberProfile();
            getStoredFamilyMembers();
        } else if (requestCode == ADD_PET_DETAILS && resultCode == Activity.RESULT_OK) {
            flowLayoutImages.removeAllViews();
            showMemberProfile();
            getStoredFamilyMembers();
        }
    }

    private void setImageFromResId(CircularImageView imageView, @DrawableRes int resId) {
        // BitmapFactory returns null when the resource cannot be decoded as a bitmap, in which
        // case the tile keeps its inflated image.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        if (bitmap != null) {
            // Scales to BITMAP_SIZE square without filtering.
            imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, BITMAP_SIZE, BITMAP_SIZE, false));
        }
    }

    @Override
    public void buttonPositiveOnClickListener() {
        GenericDialog editOptionDialog =
                (GenericDialog) getFragmentManager().findFragmentByTag(EDIT_OPTIONS_DIALOG);

        // Acts only when the edit dialog is attached and visible and the activity is known, so a
        // stale callback does nothing.
        if (editOptionDialog != null && editOptionDialog.isVisible() && activity != null) {
            editOptionDialog.dismiss();
            Intent editSpouseIntent = new Intent(activity, FamilyCompleterActivity.class);
            // Relaunches the screen for the tapped tile's type; for example tapping the second
            // child sends the child fragment name, index 1 and request code ADD_CHILD_DETAILS.
            editSpouseIntent.putExtra("FRAGMENT_TO_BE_LOADED", viewClickedTag);
            editSpouseIntent.putExtra(CHILD_PET_NUMBER, viewClickedChildPetNumber);
            startActivityForResult(editSpouseIntent, viewClickedRequestCode);
        }
    }

    @Override
    public void buttonNegativeOnClickListener() {
        GenericDialog editOptionDialog =
                (GenericDialog) getFragmentManager().findFragmentByTag(EDIT_OPTIONS_DIALOG);

        if (editOptionDialog != null && editOptionDialog.isVisible() && activity != null) {
            editOptionDialog.dismiss();

            boolean success = false;

            // Spouse removal is always treated as success; child and pet removals look up the item
            // by the tapped index and use the store's returned result.
            switch (viewClickedFamilyType) {
                case SPOUSE:
                    profileStore.setSpouseEmailVisible(true);
                    profileStore.removeSpouseFromStore();
                    success = true;
                    break;

                case CHILD:
                    Child child = profileStore.getChildFromList(viewClickedChildPetNumber);
                    success = profileStore.removeChildFromStore(child);
                    break;

                case PET:
                    Pet pet = profileStore.getPetFromList(viewClickedChildPetNumber);
                    success = profileStore.removePetFromStore(pet);
                    break;
            }

            if (success) {
                // On success the tapped tile goes away, and the remaining tiles are rebuilt so
                // their list positions match the store.
                flowLayoutImages.removeView(viewClickedParentView);

                // If the removal left no family, the placeholder layout returns and the member's
                // details go into the static views; otherwise the tiles are rebuilt from the
                // store.
                if (!doesStoredCompleterDataContainFamily()) {
                    flowLayoutImages.removeAllViews();
                    showEmptyViews(true);
                    setMemberImageAndName(imageViewProfilePicture, textViewMemberName);
                } else {
                    flowLayoutImages.removeAllViews();
                    showMemberProfile();
                    getStoredFamilyMembers();
                }

            } else {
                // On failure the layout is rebuilt from the store so it still matches stored data,
                // and a short toast reports the error.
                flowLayoutImages.removeAllViews();
                setupFamilyLayout();
                Toast.make(activity, R.string.error_removing_family_member, Toast.Duration.SHORT).show();
            }
        }
    }

    /**
     * The dialogs here set only positive and negative buttons, so there is nothing to do for the
     * neutral one.
     */
    @Override
    public void buttonNeutralOnClickListener() {}

    /**
     * Scales the view down and removes it from the flow layout
     */
    private void animateRemovingFamilyMember(final android.view.View view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After DELAY the view shrinks from full size to zero around its centre with an
                // accelerating curve before being removed.
                view.setVisibility(android.view.View.VISIBLE);

                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f,
                        0.0f,
                        1.0f,
                        0.0f,
                        ScaleAnimation.RELATIVE_TO_SELF,
                        SCALE_PIVOT,
                        ScaleAnimation.RELATIVE_TO_SELF,
                        SCALE_PIVOT);

                scaleAnimation.setDuration(ANIMATION_DURATION);
                scaleAnimation.setInterpolator(new AccelerateInterpolator());
                view.startAnimation(scaleAnimation);

                flowLayoutImages.removeView(view);
            }
        }, DELAY);
    }

    private void goToNextStep() {
        FragmentActivity activity = getLifecycleActivity();
        if (activity != null && activity instanceof IProfileUpdater) {

            // Identifier the host's showNextStep receives to continue the profile update flow.
            String stepIdentifier = "continue_with_update";
            IProfileUpdater profileUpdater = (IProfileUpdater) activity;

            profileUpdater.showNextStep(stepIdentifier);
        }
    }

    /**
     * Otto calls this with the outcome of the AddFamilyCommand executed by the done button.
     */
    @Subscribe
    public void result(AddFamilyCommand.AddFamilyCommandResult result){
        final Activity activity = this.getLifecycleActivity();
        if (activity != null) {
            // The handling is posted to the UI thread because it changes views, dialogs and the
            // activity result regardless of which thread posted the event.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (result.isSuccess()) {
                        shouldShowSkipButton = false;
                        // RESULT_OK is set on the host so whoever started it sees the step
                        // completed before it moves on.
                        activity.setResult(Activity.RESULT_OK);
                        goToNextStep();
                    } else {
                        ((ProfileCompleterActivity) activity).dismissProgressBar();

                        GenericDialog genericDialog = (GenericDialog) getFragmentManager().findFragmentByTag(ERROR_DIALOG);

                        if (genericDialog == null) {
                            genericDialog = GenericDialog.newInstance(getId())
                                    .setTitle(R.string.error_trouble_connecting)
                                    .setPositiveButtonText(R.string.ok)
                                    .isDismissOnClick(true);
                        }

                        // Shows the error only if it is not already shown or attached and the
                        // fragment is resumed, which avoids duplicate dialogs and fragment
                        // transactions while paused.
                        if (!genericDialog.isVisible() && !genericDialog.isAdded() && isResumed()) {
                            genericDialog.show(getFragmentManager(), ERROR_DIALOG);
                        }
                    }
                }
            });
        }
    }
}
