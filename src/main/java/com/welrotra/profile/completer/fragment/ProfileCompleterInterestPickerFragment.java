/*
 * Shows a screen of selectable interest tags in seven categories, each with its own FlowLayout,
 * its own PickerAdapter and a trailing "more" entry. onCreate builds the adapters and "more"
 * entries. onCreateView fills every category from the ProfileCompleterStore data, and
 * onActivityCreated adds the neighbor example panel and asks the host to scroll to the last custom
 * tag. Tapping continue sends the store's "INTERESTS" selection as an AddUserProfileTagsCommand
 * through the Commander. Its result arrives on the bus in addInterestTags, which either moves the
 * host to its next step or shows one error dialog. The host is cast to ProfileCompleterActivity
 * throughout, so any other host fails with a ClassCastException.
 */
package com.welrotra.profile.completer.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welrotra.command.Commander;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.fragment.BaseFragment;
import com.welrotra.network.ApiConstants.UserProfileInterestCategory;
import com.welrotra.profile.R;
import com.welrotra.profile.command.AddUserProfileTagsCommand;
import com.welrotra.profile.completer.NeighborExampleView;
import com.welrotra.profile.completer.activity.ProfileCompleterActivity;
import com.welrotra.profile.completer.adapter.PickerAdapter;
import com.welrotra.profile.completer.model.UserProfileCompleterData;
import com.welrotra.profile.completer.model.UserProfilePicker;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ProfileCompleterInterestPickerFragment extends BaseFragment {
    public static final String TAG = "ProfileCompleterInterestPickerFragment";
    /**
     * Fragment tag for the error dialog, used both to look up an existing copy and to show a new
     * one, so at most one is added at a time.
     */
    private static final String ERROR_DIALOG = "ERROR_DIALOG";

    /**
     * One adapter per category, each built with the "INTERESTS" key and its category id; it
     * supplies the views appended to the matching FlowLayout.
     */
    private PickerAdapter hobbiesAdapter;
    private PickerAdapter sportsOutdoorsExerciseAdapter;
    private PickerAdapter familyParentingAdapter;
    private PickerAdapter homeGardenAdapter;
    private PickerAdapter getTogethersGamesAdapter;
    private PickerAdapter theNeighborhoodAdapter;
    private PickerAdapter otherAdapter;

    private FlowLayout flowLayoutHobbies;
    private FlowLayout flowLayoutSportsOutdoorsExercise;
    private FlowLayout flowLayoutFamilyParenting;
    private FlowLayout flowLayoutHomeGarden;
    private FlowLayout flowLayoutGetTogethersGames;
    private FlowLayout flowLayoutTheNeighborhood;
    private FlowLayout flowLayoutOtherInterests;

    private LinearLayout linearLayoutExample;
    private TextView textViewInterestContinue;

    /**
     * Per-category "more" entries, appended last to each category's list in setupViews; keeping
     * them in fields lets contains() detect an entry that is already present.
     */
    private UserProfilePicker searchTagHobbies;
    private UserProfilePicker searchTagSportsOutdoorsExercise;
    private UserProfilePicker searchTagFamilyParenting;
    private UserProfilePicker searchTagHomeGarden;
    private UserProfilePicker searchTagGetTogethersGames;
    private UserProfilePicker searchTagTheNeighborhood;
    private UserProfilePicker searchTagOtherInterests;

    /**
     * The inflated root; it is passed to NeighborExampleView and to the host's scroll helper.
     */
    private ScrollView scrollViewRoot;
    private View viewHeadingSpacer;

    /**
     * Set by the members injector; onCreateView reads profileCompleterStore, so injection must
     * happen before the view is created.
     */
    protected Commander commander;
    protected ContentStore contentStore;
    protected ProfileCompleterStore profileCompleterStore;

    private Activity activity;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be captured before the adapters are built, because createNewInterestAdapter passes
        // this field to each PickerAdapter; moving it later would give them null.
        activity = getLifecycleActivity();
        // Each field is passed back in so an existing entry is kept; on a fresh instance every
        // field is null, so seven new entries are made.
        searchTagHobbies = createSearchTag(searchTagHobbies, UserProfileInterestCategory.HOBBIES.getId());
        searchTagSportsOutdoorsExercise = createSearchTag(searchTagSportsOutdoorsExercise, UserProfileInterestCategory.SPORTS_OUTDOORS_EXERCISE.getId());
        searchTagFamilyParenting = createSearchTag(searchTagFamilyParenting, UserProfileInterestCategory.FAMILY_PARENTING.getId());
        searchTagHomeGarden = createSearchTag(searchTagHomeGarden, UserProfileInterestCategory.HOME_GARDEN.getId());
        searchTagGetTogethersGames = createSearchTag(searchTagGetTogethersGames, UserProfileInterestCategory.GET_TOGETHERS_GAMES.getId());
        searchTagTheNeighborhood = createSearchTag(searchTagTheNeighborhood, UserProfileInterestCategory.THE_NEIGHBORHOOD.getId());
        searchTagOtherInterests = createSearchTag(searchTagOtherInterests, UserProfileInterestCategory.OTHER.getId());

        // Same keep-or-create pattern for the seven adapters, one per UserProfileInterestCategory.
        hobbiesAdapter = createNewInterestAdapter(hobbiesAdapter, UserProfileInterestCategory.HOBBIES);
        sportsOutdoorsExerciseAdapter = createNewInterestAdapter(sportsOutdoorsExerciseAdapter, UserProfileInterestCategory.SPORTS_OUTDOORS_EXERCISE);
        familyParentingAdapter = createNewInterestAdapter(familyParentingAdapter, UserProfileInterestCategory.FAMILY_PARENTING);
        homeGardenAdapter = createNewInterestAdapter(homeGardenAdapter, UserProfileInterestCategory.HOME_GARDEN);
        getTogethersGamesAdapter = createNewInterestAdapter(getTogethersGamesAdapter, UserProfileInterestCategory.GET_TOGETHERS_GAMES);
        theNeighborhoodAdapter = createNewInterestAdapter(theNeighborhoodAdapter, UserProfileInterestCategory.THE_NEIGHBORHOOD);
        otherAdapter = createNewInterestAdapter(otherAdapter, UserProfileInterestCategory.OTHER);
    }

    /**
     * Returns the given adapter unchanged when non-null; otherwise makes one with the host
     * activity, 0, this fragment, the "INTERESTS" key and the category id.
     */
    private PickerAdapter createNewInterestAdapter(final PickerAdapter interestAdapter, final UserProfileInterestCategory category) {
        return interestAdapter == null
                ? new PickerAdapter<>(activity, 0, this, "INTERESTS", category.getId())
                : interestAdapter;
    }

    /**
     * A new entry is labelled with the completer_more string and tagged with the category id it
     * was given.
     */
    private UserProfilePicker createSearchTag(final UserProfilePicker searchTag, final int tag) {
        return searchTag == null
                ? new UserProfilePicker(getString(R.string.completer_more), tag)
                : searchTag;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The layout is inflated without attaching it, and its root is cast to ScrollView, so the
        // layout's root must be a ScrollView.
        final View view = inflater.inflate(R.layout.profile_completer_interest_picker, container, false);
        scrollViewRoot = (ScrollView) view;

        // findViews must come first: the listener setup, setupViews and the one-step check all use
        // the fields it fills, and would otherwise hit null.
        findViews(view);
        setOnClickListeners();
        // When the store has no data, setupViews adds nothing and every FlowLayout stays as
        // inflated.
        setupViews(profileCompleterStore.getUserProfileCompleterData());
        ((ProfileCompleterActivity) activity).dismissProgressBar();

        setupStepForOneStepCompleter();

        return view;
    }

    /**
     * In one-step mode the continue label becomes the completer_done string; otherwise the
     * layout's own text stays.
     */
    private void setupStepForOneStepCompleter() {
        if (((ProfileCompleterActivity) activity).isOneStepCompleter()) {
            textViewInterestContinue.setText(getString(R.string.completer_done));

        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The data is read again here; the example panel and the scroll call use the views found
        // in onCreateView, so they run only after the view exists.
        final UserProfileCompleterData userProfileCompleterData = profileCompleterStore.getUserProfileCompleterData();
        if (userProfileCompleterData != null) {
            setupNeighborExample(userProfileCompleterData.getNeighborsWithInterests());
        }

        ((ProfileCompleterActivity) activity).scrollToLastCustomTagSelected(
                scrollViewRoot,
                flowLayoutHobbies,
                flowLayoutSportsOutdoorsExercise,
                flowLayoutFamilyParenting,
                flowLayoutHomeGarden,
                flowLayoutGetTogethersGames,
                flowLayoutTheNeighborhood,
                flowLayoutOtherInterests
        );
    }


    /**
     * Setup the views from the ProfileCompleterStore data
     */
    private void setupViews(final UserProfileCompleterData userProfileCompleterData) {
        // Null data is skipped as a whole; a null list for a single category is handled in
        // addInterestsWithSearchableInterestPicker.
        if (userProfileCompleterData != null) {
            addInterestsWithSearchableInterestPicker(flowLayoutHobbies, hobbiesAdapter, userProfileCompleterData.getVisibleInterestsHobbies(), searchTagHobbies);
            addInterestsWithSearchableInterestPicker(flowLayoutSportsOutdoorsExercise, sportsOutdoorsExerciseAdapter, userProfileCompleterData.getVisibleInterestsSportsOutdoorsExercise(), searchTagSportsOutdoorsExercise);
            addInterestsWithSearchableInterestPicker(flowLayoutFamilyParenting, familyParentingAdapter, userProfileCompleterData.getVisibleInterestsFamilyParenting(), searchTagFamilyParenting);
            addInterestsWithSearchableInterestPicker(flowLayoutHomeGarden, homeGardenAdapter, userProfileCompleterData.getVisibleInterestsHomeGarden(), searchTagHomeGarden);
            addInterestsWithSearchableInterestPicker(flowLayoutGetTogethersGames, getTogethersGamesAdapter, userProfileCompleterData.getVisibleInterestsGetTogethersGames(), searchTagGetTogethersGames);
            addInterestsWithSearchableInterestPicker(flowLayoutTheNeighborhood, theNeighborhoodAdapter, userProfileCompleterData.getVisibleInterestsTheNeighborhood(), searchTagTheNeighborhood);
            addInterestsWithSearchableInterestPicker(flowLayoutOtherInterests, otherAdapter, userProfileCompleterData.getVisibleInterestsOther(), searchTagOtherInterests);
        }
    }

    /**
     * A null or empty list leaves the example panel and the heading spacer as the layout defines
     * them.
     */
    private void setupNeighborExample(final List<UserProfileCompleterData.NeighborExamples> interestExampleList) {
        if (interestExampleList != null && !interestExampleList.isEmpty()) {
            final NeighborExampleView neighborExampleView = new NeighborExampleView(interestExampleList, getLifecycleActivity(), scrollViewRoot);
            linearLayoutExample.addView(neighborExampleView.createNeighborExampleView(linearLayoutExample));
            linearLayoutExample.setVisibility(View.VISIBLE);

            // The spacer is hidden only when the example panel is shown.
            viewHeadingSpacer.setVisibility(View.GONE);

            // Coming back via back press shows the panel in its final state at once; otherwise its
            // opening animation plays.
            if (((ProfileCompleterActivity) activity).isBackPressed()) {
                neighborExampleView.setFinalLayoutWithoutAnimation();
            } else {
                neighborExampleView.startInitialAnimation();
            }
        }
    }

    private void findViews(final View view) {
        flowLayoutHobbies = view.findViewById(R.id.flowLayoutHobbies);
        flowLayoutSportsOutdoorsExercise = view.findViewById(R.id.flowLayoutSportsOutdoorsExercise);
        flowLayoutFamilyParenting = view.findViewById(R.id.flowLayoutFamilyParenting);
        flowLayoutHomeGarden = view.findViewById(R.id.flowLayoutHomeGarden);
        flowLayoutGetTogethersGames = view.findViewById(R.id.flowLayoutGetTogethersGames);
        flowLayoutTheNeighborhood = view.findViewById(R.id.flowLayoutTheNeighborhood);
        flowLayoutOtherInterests = view.findViewById(R.id.flowLayoutOtherInterests);
        textViewInterestContinue = view.findViewById(R.id.textViewInterestContinue);
        linearLayoutExample = view.findViewById(R.id.linearLayoutExample);
        viewHeadingSpacer = view.findViewById(R.id.viewHeadingSpacer);
    }

    private void setOnClickListeners() {
        // The only listener set here; the tap sends whatever the store currently holds under
        // "INTERESTS".
        textViewInterestContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ((ProfileCompleterActivity) activity).dismissProgressBar();
                sendInterests();
            }
        });
    }

    /**
     * The adapter is cleared before new data is set, then one view per item is appended in order,
     * each made fresh since convertView is null. For example, three interests plus the "more"
     * entry give a count of 4 and four views.
     */
    private void addInterests(final FlowLayout flowLayout, final PickerAdapter adapter, final List<UserProfilePicker> interests) {
        adapter.clear();
        adapter.setData(interests);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final View candidateView = adapter.getView(i, null, flowLayout);
            flowLayout.addView(candidateView);
        }
    }

    /**
     * A null list becomes an empty one, so the category still shows its "more" entry alone: null
     * gives [more] and one view. A non-null list is changed in place by the add, and the
     * contains() check stops a second "more" entry when the same list is set up again.
     */
    private void addInterestsWithSearchableInterestPicker(final FlowLayout flowLayout, final PickerAdapter adapter, List<UserProfilePicker> interests, final UserProfilePicker searchTag) {
        if (interests == null) {
            interests = new ArrayList<>();
        }
        if (!interests.contains(searchTag)) {
            interests.add(searchTag);
        }

        addInterests(flowLayout, adapter, interests);
    }

    private void sendInterests() {
        // Uses the same "INTERESTS" key the adapters were built with; the raw list goes to the
        // command as stored.
        final List interests = profileCompleterStore.getProfileCompleterTagsDataForKey("INTERESTS");
        final AddUserProfileTagsCommand command = new AddUserProfileTagsCommand(
                interests,
                UserProfilePicker.Type.INTEREST,
                ((ProfileCompleterActivity) activity).getMode());

        // The outcome comes back on the bus to addInterestTags.
        commander.execute(command);
    }

    @Override
    public void onResume() {
        super.onResume();
        final List interestsList = profileCompleterStore.getProfileCompleterTagsDataForKey("INTERESTS");
        // The skip button is shown only when no interest is stored, whether the list is null or
        // empty.
        final boolean isInterestsEmpty = interestsList == null || interestsList.isEmpty();

        ((ProfileCompleterActivity) activity).setShouldTrackView(true);
        ((ProfileCompleterActivity) activity).showSkipButton(isInterestsEmpty);
    }

    /**
     * Otto calls this when an AddUserProfileTagsCommandResult is posted.
     */
    @Subscribe
    public void addInterestTags(final AddUserProfileTagsCommand.AddUserProfileTagsCommandResult result) {
        // Read fresh rather than from the field; when the fragment is detached this is null and
        // the result is dropped.
        final Activity activity = getLifecycleActivity();
        if (activity != null) {
            // Runs on the UI thread because the handler changes views, the activity result and
            // fragments, whatever thread the result was posted on.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null result is treated the same as a failed one.
                    if (result != null && result.isSuccess()) {
                        // RESULT_OK is set before moving on, so the caller sees success even if
                        // later steps are left.
                        activity.setResult(Activity.RESULT_OK);
                        ((ProfileCompleterActivity) activity).showNextStep("continue_with_update");
                    } else {
                        ((ProfileCompleterActivity) activity).dismissProgressBar();
                        // An existing dialog under the tag is reused instead of building a second
                        // one.
                        GenericDialog errorDialog = (GenericDialog) getFragmentManager().findFragmentByTag(ERROR_DIALOG);
                        if (errorDialog == null) {
                            errorDialog = GenericDialog.newInstance(getId())
                                    .setTitle(R.string.error_trouble_connecting)
                                    .setPositiveButtonText(R.string.ok)
                                    .isDismissOnClick(true);
                        }

                        // Shows the dialog only when it is neither visible nor added and this
                        // fragment is resumed, so no show is attempted while it is paused or
                        // stopped.
                        if (!errorDialog.isVisible() && !errorDialog.isAdded() && ProfileCompleterInterestPickerFragment.this.isResumed()) {
                            errorDialog.show(getFragmentManager(), ERROR_DIALOG);
                        }
                    }
                }
            });
        }
    }
}
