/*
 * Backs a search-as-you-type tag picker: the full tag list lives apart from the rows shown, and
 * NameFilter rebuilds the shown rows from it on each query. Matching is case-insensitive on the
 * whole name or on word prefixes, and a "not found" item named after the query is appended when
 * nothing matches exactly. Checking a row updates the UserProfileCompleterData list for the type,
 * saves or removes the tag in the store, restyles the box, records the name on
 * ProfileCompleterActivity and closes the fragment. The context must be that activity and the
 * fragment a SearchablePickerFragment for the check handler to work.
 */
package com.welrotra.profile.completer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;

import androidx.fragment.app.Fragment;

import com.welrotra.application.CoreInjectorProvider;
import com.welrotra.profile.R;
import com.welrotra.profile.completer.activity.ProfileCompleterActivity;
import com.welrotra.profile.completer.fragment.ISkillInterestHoodFavFragment;
import com.welrotra.profile.completer.fragment.SearchablePickerFragment;
import com.welrotra.profile.completer.model.UserProfileCompleterData;
import com.welrotra.profile.completer.model.UserProfilePicker;
import com.welrotra.store.ProfileCompleterStore;
import com.welrotra.timber.NDTimber;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SearchablePickerAdapter extends ArrayAdapter<UserProfilePicker> {
    /**
     * Sizes in dp: 8 for vertical spacing, 5 for horizontal spacing.
     */
    private static final int PADDING_8 = 8;
    private static final int PADDING_5 = 5;
    /**
     * Added before the int cast so dp-to-px conversion rounds to nearest.
     */
    private static final float PADDING_SCALE = 0.5f;
    private Fragment fragment;
    private Context context;
    /**
     * Full source list that NameFilter searches; the shown rows are only a filtered copy.
     */
    private List<UserProfilePicker> searchableTagItems;
    private ProfileCompleterStore profileCompleterStore;
    private NameFilter nameFilter;
    private String type;
    private NDTimber.Tree logger = NDTimber.getLogger(getClass());
    /**
     * One shared item whose name is rewritten on each query, so the row offers the typed text.
     */
    private UserProfilePicker notFoundPickerItem;

    public SearchablePickerAdapter(Context context, int resource, List<UserProfilePicker> objects,
        Fragment fragment, String type, int categoryForNotFoundTag) {
        super(context, resource, objects);
        this.context = context;
        this.fragment = fragment;
        this.type = type;
        this.profileCompleterStore = CoreInjectorProvider.injector().profileCompleterStore();
        if (fragment instanceof SearchablePickerFragment) {
            //init default "not found" item (set a empty name to fill it in perform filtering)
            this.notFoundPickerItem = new UserProfilePicker("", categoryForNotFoundTag);
        }
    }

    /**
     * Null data is skipped, but the not-found item is always appended as the last row.
     */
    public void setData(List<UserProfilePicker> data) {
        if (data != null) {
            addAll(data);
        }
        //populate "not found" item
        add(this.notFoundPickerItem);
    }

    public void addSearchableTags(List<UserProfilePicker> objects) {
        // Until this is set the filter returns no results and the shown rows are emptied.
        this.searchableTagItems = objects;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (fragment instanceof ISkillInterestHoodFavFragment) {
            ((ISkillInterestHoodFavFragment) fragment).updateView(this);
        }
    }

    @Override
    public Filter getFilter() {
        // Built once and reused for every query.
        if (nameFilter == null) {
            nameFilter = new NameFilter();
        }
        return nameFilter;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, final View transformationView, ViewGroup parent) {

        final UserProfilePicker tag = getItem(position);
        final CheckBox checkbox = new CheckBox(context);
        if (tag.isUserDefined()) {
            // User-defined tags are hidden in this list.
            checkbox.setVisibility(View.GONE);
            return checkbox;
        }
        final String name = tag.getName();
        if (name != null && !name.isEmpty()) {
            checkbox.setText(tag.getName());
            checkbox.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.GONE);
        }

        // A new box is unchecked, so this gives the unchecked look; the listener restyles on
        // change.
        stylizeTextButtons(checkbox);

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The tag's displayed flag follows the check state.
                tag.setDisplayed(isChecked);

                UserProfileCompleterData data = profileCompleterStore
                        .getUserProfileCompleterData();
                if (data != null) {
                    // Only these three type keys update the profile data; any other type skips
                    // this step.
                    if (type.equals("INTERESTS")) {
                        data.addRemoveInterest(tag, isChecked);
                    } else if (type.equals("SKILLS")) {
                        data.addRemoveSkill(tag, isChecked);
                    } else if (type.equals("HOOD_FAVS")) {
                        data.addRemoveHoodFav(tag, isChecked);
                    }
                }

                if (isChecked) {
                    profileCompleterStore.storeProfileCompleterIndividualTagData(type, tag);
                    checkbox.setBackgroundResource(R.drawable.checked_skill_interest_text_view);
                    checkbox.setTextColor(
                        context.getResources().getColor(R.color.blocks_bg1));
                    ((ProfileCompleterActivity) context).setLastCustomTagString(name);
                } else {
                    profileCompleterStore.removeProfileCompleterIndividualTagData(type, tag);
                    checkbox.setBackgroundResource(R.drawable.unchecked_skill_interest_text_view);
                    checkbox.setTextColor(
                        context.getResources().getColor(R.color.blocks_accent_blue));
                }

                ((SearchablePickerFragment) fragment).finishFragment();
            }
        });

        return checkbox;
    }

    private void stylizeTextButtons(CheckBox checkbox) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example at density 2.0: 5 dp gives 10.5, cast to 10 px; 8 dp gives 16.5, cast to 16 px.
        // These become the layout params' width and height.
        int marginHorizontal = (int) (PADDING_5 * scale + PADDING_SCALE);
        int marginVertical = (int) (PADDING_8 * scale + PADDING_SCALE);
        checkbox.setLayoutParams(new ViewGroup.LayoutParams(marginHorizontal, marginVertical));

        checkbox.setButtonDrawable(context.getResources().getDrawable(R.drawable.transparent));
        if (checkbox.isChecked()) {
            checkbox.setBackgroundResource(R.drawable.checked_skill_interest_text_view);
            checkbox.setTextColor(context.getResources().getColor(R.color.blocks_bg1));
        } else {
            checkbox.setBackgroundResource(R.drawable.unchecked_skill_interest_text_view);
            checkbox.setTextColor(
                context.getResources().getColor(R.color.blocks_accent_blue));
        }
    }

    /**
     * Filters the displayed items
     */
    private class NameFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence src) {
            FilterResults mResults = new FilterResults();
            // With no source list the results stay empty (null values, count 0).
            if (searchableTagItems != null) {
                //populate the "not found" object name so that we can
                //use it later to match the caller request
                if (notFoundPickerItem != null) {
                    // The query becomes the not-found item's name before matching, so the
                    // exact-match test and that row's label both use the raw typed text.
                    notFoundPickerItem.setName(src.toString());
                }

                // We implement our filtering here
                logger.v(String.format("performFiltering: %s", src));

                //if src is null or empty set results to original list
                if (src == null || src.toString().trim().length() == 0) {
                    // A blank query shows the whole source list and no not-found row.
                    mResults.values = searchableTagItems;
                    mResults.count = searchableTagItems.size();
                } else {
                    // Builds a pattern for prefix matching on word boundaries with the query
                    // quoted literally: "Eng" gives a pattern that matches() accepts for the word
                    // "engineering".
                    String search = String.format("%s%s%s", "\\b",
                        Pattern.quote(src.toString().toLowerCase()), ".*");
                    // Capacity is sized to the source list, the most a result can hold.
                    int searchableTagsSize = searchableTagItems.size();
                    List<UserProfilePicker> ret = new ArrayList<>(searchableTagsSize);

                    //did we find the exact match?
                    boolean foundExactMatch = false;

                    //use case-insensitive matching on the start of each word
                    //matching will also work on even a single character, for example, let's say
                    //1. Engineering
                    //2. Entrepreneur
                    //3. Eat local
                    //source = "Eng", matches item #1 "Engineering"
                    //source = "E", matches items #1, #2, #3

                    for (UserProfilePicker i : searchableTagItems) {
                        //try searching on the full string first
                        if (i.getName().equalsIgnoreCase(notFoundPickerItem.getName())) {
                            if (!ret.contains(i)) {
                                ret.add(i);
                            }
                            //yes! we found an exact match
                            foundExactMatch = true;
                        }

                        // Names are split on each whitespace character; since matches() needs the
                        // whole word to fit, each word is tested for the query as its prefix, e.g.
                        // "lo" picks "Eat local" through "local".
                        String[] words = i.getName().split("\\s");
                        for (String word : words) {
                            //then match each single word
                            if (word.toLowerCase().matches(search) && !ret.contains(i)) {
                                ret.add(i);
                            }
                        }
                    }

                    //check if there was an exact match
                    //and if not, add "not found" item
                    if (!foundExactMatch) {
                        // With no exact match the not-found item goes last, e.g. "Engi" lists
                        // "Engineering" then a new "Engi" row.
                        ret.add(notFoundPickerItem);
                    } else {
                        if (ret.contains(notFoundPickerItem)) {
                            // Drops the not-found item if the source list itself put it into the
                            // results.
                            ret.remove(notFoundPickerItem);
                        }
                    }

                    mResults.values = ret;
                    mResults.count = ret.size();
                }
            }
            return mResults;
        }

        /**
         * Notifies first, then replaces the rows; clear and addAll notify again by default, so the
         * fragment's updateView also runs with the new rows.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Now we have to inform the adapter about the new list filtered
            ArrayList<UserProfilePicker> tags = (ArrayList<UserProfilePicker>) results.values;
            notifyDataSetChanged();
            clear();
            // Null values, as when no source list is set, leave the rows empty.
            if (tags != null) {
                addAll(tags);
            }
        }
    }

}
