package com.welrotra.profile.neighbor.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.welrotra.core.view.image.GlideApp;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.model.Photo;
import com.welrotra.model.UserLiteModel;
import com.welrotra.model.user.UserProfile;
import com.welrotra.network.ApiConstants;
import com.welrotra.profile.R;
import com.welrotra.profile.command.FetchFamilyDataCommand;
import com.welrotra.profile.completer.model.Child;
import com.welrotra.profile.completer.model.Pet;
import com.welrotra.profile.completer.model.Spouse;
import com.welrotra.profile.neighbor.activity.ViewProfileActivity;
import com.welrotra.profile.neighbor.fragment.ProfileViewInterface;
import com.welrotra.timber.NDTimber;
import com.squareup.otto.Subscribe;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Profile section listing spouse, children and pets. For the current user it also copies what it
 * shows into profileStore and offers edit and add entry points into the single-step profile
 * completer.
 */
public class FamilyForProfile extends BaseProfileView
{
    private static final String TAG = "FamilyForProfile";
    private final UserProfile userProfile;
    private LinearLayout linearLayoutFamily, linearLayoutAddFamily;
    private TextView textViewEditFamily;
    private final boolean isCurrentUser;

    private static final String ERROR_DIALOG = "ERROR_DIALOG";

    private final NDTimber.Tree logger = NDTimber.getLogger(getClass());

    public FamilyForProfile(ProfileViewInterface profileViewInterface, UserProfile userProfile)
    {
        super(profileViewInterface, true);

        this.userProfile = userProfile;

        // We need to double check if the profile id equals the currently logged in user. This is a sanity check
        // to make sure that the current user can NEVER add/modify family for another user!
        this.isCurrentUser = currentUserSession.getId() == userProfile.getId();

    }

    /**
     * Returns null when another user's profile has no spouse, children or pets, so callers must
     * handle a null view. Views are looked up before visibilities and listeners are set because
     * both read those fields.
     */
    public View getViewCreated()
    {

        View view = View.inflate(profileViewInterface.profileActivity(), R.layout.profile_family, null);

        findViews(view);

        setVisibilities();

        setOnClickListeners();

        // No family to show: other users get no view, the current user only gets the add family prompt.
        if(!userProfile.hasSpouse() && userProfile.getChildren().isEmpty() && userProfile.getPets().isEmpty())
        {

            if(!isCurrentUser)
            {
                return null;
            }

            textViewEditFamily.setVisibility(View.GONE);
            linearLayoutAddFamily.setVisibility(View.VISIBLE);
            linearLayoutFamily.setVisibility(View.GONE);
        }
        else
        {
            // For the current user this also loads spouse, children and pets into profileStore, so
            // the edit flow starts from the data shown here.
            setFamilyRows();
        }

        return view;
    }

    private void findViews(View view)
    {
        linearLayoutFamily = (LinearLayout) view.findViewById(R.id.linearLayoutFamily);
        linearLayoutAddFamily = (LinearLayout) view.findViewById(R.id.linearLayoutAddFamily);
        textViewEditFamily = (TextView) view.findViewById(R.id.textViewEditFamily);
    }

    /**
     * Only hides controls for other users. For the current user the layout's own visibility is
     * kept.
     */
    private void setVisibilities()
    {
        if(!isCurrentUser)
        {
            textViewEditFamily.setVisibility(View.GONE);
            linearLayoutAddFamily.setVisibility(View.GONE);
        }
    }

