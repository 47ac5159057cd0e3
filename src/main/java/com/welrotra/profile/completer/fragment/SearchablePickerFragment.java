/*
 * Shows a searchable tag picker for one profile-completer section, chosen by the TYPE argument,
 * and takes both the suggested tags and the user's current selections from ProfileCompleterStore.
 * onCreateView loads the section's suggestions into tagsToShow and seeds a SearchablePickerAdapter
 * with them plus the selected list. It then renders every adapter item into a FlowLayout through
 * updateView. The text watcher either restores tagsToShow when the search box is emptied or passes
 * the typed text to the adapter's filter. The activity's progress feedback bar is hidden while the
 * picker is built and shown again when the user cancels or the view is torn down.
 */
package com.welrotra.profile.completer.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welrotra.fragment.BaseFragment;
import com.welrotra.network.ApiConstants;
import com.welrotra.profile.R;
import com.welrotra.profile.completer.activity.ProfileCompleterActivity;
import com.welrotra.profile.completer.adapter.PickerAdapter;
import com.welrotra.profile.completer.adapter.SearchablePickerAdapter;
import com.welrotra.profile.completer.model.UserProfileCompleterData;
import com.welrotra.profile.completer.model.UserProfilePicker;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
import com.welrotra.view.text.AbstractTextWatcher;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchablePickerFragment extends BaseFragment implements ISkillInterestHoodFavFragment {

    public static final String TAG = "SearchablePickerFragment";
    /**
     * Argument key for an int read as the interest category; it only selects which interest list
     * is suggested.
     */
    public static final String CATEGORY = "CATEGORY";
    /**
     * Argument key for the section string; onCreateView handles "INTERESTS", "SKILLS" and
     * "HOOD_FAVS", and any other value leaves the selected list null.
     */
    public static final String TYPE = "TAG_TYPE";

    // contains list that needs to be shown on cancelling search.
    // cancel search = remove text from editTextSearch
    private List<UserProfilePicker> tagsToShow;
    /**
     * Built in onCreateView; the search watcher is attached only after this is assigned, so the
     * watcher never sees it unset.
     */
    private SearchablePickerAdapter adapter;
    private FlowLayout flowLayoutSearchResult;

    private EditText editTextSearch;
    private TextView textViewSearchCancel;

    @Inject
    protected ContentStore contentStore;
    @Inject
    protected ProfileCompleterStore profileCompleterStore;

    /**
     * Kept in a field because onActivityCreated checks it again to decide whether to focus the
     * search box.
     */
    private String type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentRootView = inflater.inflate(R.layout.search_interest_skill_hood_fav_picker, container, false);
        ((ProfileCompleterActivity) getLifecycleActivity()).hideProgressFeedbackBar();

        // get arguments received
        Bundle bundle = getArguments();

        final List<UserProfilePicker> listToShow;
        findViews(fragmentRootView);

        // Category id handed to the adapter: the OTHER id of the matching enum for interests and
        // skills, and 0 for HOOD_FAVS or missing arguments. For interests the CATEGORY argument
        // picks the tag list but not this id, so a HOBBIES argument still gives the adapter the
        // interest OTHER id.
        int category = 0;
        if (bundle != null) {
            type = bundle.getString(TYPE);
            int categoryArgument = bundle.getInt(CATEGORY);

            if (type.equals("INTERESTS")) {
                category = ApiConstants.UserProfileInterestCategory.OTHER.getId();
                ApiConstants.UserProfileInterestCategory categoryType = ApiConstants.UserProfileInterestCategory.getType(categoryArgument);
                // select specific tags according to category
                tagsToShow = setInterestTags(categoryType);

                // get selected tags
                UserProfileCompleterData data = profileCompleterStore.getUserProfileCompleterData();
                listToShow = data.getUserProfileInterestsList();
            } else if (type.equals("SKILLS")) {

                category = ApiConstants.UserProfileSkillCategory.OTHER.getId();

                tagsToShow = setSkillsTags();

                UserProfileCompleterData data = profileCompleterStore.getUserProfileCompleterData();
                listToShow = data.getUserProfileSkillsList();

                // focus on the edittext
                focusEditText(editTextSearch);
                editTextSearch.setHint(R.string.completer_add_your_own);
            } else if (type.equals("HOOD_FAVS")) {

                // HOOD_FAVS loads no suggestion list, so tagsToShow keeps whatever the field
                // already holds (null on a fresh instance) and the adapter starts with only the
                // selected entries.
                UserProfileCompleterData data = profileCompleterStore.getUserProfileCompleterData();
                listToShow = data.getUserProfileHoodFavsList();

                editTextSearch.setHint(R.string.completer_add_your_own);
            } else
                listToShow = null;
        } else
            listToShow = null;

        // add entries into adapter
        adapter = new SearchablePickerAdapter(getLifecycleActivity(), 0, new ArrayList<UserProfilePicker>(), this
                , type, category);
        // The adapter starts from an empty list with this fragment as its callback; suggestions
        // are set first, then the user's selected tags are added.
        adapter.setData(tagsToShow);
        adapter.addSearchableTags(listToShow);

        // add search text
        editTextSearch.addTextChangedListener(searchTextWatcher);

        // display tags
        updateView(adapter);

        setOnCLickListeners();

        ((ProfileCompleterActivity) getLifecycleActivity()).dismissProgressBar();
        return fragmentRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // SKILLS already focuses the box in onCreateView; HOOD_FAVS does it here, after the
        // activity has been created.
        if (type.equals("HOOD_FAVS")) {
            focusEditText(editTextSearch);
        }
    }

    /**
     * Stores the skills OTHER list in tagsToShow as well as returning it; with no store data the
     * field is left unchanged and its old value is returned.
     */
    private List<UserProfilePicker> setSkillsTags() {
        UserProfileCompleterData data = profileCompleterStore.getUserProfileCompleterData();
        if (data != null) {
            tagsToShow = data.getSkillsOther();
        }
        return tagsToShow;
    }

    /**
     * Picks the interest list for categoryType, storing it in tagsToShow and returning it; with no
     * store data the field is returned as it was.
     */
    private List<UserProfilePicker> setInterestTags(ApiConstants.UserProfileInterestCategory categoryType) {
        UserProfileCompleterData data = profileCompleterStore.getUserProfileCompleterData();
        if (data != null) {
            switch (categoryType) {
                case HOBBIES:
                    tagsToShow = data.getInterestsHobbies();
                    break;
                case SPORTS_OUTDOORS_EXERCISE:
                    tagsToShow = data.getInterestsSportsOutdoorsExercise();
                    break;
                case FAMILY_PARENTING:
                    tagsToShow = data.getInterestsFamilyParenting();
                    break;
                case HOME_GARDEN:
                    tagsToShow = data.getInterestsHomeGarden();
                    break;
                case GET_TOGETHERS_GAMES:
                    tagsToShow = data.getInterestsGetTogethersGames();
                    break;
                case THE_NEIGHBORHOOD:
                    tagsToShow = data.getInterestsTheNeighborhood();
                    break;
                case OTHER:
                    tagsToShow = data.getInterestsOther();
                    break;
            }
        }
        return tagsToShow;
    }

    private void findViews(View fragmentRootView) {
        editTextSearch = (EditText) fragmentRootView.findViewById(R.id.editTextSearch);
        textViewSearchCancel = (TextView) fragmentRootView.findViewById(R.id.textViewSearchCancel);
        flowLayoutSearchResult = (FlowLayout) fragmentRootView.findViewById(R.id.flowLayoutSearchResult);
    }

    private void setOnCLickListeners() {
        textViewSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Teardown restores the feedback bar too, so it also reappears on back navigation that
        // does not go through finishFragment.
        dismissKeyboard();
        Activity activity = getLifecycleActivity();
        if (activity != null) {
            ((ProfileCompleterActivity) activity).showProgressFeedbackBar();
        }
        super.onDestroyView();
    }

    /**
     * Hides the keyboard and restores the feedback bar before popping back; if the fragment is
     * detached it does nothing.
     */
    public void finishFragment() {
        dismissKeyboard();
        Activity activity = getLifecycleActivity();
        if (activity != null) {
            ((ProfileCompleterActivity) activity).showProgressFeedbackBar();
            activity.onBackPressed();
        }
    }

    private void dismissKeyboard() {
        // Uses the search box's window token, so findViews must have run before this is called.
        InputMethodManager mgr = (InputMethodManager) getLifecycleActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0);
    }

    @Override
    public void updateView(SearchablePickerAdapter adapter) {
        // update the rendered list after data is updated
        getLogger().v("Updating views");
        // Rebuilds the whole layout: all children are removed, then the adapter creates a fresh
        // view for each item because no convertView is passed, so three items give three new child
        // views.
        flowLayoutSearchResult.removeAllViews();

        int size = adapter.getCount();
        for (int i = 0; i < size; i++) {
            View item = adapter.getView(i, null, flowLayoutSearchResult);
            flowLayoutSearchResult.addView(item);
        }
    }

    /**
     * Part of the shared picker interface; this fragment only renders the searchable adapter.
     */
    @Override
    public void updateView(PickerAdapter adapter) {
        //ignored
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getLifecycleActivity();
        if (activity != null) {
            ((ProfileCompleterActivity) activity).showSkipButton(false);
        }
    }

    /**
     * Created together with the fragment instance, but registered on the search box only in
     * onCreateView, once the adapter exists.
     */
    private TextWatcher searchTextWatcher = new AbstractTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            String searchString = s.toString();

            // Clearing the box restores the section's full suggestion list rather than filtering
            // with an empty query.
            if (searchString.isEmpty()) {
                adapter.clear();
                adapter.setData(tagsToShow);
            } else {
                // An Android Filter does its filtering off the UI thread and publishes the results
                // later, so the adapter contents change asynchronously after each keystroke.
                adapter.getFilter().filter(searchString);
            }
        }
    };
}
