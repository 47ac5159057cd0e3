/*
 * Turns a list of pets into single-choice tag buttons and reports which pet the user picked. Each
 * getView call builds a fresh CheckBox labelled with the breed (for dog or cat) or with the pet
 * type's name, and styles it as a tag. Its checked-change listener unchecks the previously tracked
 * box, records the picked Pet and view, and swaps the placeholder image through
 * setImageViewPetPlaceholder. The pet read from the profile store at the given index decides which
 * row starts checked, until the user picks one. Callers read the result with
 * getCurrentlySelectedPet, and a non-null setPhotoUri keeps placeholders from replacing a chosen
 * photo.
 */
package com.welrotra.profile.completer.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.welrotra.application.AppContext;
import com.welrotra.network.ApiConstants;
import com.welrotra.profile.R;
import com.welrotra.profile.completer.AddPhotoForFamily;
import com.welrotra.profile.completer.model.Pet;
import com.welrotra.store.profile.ProfileStore;
import com.welrotra.timber.NDTimber;
import com.welrotra.view.CircularImageView;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class PetPickerAdapter extends ArrayAdapter<Pet> {
    /**
     * Animation length in milliseconds, passed to ScaleAnimation.setDuration through
     * createScalingAnimation.
     */
    private static final int SCALE_ANIMATION_DURATION = 200;

    private static final float TAG_UNSELECTED_SCALE = 0.97f;
    private static final float TAG_SELECTED_SCALE = 1.03f;
    /**
     * 0.5 with RELATIVE_TO_SELF puts the scaling pivot at the view's centre.
     */
    private static final float TAG_SCALE_PIVOT = 0.5f;

    /**
     * Added before the int cast so dp-to-px conversion rounds to nearest instead of truncating.
     */
    private static final float MARGIN_SCALE = 0.5f;
    private static final int PICKER_ITEM_MARGIN_HORIZONTAL = 8;
    private static final int PICKER_ITEM_MARGIN_VERTICAL = 8;

    /**
     * For dog or cat this starts as an empty Pet of that type, so it is non-null before any pick;
     * an uncheck sets it to null.
     */
    private Pet currentlySelectedPet;
    private Context context;
    private Pet preselectedPet;
    /**
     * Chooses breed labels (dog, cat) or type-name labels; getView, isViewSelected and the uncheck
     * path all rewrite it, so its value depends on which rows have been built and clicked.
     */
    private ApiConstants.PetType petType;
    private ColorStateList colorStateList;
    /**
     * The checked box; it is unchecked on the next pick, and its being non-null makes getView
     * re-check the picked pet instead of the preselected one.
     */
    private CheckBox currentlySelectedView;
    private NDTimber.Tree logger = NDTimber.getLogger(getClass());
    private CircularImageView imageView;
    private Uri photoUri;
    private AddPhotoForFamily addPhotoForFamily;

    public PetPickerAdapter(Context context, int resource, List<Pet> objects,
        CircularImageView imageView, ApiConstants.PetType petType,
        int index, AddPhotoForFamily addPhotoForFamily) {
        // The list is not handed to the base class; setData appends it to the adapter's own
        // storage.
        super(context, resource);
        setData(objects);
        this.context = context;
        this.imageView = imageView;
        this.petType = petType;
        this.addPhotoForFamily = addPhotoForFamily;
        ProfileStore profileStore = AppContext
                .getService(AppContext.ServiceType.PROFILE_STORE);
        if (petType == ApiConstants.PetType.DOG || petType == ApiConstants.PetType.CAT) {
            currentlySelectedPet = new Pet(petType);
        }
        // preselect pets from profile
        this.preselectedPet = profileStore.getPetFromList(index);
        XmlResourceParser parser = null;
        try {
            parser = context
                    .getResources().getXml(R.drawable.skill_interest_text_view_text_color);
            // If parsing fails the error is only logged and colorStateList stays null; the finally
            // block closes the parser either way.
            colorStateList = ColorStateList.createFromXml(context.getResources(), parser);
        } catch (XmlPullParserException | IOException e) {
            logger.e(e);
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
    }

    public void setPhotoUri(Uri uri) {
        this.photoUri = uri;
    }

    /**
     * A null list is ignored; addAll appends, so repeated calls accumulate rows rather than
     * replace them.
     */
    public void setData(List<Pet> data) {
        if (data != null) {
            addAll(data);
        }
    }

    /**
     * Determine whether this view should be selected at the beginning.
     */
    private boolean isViewSelected(Pet pet) {
        if (preselectedPet == null) {
            return false;
        }

        // A preselected pet without a type never matches any row.
        ApiConstants.PetType type = preselectedPet.getType();
        if (type == null) {
            return false;
        }

        if (type == ApiConstants.PetType.DOG || type == ApiConstants.PetType.CAT) {
            String breed = pet.getBreed();
            if (breed == null) {
                return false;
            }
            // Dog and cat rows match on breed text, e.g. a row "Beagle" matches a preselected
            // "Beagle"; a row with no breed never matches.
            return breed.equals(preselectedPet.getBreed());
        } else {
            // Other types match on type id, and the preselected type is copied into petType as a
            // side effect.
            if (pet.getType().getId() == preselectedPet.getType().getId()) {
                petType = preselectedPet.getType();
                return true;
            }
        }
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Pet pet = getItem(position);
        String text;
        // A new box on every call, with convertView unused, so checked state and listeners never
        // carry over; the re-check below restores selection.
        CheckBox textViewInterests = new CheckBox(context);
        if (petType == ApiConstants.PetType.DOG || petType == ApiConstants.PetType.CAT) {
            text = pet.getBreed();
        } else {
            // For other types the label comes from the type's string resource, and petType is
            // cleared.
            petType = null;
            text = context.getString(pet.getType().getNameResId());
        }
        textViewInterests.setText(text);
        textViewInterests.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //If we have a previous selected view clear selection
                if (currentlySelectedView != null) {
                    // Unchecking the old box runs its own listener first, which nulls both
                    // selection fields; this listener then sets them again below, so the order of
                    // these steps matters.
                    currentlySelectedView.setChecked(false);
                }

                if (!isChecked) {
                    currentlySelectedPet = null;
                    currentlySelectedView = null;
                    if (petType != ApiConstants.PetType.DOG
                            && petType != ApiConstants.PetType.CAT) {
                        // Only non-dog/cat pickers fall back to the generic placeholder on
                        // uncheck.
                        setImageViewPetPlaceholder(R.drawable.placeholder_other);
                        petType = null;
                    }
                } else {
                    currentlySelectedPet = pet;
                    currentlySelectedView = (CheckBox) buttonView;
                    setImageViewPetPlaceholder(pet.getType().getImageResId());
                }
            }
        });
        // The preselection applies only until a row is picked; after that the picked row is the
        // one re-checked when the views are built again.
        if (pet != null && (currentlySelectedView == null ? isViewSelected(pet) : currentlySelectedPet == pet)) {
            // The box is still unchecked here, so performClick checks it and runs the listener
            // exactly as a tap would.
            textViewInterests.performClick();
        }
        // Styling after the click keeps the layout params and colours set by this method.
        stylizeTextButtons(textViewInterests);
        return textViewInterests;
    }

    private void tagSelectedAnimation(CheckBox textViewInterests) {
        ScaleAnimation animation = createScalingAnimation(TAG_SELECTED_SCALE,
                TAG_SELECTED_SCALE,
                SCALE_ANIMATION_DURATION);
        textViewInterests.startAnimation(animation);
    }

    /**
     * Scales from full size to the given factors around the centre; the overshoot interpolator
     * passes the target and springs back to it.
     */
    private ScaleAnimation createScalingAnimation(float xScale, float yScale,
        int animationDuration) {
        ScaleAnimation animation = new ScaleAnimation(1, xScale, 1, yScale,
                Animation.RELATIVE_TO_SELF, TAG_SCALE_PIVOT,
                Animation.RELATIVE_TO_SELF, TAG_SCALE_PIVOT);
        animation.setDuration(animationDuration);
        animation.setInterpolator(new OvershootInterpolator());
        return animation;
    }

    private void tagUnSelectedAnimation(CheckBox textViewInterests) {
        ScaleAnimation animation = createScalingAnimation(TAG_UNSELECTED_SCALE,
                TAG_UNSELECTED_SCALE,
                SCALE_ANIMATION_DURATION);
        textViewInterests.startAnimation(animation);
    }

    private void stylizeTextButtons(CheckBox textViewInterests) {
        final float scale = context.getResources().getDisplayMetrics().density;
        int marginHorizontal;
        int marginVertical;

        // Converts dp to px with rounding: 8 dp at density 2.0 gives 16.5, so 16 px. The results
        // become the layout params' width and height, which FlowLayout reads as the spacing
        // after each item, not as its size.
        marginHorizontal = (int) (PICKER_ITEM_MARGIN_HORIZONTAL * scale + MARGIN_SCALE);
        marginVertical = (int) (PICKER_ITEM_MARGIN_VERTICAL * scale + MARGIN_SCALE);

        textViewInterests
                .setLayoutParams(new ViewGroup.LayoutParams(marginHorizontal, marginVertical));
        // A transparent button drawable hides the tick box, leaving only the background and text
        // to show state.
        textViewInterests.setButtonDrawable(context.getResources().getDrawable(R.drawable.transparent));
        textViewInterests.setBackgroundResource(R.drawable.profile_completer_picker);
        textViewInterests.setTextColor(colorStateList);
    }

    /**
     * The default resource id is always recorded, but the bitmap is only replaced when no photo
     * Uri is set, so a user photo stays visible.
     */
    private void setImageViewPetPlaceholder(int resId) {
        addPhotoForFamily.setDefaultResId(resId);
        if (photoUri == null) {
            Bitmap bm = BitmapFactory
                    .decodeResource(getContext().getResources(), resId);
            imageView.setBitmap(bm);
        }
    }

    /**
     * Null after an uncheck; for dog or cat, an empty Pet of that type until a row is picked.
     */
    public Pet getCurrentlySelectedPet() {
        return currentlySelectedPet;
    }
}