    private void setOnClickListeners()
    {
        textViewEditFamily.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each time the editor is opened from the edit link with a stored spouse, the
                // spouse email starts hidden.
                if(profileStore.hasSpouse())
                {
                    profileStore.setSpouseEmailVisible(false);
                }
                addProfileCompleterStepsAndLaunchActivity();
            }
        });

        linearLayoutAddFamily.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                addProfileCompleterStepsAndLaunchActivity();
            }
        });
    }

    private void addProfileCompleterStepsAndLaunchActivity()
    {
        // Discards unsaved family edits in the store, so the completer always starts from the
        // original family.
        profileStore.restoreOriginalFamily();
        /*
            The family step uses its own command to fetch the data it needs when it is the only step
            added to the profile completer.
        */

        Map<String, Object> existingFamilyData = profileCompleterStore.getOneStepCompleterData("FAMILY");
        // With no cached step data, the completer opens later from handleFetchFamilyDataCommand.
        // The UI stays blocked until that result arrives.
        if(existingFamilyData == null)
        {
            // No existing family data found. Fetch new family data
            profileViewInterface.blockUI();

            FetchFamilyDataCommand fetchFamilyDataCommand = new FetchFamilyDataCommand();
            commander.execute(fetchFamilyDataCommand);
        }
        else
        {
            openProfileCompleter(existingFamilyData);

        }

    }

    private void openProfileCompleter(Map<String, Object> existingFamilyData)
    {
        Map<String, Map<String, Object>> profileCompleterData = new HashMap<>();

        //Profile completer fetched family data. So lets edit that data.
        profileCompleterData.put("FAMILY", existingFamilyData);
        profileViewInterface.addProfileCompleterSteps(profileCompleterData, ApiConstants.ProfileCompleterSteps
                .PROFILE_COMPLETER_FAMILY_STEP);
        profileViewInterface.launchSingleStepProfileCompleter();
    }

    /**
     * Builds the "FAMILY" step bundle from a fresh fetch. The other overload reuses cached data
     * under the same step key.
     */
    private void openProfileCompleter(JSONObject petTypesJsonObject, UserLiteModel neighbor, JSONObject
            exampleData, JSONArray possibleSpousesJsonArray)
    {
        Map<String, Map<String, Object>> profileCompleterData = new HashMap<>();
        Map<String, Object> bundleData = new HashMap<>();

        bundleData.put("PETS_DATA", petTypesJsonObject);
        bundleData.put("NEIGHBOR", neighbor);
        bundleData.put("NEIGHBOR_EXAMPLE_LIST", exampleData);
        bundleData.put("POSSIBLE_SPOUSES", possibleSpousesJsonArray);
        profileCompleterData.put("FAMILY", bundleData);
        profileViewInterface.addProfileCompleterSteps(profileCompleterData, ApiConstants.ProfileCompleterSteps.PROFILE_COMPLETER_FAMILY_STEP);
        profileViewInterface.launchSingleStepProfileCompleter();
    }

    /**
     * The call order sets the row order: spouse first, then children, then pets.
     */
    private void setFamilyRows()
    {
        inflateSpouseView();
        inflateChildrenViews();
        inflatePetViews();
    }

    private void inflateSpouseView()
    {
        if(!userProfile.hasSpouse())
        {
            return;
        }
        final Spouse spouse;
        // A linked spouse account supplies id, name, email and photo. Otherwise the free-text
        // fields are used with id 0, which leaves the row unclickable because clicks are bound
        // only for ids above 0.
        if(userProfile.getSpouse() != null)
        {
            UserLiteModel userLiteSpouse = userProfile.getSpouse();
            spouse = new Spouse(userLiteSpouse.getId(), userLiteSpouse.getCanonicalName(), userLiteSpouse
                    .getPublicEmail(), userLiteSpouse.getUserPhoto());
        }
        else
        {
            spouse = new Spouse(0L, userProfile.getSpouseFreetext(), userProfile.getSpouseEmail(),
                    Photo.getPhotoFromURL(userProfile.getSpousePhoto()));
        }
        String spouseName = spouse.getName();

        // Sanity check to prevent other users from adding family, ie sanity check to check if own profile
        if(isCurrentUser)
        {
            profileStore.storeSpouseToStore(spouse);
        }
        // When the spouse name was left blank, fall back to the generic "Significant Other" label.
        int fallbackSpouseResID = R.string.profile_significant_other;
        // Only an empty name gets the fallback label. A null name stays null, and with "" as
        // metadata the row then shows blank text.
        spouseName = (spouseName != null && spouseName.isEmpty() ? getContext().getString(fallbackSpouseResID) :
                spouseName);

        // "" is passed in as metadata so that the spouse email is not shown.
        setNameMetaDataAndPhoto(spouseName, "", R.drawable.placeholder_spouse, spouse.getPhoto(), spouse.getSpouseId
                ());

    }

    /**
     * Rebuilds the family view from the data in the
     * {@link com.welrotra.profile.completer.store.ProfileStore}.
     */
    @Override
    public void updateView()
    {
        // Remove all the current children nodes of linearLayoutFamily as we build the view for it from the ground
        // up using the latest data from the store.
        linearLayoutFamily.removeAllViews();

        // A malformed photo URL stops the rebuild partway: rows already added remain and the
        // visibilities below are not updated.
        try
        {
            // Restore the original family data in the store.
            profileStore.restoreOriginalFamily();

            // When there is no data to display for spouse or family, then show the linearLayoutAddFamily
            showStoredSpouse();
            showStoredChildren();
            showStoredPets();
            if(profileStore.hasFamily())
            {
                linearLayoutFamily.setVisibility(View.VISIBLE);
                linearLayoutAddFamily.setVisibility(View.GONE);
                textViewEditFamily.setVisibility(View.VISIBLE);
            }
            else
            {
                // linearLayoutFamily is left visible but has just been emptied, so only the add
                // prompt shows content.
                linearLayoutAddFamily.setVisibility(View.VISIBLE);
                textViewEditFamily.setVisibility(View.GONE);
            }
        }
        catch(MalformedURLException mue)
        {
            logger.e(mue, "Malformed Url");
        }
    }

    private void showStoredSpouse() throws MalformedURLException
    {
        if(!profileStore.hasSpouse())
        {
            return;
        }
        Spouse spouse = profileStore.getSpouse();
        String name = spouse.getName();
        int fallbackSpouseResID = R.string.profile_significant_other;
        name = (name != null && name.isEmpty() ? getContext().getString(fallbackSpouseResID) : name);

        setNameMetaDataAndPhoto(name, "", R.drawable.placeholder_spouse, Photo.getPhotoFromURL(spouse.getPhotoUrl
                ()), spouse.getSpouseId());
    }

    private void showStoredChildren() throws MalformedURLException
    {
        List<Child> children = profileStore.getChildren();
        // A null list means nothing is stored, so no rows are added.
        if(children == null)
        {
            return;
        }
        // we set id as 0 for now to prevent user from clicking pet/child, since it doesn't have id yet.
        for(Child child : children)
        {
            setNameMetaDataAndPhoto(child.getName(), child.getAgeString(), child.getImageResId(), child.getPhoto(), 0L);
        }
    }

    private void showStoredPets() throws MalformedURLException
    {
        List<Pet> pets = profileStore.getPets();
        if(pets == null)
        {
            return;
        }

        for(Pet pet : pets)
        {
            String breed = pet.getBreed();
            // An empty breed, or the literal text "null", falls back to the pet type's display
            // name.
            if(breed == null || breed.isEmpty() || breed.equals("null"))
            {
                breed = getContext().getString(pet.getType().getNameResId());
            }
            setNameMetaDataAndPhoto(pet.getName(), breed, pet.getType().getImageResId(), pet.getPhoto(), 0L);
        }
    }

    /**
     * Adds one row to linearLayoutFamily. The name is the main line and data sits under it;
     * without a name, data becomes the main line. Only userId > 0 makes the row open that user's
     * profile. A null or empty photo URL shows the familyItemResID placeholder, circle-cropped
     * like real photos.
     */
    private void setNameMetaDataAndPhoto(String name, String data, int familyItemResID, final Photo photo, final long
            userId)
    {
        View childView = View.inflate(profileViewInterface.profileActivity(), R.layout.profile_family_item, null);
        ImageView imageViewFamilyMug = (ImageView) childView.findViewById(R.id.imageViewFamilyMug);
        TextView textViewFamilyMemberName = (TextView) childView.findViewById(R.id.textViewFamilyMemberName);
        TextView textViewFamilyMemberMetaData = (TextView) childView.findViewById(R.id.textViewFamilyMemberMetaData);

        // When user taps on a family member, this user should be taken to that family member's profile. Only if we know
        // their userId. In
        // case of pets/children there is no such field, so we check if userId is valid or not and only make it
        // clickable if valid
        // userId.
        if(userId > 0)
        {
            // Set font color to green if it is clickable, ie for spouse
            textViewFamilyMemberName.setTextColor(getResources().getColor(R.color.green_30));

            // Set click listener to open that user's profile page
            childView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(profileViewInterface.profileActivity(), ViewProfileActivity.class);
                    intent.putExtra("userId", userId);
                    getContext().startActivity(intent);
                }
            });
        }

        // Figure out the name mainText
        if(name != null && !name.isEmpty())
        {
            textViewFamilyMemberName.setText(name);
            if(data != null && !data.isEmpty())
            {
                textViewFamilyMemberMetaData.setText(data);
            }
            else
            {
                textViewFamilyMemberMetaData.setVisibility(View.GONE);
            }
        }
        else // Family member doesnt have a name, for them the family member name is their relationship title
        {
            textViewFamilyMemberName.setText(data);
            textViewFamilyMemberMetaData.setVisibility(View.GONE);
        }

        // Set family member's mug, and if not available use the fallbackImage
        if(photo == null || photo.getPhotoAttachmentSizedUrl() == null || photo.getPhotoAttachmentSizedUrl().toString
                ().isEmpty())
        {
            GlideApp.with(imageViewFamilyMug).load(familyItemResID).transform(new
            CircleCrop()).into(imageViewFamilyMug);
        }
        else
        {

            GlideApp.with(imageViewFamilyMug).load(photo.getPhotoAttachmentSizedUrl().toString()).transform
                    (new CircleCrop()).into(imageViewFamilyMug);
        }

        linearLayoutFamily.addView(childView);
    }

    private void inflateChildrenViews()
    {
        // fetch a list of child objects from user profile
        List<Child> childrenList = Child.childListFromChildData(userProfile.getChildren());
        if(childrenList.isEmpty())
        {
            return;
        }
        // Store children in the store
        if(isCurrentUser)
        {
            profileStore.setChildren(childrenList);
        }

        // we set id as 0 for now to prevent user from clicking pet/child, since it doesn't have id yet.
        for(Child child : childrenList)
        {
            setNameMetaDataAndPhoto(child.getName(), child.getAgeString(), child.getImageResId(), child.getPhoto(), 0L);
        }
    }

    private void inflatePetViews()
    {
        List<Pet> petsList = userProfile.getPets();
        // getPets() must not return null here; getViewCreated also calls isEmpty() on it.
        if(petsList.isEmpty())
        {
            return;
        }

        // Sanity check to prevent other users from adding family, ie sanity check to check if own profile
        if(isCurrentUser)
        {
            profileStore.setPets(petsList);
        }

        for(Pet pet : petsList)
        {
            String breed = pet.getBreed();
            if(breed == null || breed.isEmpty() || breed.equals("null"))
            {
                breed = getContext().getString(pet.getType().getNameResId());
            }
            setNameMetaDataAndPhoto(pet.getName(), breed, pet.getType().getImageResId(), pet.getPhoto(), 0L);
        }
    }

    /**
     * Show error dialog
     * */
    private void showErrorDialog()
    {
        // Reuses a dialog already registered under ERROR_DIALOG and shows it only when it is not
        // visible, so repeated failures do not stack dialogs.
        GenericDialog errorDialog = (GenericDialog) profileViewInterface.profileActivity().getSupportFragmentManager
                ()
                .findFragmentByTag(ERROR_DIALOG);

        if(errorDialog == null)
        {
            errorDialog = GenericDialog.newInstance(0)
                    .setTitle(R.string.profile_could_not_fetch_information_for_family)
                    .setPositiveButtonText(R.string.ok)
                    .isDismissOnClick(true);
        }

        if(!errorDialog.isVisible())
        {
            errorDialog.show(profileViewInterface.profileActivity().getSupportFragmentManager(), ERROR_DIALOG);
        }
    }

    /**
     * The result arrives through the event bus and may be off the main thread, so all view work is
     * moved onto the UI thread. The block set before the fetch is lifted first, on both failure
     * and success.
     */
    @Subscribe
    public void handleFetchFamilyDataCommand(final FetchFamilyDataCommand.Result result)
    {
        Activity activity = profileViewInterface.profileActivity();
        activity.runOnUiThread(() ->
        {
            profileViewInterface.unBlockUI();

            // Check for failed response
            boolean errorFetchingData = (result == null || result.getPetsData() == null);
            if(errorFetchingData)
            {
                showErrorDialog();
                return;
            }

            JSONObject petsJsonObject = result.getPetsData();
            openProfileCompleter(petsJsonObject, result.getNeighbor(), result.getExampleData(), result.getPossibleSpouses());
        });
    }
}
