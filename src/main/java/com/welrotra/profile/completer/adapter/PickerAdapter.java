/*
 * Shows profile tags of one type as multi-select tag buttons and saves each check or uncheck to
 * ProfileCompleterStore under that type key. getView builds a new CheckBox per tag, checks it when
 * the tag is in the selection list that is read once from the store, and attaches listeners only
 * when the context is an IProfileUpdater. User-defined tags open SearchablePickerFragment instead
 * of toggling. setChecked and setOnClickListener are empty hooks for subclasses to fill.
 * notifyDataSetChanged also passes the adapter to the fragment's updateView.
 */
package com.welrotra.profile.completer.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.welrotra.application.CoreInjectorProvider;
import com.welrotra.profile.R;
import com.welrotra.profile.completer.IProfileUpdater;
import com.welrotra.profile.completer.fragment.ISkillInterestHoodFavFragment;
import com.welrotra.profile.completer.fragment.SearchablePickerFragment;
import com.welrotra.profile.completer.model.UserProfilePicker;
import com.welrotra.store.ProfileCompleterStore;
import com.welrotra.timber.NDTimber;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class PickerAdapter<T extends UserProfilePicker> extends ArrayAdapter<T> {
    private static final float MARGIN_SCALE = 0.5f;
    private static final int PICKER_ITEM_MARGIN_HORIZONTAL = 8;
    private static final int PICKER_ITEM_MARGIN_VERTICAL = 8;
    /**
     * Protected so subclasses can read and write tag data through the same store.
     */
    protected ProfileCompleterStore profileCompleterStore;
    private int category;
    private Context context;
    /**
     * Read from the store on the first getView and kept; later store changes are not reread.
     */
    private List<UserProfilePicker> selectedObjects;
    private Fragment fragment;
    private String type;
    private NDTimber.Tree logger = NDTimber.getLogger(getClass());
    private ColorStateList colorStateList;

    public PickerAdapter(Context context, int resource, Fragment fragment,
        String type, int category) {
        super(context, resource);
        profileCompleterStore = CoreInjectorProvider.injector()
                .profileCompleterStore();
        this.context = context;
        this.fragment = fragment;
        this.type = type;
        this.category = category;
        try {
            XmlResourceParser parser = context
                    .getResources().getXml(R.drawable.skill_interest_text_view_text_color);
            // On failure the error is logged and colorStateList stays null.
            colorStateList = ColorStateList.createFromXml(context.getResources(), parser);
        } catch (XmlPullParserException | IOException e) {
            logger.e(e);
        }
    }

    /**
     * Null is ignored; addAll appends to the rows already present.
     */
    public void setData(List<T> data) {
        if (data != null) {
            addAll(data);
        }
    }

    public String getType() {
        return type;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // After the base class notifies observers, the fragment is handed this adapter when it
        // implements ISkillInterestHoodFavFragment.
        if (fragment instanceof ISkillInterestHoodFavFragment) {
            ((ISkillInterestHoodFavFragment) fragment).updateView(this);
        }
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from the tag model rather than the row position.
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (selectedObjects == null) {
            ProfileCompleterStore profileCompleterStore = CoreInjectorProvider.injector()
                    .profileCompleterStore();
            selectedObjects = (List<UserProfilePicker>) profileCompleterStore
                    .getProfileCompleterTagsDataForKey(type);
        }

        UserProfilePicker tag = getItem(position);
        CheckBox textViewInterests = new CheckBox(context);

        //hide tags that are neither displayed nor user defined
        if (!tag.isDisplayed() && !tag.isUserDefined()) {
            textViewInterests.setVisibility(View.GONE);
            return textViewInterests;
        }

        String name = tag.getName();
        if (name != null && !name.isEmpty()) {
            textViewInterests.setText(tag.getName());
            textViewInterests.setVisibility(View.VISIBLE);
        } else {
            // A tag with no name is hidden, but its box is still wired and styled below.
            textViewInterests.setVisibility(View.GONE);
        }

        if (isTagSelected(tag)) {
            // Selected tags are marked displayed, so the check at the top of this method keeps
            // them shown later.
            tag.setDisplayed(true);
            // The state is set before any listener is attached, so restoring it does not write to
            // the store again.
            textViewInterests.setChecked(true);
        } else {
            textViewInterests.setChecked(false);
        }

        // User-defined tags are forced unchecked and a tap opens the search screen; the
        // IProfileUpdater check guards the cast in openSearchableFragment.
        if (tag.isUserDefined() && context instanceof IProfileUpdater) {
            textViewInterests.setChecked(false);
            textViewInterests.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSearchableFragment();
                }
            });
        } else if (context instanceof IProfileUpdater) {
            textViewInterests
                    .setOnCheckedChangeListener(setCheckedChangedListener(tag, textViewInterests));
            textViewInterests.setOnClickListener(setOnClickListener(tag, textViewInterests));
        }

        if (getType().equals("INTERESTS")) {
            // setOnClickListener replaces any listener set above, so for INTERESTS the hook's
            // listener is the one kept.
            textViewInterests.setOnClickListener(setOnClickListener(tag, textViewInterests));
        }

        // Runs after the checked state and listeners are set, so an override sees the final state.
        setChecked(textViewInterests, tag);
        stylizeTextButtons(textViewInterests, getType());
        return textViewInterests;
    }

    private boolean isTagSelected(UserProfilePicker tag) {
        boolean isTagSelected = false;

        // A tag counts as selected only if the list contains it and also holds an entry with the
        // same name; a null tag or list gives false.
        if (tag != null && selectedObjects != null && selectedObjects.contains(tag)) {
            for (UserProfilePicker object : selectedObjects) {
                if (object.getName().equals(tag.getName())) {
                    isTagSelected = true;
                    break;
                }
            }
        }

        return isTagSelected;
    }

    /**
     * Empty hook, overridden by subclasses.
     */
    protected void setChecked(CheckBox textView, UserProfilePicker tag) {

    }

    /**
     * Default listener does nothing; subclasses return their own.
     */
    protected View.OnClickListener setOnClickListener(UserProfilePicker tag, CheckBox textView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        return listener;

    }

    protected CompoundButton.OnCheckedChangeListener setCheckedChangedListener(
        final UserProfilePicker tag, final CheckBox textView) {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ((IProfileUpdater) context).showSkipButton(false);
                if (isChecked) {
                    profileCompleterStore.storeProfileCompleterIndividualTagData(type, tag);
                } else {
                    profileCompleterStore.removeProfileCompleterIndividualTagData(type, tag);
                }
            }
        };
    }

    private void openSearchableFragment() {
        Fragment searchableTagsFragment = new SearchablePickerFragment();
        Bundle args = new Bundle();
        // The search screen gets the tag type and category as arguments, then is passed to the
        // host's update call.
        args.putString("TAG_TYPE", type);
        args.putInt("CATEGORY", category);
        searchableTagsFragment.setArguments(args);
        ((IProfileUpdater) context).update(searchableTagsFragment,
                "SearchablePickerFragment",
                false,
                "", false);
    }

    private void stylizeTextButtons(CheckBox textViewInterests, String buttonType) {

        final float scale = context.getResources().getDisplayMetrics().density;
        int marginHorizontal;
        int marginVertical;
        // Both branches use the same 8 dp spacing; INTERESTS gets the checked tag background and a
        // fixed colour, other types the picker background and the state list colour.
        if (buttonType.equals("INTERESTS")) {
            marginHorizontal = (int) (PICKER_ITEM_MARGIN_HORIZONTAL * scale + MARGIN_SCALE);
            marginVertical = (int) (PICKER_ITEM_MARGIN_VERTICAL * scale + MARGIN_SCALE);

            textViewInterests
                    .setLayoutParams(new ViewGroup.LayoutParams(marginHorizontal, marginVertical));

            textViewInterests.setButtonDrawable(context.getResources().getDrawable(R.drawable.transparent));
            textViewInterests
                    .setBackgroundResource(R.drawable.checked_skill_interest_text_view);
            textViewInterests.setTextColor(context.getResources().getColor(R.color.blocks_bg1));

        } else {

            marginHorizontal = (int) (PICKER_ITEM_MARGIN_HORIZONTAL * scale + MARGIN_SCALE);
            marginVertical = (int) (PICKER_ITEM_MARGIN_VERTICAL * scale + MARGIN_SCALE);
            textViewInterests
                    .setLayoutParams(new ViewGroup.LayoutParams(marginHorizontal, marginVertical));
            textViewInterests.setButtonDrawable(context.getResources().getDrawable(R.drawable.transparent));
            textViewInterests
                    .setBackgroundResource(R.drawable.profile_completer_picker);
            textViewInterests.setTextColor(colorStateList);

        }
    }

}
