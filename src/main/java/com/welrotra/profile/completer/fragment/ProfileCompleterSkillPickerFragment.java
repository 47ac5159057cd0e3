/*
 * Lets the user pick skills in four categories, each shown as tag views in its own flow layout,
 * and sends the selection to the server through a command. onCreate builds one PickerAdapter per
 * category. onCreateView lays out the tags from the store's completer data. onActivityCreated adds
 * an animated neighbor example and scrolls to the last selected custom tag. The continue button
 * reads the selection stored under the "SKILLS" key, the same key the adapters are built with, and
 * executes AddUserProfileTagsCommand. The command result comes back through the @Subscribe method,
 * which either advances the completer or shows an error dialog.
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
import com.welrotra.network.ApiConstants;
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

import javax.inject.Inject;

/**
 * Neighbor skill picker fragment
 */
public class ProfileCompleterSkillPickerFragment extends BaseFragment {

    public final static String TAG = "ProfileCompleterSkillPickerFragment";

    /**
     * Fragment tag used to find an error dialog that is already shown, so repeated failures reuse
     * one dialog instead of stacking new ones.
     */
    private static final String ERROR_DIALOG = "ERROR_DIALOG";

    /**
     * One adapter per skill category. Each is created once in onCreate and reused to build the tag
     * views in setupViews.
     */
    private PickerAdapter servicesAdapter;
    private PickerAdapter languagesAdapter;
    private PickerAdapter emergencySkillsAdapter;
    private PickerAdapter otherAdapter;

    private FlowLayout flowLayoutServices;
    private FlowLayout flowLayoutLanguages;
    private FlowLayout flowLayoutEmergencySkills;
    private FlowLayout flowLayoutOtherSkills;
    private ScrollView scrollViewRoot;

    private TextView textViewSkillContinue;
    private LinearLayout linearLayoutExample;
    private View viewHeadingSpacer;

    protected @Inject ProfileCompleterStore profileCompleterStore;
    protected @Inject ContentStore contentStore;
    protected @Inject Commander commander;

    private Activity activity;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before the adapters are built, because createNewSkillAdapter passes
        // activity to the PickerAdapter constructor.
        activity = getLifecycleActivity();
        // createNewSkillAdapter keeps a non-null adapter and builds one only when the field is
        // still null.
        servicesAdapter = createNewSkillAdapter(servicesAdapter, ApiConstants.UserProfileSkillCategory.SERVICES);
        languagesAdapter = createNewSkillAdapter(languagesAdapter, ApiConstants.UserProfileSkillCategory.LANGUAGES);
        emergencySkillsAdapter = createNewSkillAdapter(emergencySkillsAdapter, ApiConstants.UserProfileSkillCategory.EMERGENCY_SKILLS);
        otherAdapter = createNewSkillAdapter(otherAdapter, ApiConstants.UserProfileSkillCategory.OTHER);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.profile_completer_skill_picker, container, false);
        findViews(view);
        setOnClickListeners();

        // May be null, in which case setupViews adds no tags.
        final UserProfileCompleterData userProfileCompleterData = profileCompleterStore.getUserProfileCompleterData();
        setupViews(userProfileCompleterData);

        ((ProfileCompleterActivity) activity).dismissProgressBar();
        // In a one-step completer this is the last step, so the continue button is relabelled
        // "done".
        setupStepForOneStepCompleter();
        return view;
    }

    private void setupStepForOneStepCompleter() {
        if (((ProfileCompleterActivity)activity).isOneStepCompleter()) {
            textViewSkillContinue.setText(getString(R.string.completer_done));
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the flow layouts are filled before the scroll call below
        // measures them.
        final UserProfileCompleterData userProfileCompleterData = profileCompleterStore.getUserProfileCompleterData();
        if (userProfileCompleterData != null) {
            final List<UserProfileCompleterData.NeighborExamples> neighborsWithSkills =
                    userProfileCompleterData.getNeighborsWithSkills();
            setupNeighborExample(neighborsWithSkills);
        }
        ((ProfileCompleterActivity) activity)
                .scrollToLastCustomTagSelected(scrollViewRoot, flowLayoutServices, flowLayoutLanguages,
                flowLayoutEmergencySkills, flowLayoutOtherSkills);
    }

    private void setupViews(final UserProfileCompleterData userProfileCompleterData) {
        // With null data all four flow layouts stay empty.
        if (userProfileCompleterData != null) {
            addSkills(flowLayoutServices, servicesAdapter, userProfileCompleterData.getSkillsServices());
            addSkills(flowLayoutLanguages, languagesAdapter, userProfileCompleterData.getSkillsLanguages());
            addSkills(flowLayoutEmergencySkills, emergencySkillsAdapter, userProfileCompleterData.getSkillsEmergencySkills());
            addSkills(flowLayoutOtherSkills, otherAdapter, userProfileCompleterData.getSkillsOther());
        }
    }

    private PickerAdapter createNewSkillAdapter(final PickerAdapter pickerAdapter, final ApiConstants.UserProfileSkillCategory category) {
        // Each adapter gets this fragment, the "SKILLS" key and its category id, so all four
        // categories share one selection key.
        return (pickerAdapter != null) ? pickerAdapter :
                new PickerAdapter<>(activity, 0, ProfileCompleterSkillPickerFragment.this, "SKILLS", category.getId());
    }

    private void findViews(final View view) {
        // The layout's root view must be a ScrollView, because the cast throws ClassCastException
        // otherwise.
        scrollViewRoot = (ScrollView) view;
        flowLayoutServices = view.findViewById(R.id.flowLayoutServices);
        flowLayoutLanguages = view.findViewById(R.id.flowLayoutLanguages);
        flowLayoutEmergencySkills = view.findViewById(R.id.flowLayoutEmergencySkills);
        flowLayoutOtherSkills = view.findViewById(R.id.flowLayoutOtherSkills);

        textViewSkillContinue = view.findViewById(R.id.textViewSkillContinue);
        linearLayoutExample = view.findViewById(R.id.linearLayoutExample);
        viewHeadingSpacer = view.findViewById(R.id.viewHeadingSpacer);
    }

    private void setupNeighborExample(final List<UserProfileCompleterData.NeighborExamples> skillExampleList) {
        // With no examples the example area stays as the layout defines it and the heading spacer
        // keeps its space.
        if (skillExampleList == null || skillExampleList.isEmpty()) {
            return;
        }

        final NeighborExampleView neighborExampleView =
                new NeighborExampleView(skillExampleList, getLifecycleActivity(), scrollViewRoot);
        linearLayoutExample.addView(neighborExampleView.createNeighborExampleView(linearLayoutExample));
        linearLayoutExample.setVisibility(View.VISIBLE);
        viewHeadingSpacer.setVisibility(View.GONE);

        // After back navigation the example shows its final state directly; on the first visit it
        // plays its initial animation.
        if (((ProfileCompleterActivity)activity).isBackPressed()) {
            neighborExampleView.setFinalLayoutWithoutAnimation();
        } else {
            neighborExampleView.startInitialAnimation();
        }
    }

    private void setOnClickListeners() {
        textViewSkillContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ((ProfileCompleterActivity) activity).showProgressBar();
                sendSkills();
            }
        });
    }

    private void sendSkills() {
        // The raw List cast treats the stored "SKILLS" data as UserProfilePicker items. The list
        // goes to the command as it is, even when null or empty.
        final List<UserProfilePicker> skillsSelectedFromDataStructure =
                (List) profileCompleterStore.getProfileCompleterTagsDataForKey("SKILLS");
        final AddUserProfileTagsCommand addUserProfileTagsCommand = new AddUserProfileTagsCommand(
                skillsSelectedFromDataStructure, UserProfilePicker.Type.SKILL, ((ProfileCompleterActivity) activity).getMode());
        // The command's result arrives later through the bus in addSkillsTags.
        commander.execute(addUserProfileTagsCommand);
    }

    @Override
    public void onResume() {
        super.onResume();

        final List<UserProfilePicker> skillsList = (List) profileCompleterStore.getProfileCompleterTagsDataForKey("SKILLS");

        // The skip button shows only when no skill is selected. For example, a null or empty list
        // gives true, and one selected skill gives false.
        final boolean mShouldDisplaySkipButton = (skillsList == null || skillsList.isEmpty());
        ((ProfileCompleterActivity) activity).setShouldTrackView(true);
        ((ProfileCompleterActivity) activity).showSkipButton(mShouldDisplaySkipButton);
    }

    /**
     * Populates tags onto a flow layout.
     *
     * @param flowLayout The view on which to add the tags
     * @param skillsAdapter The custom adapter to create the skill tag view
     * @param skillsSelectedFromList The complete list of tags to add
     * @param addedTags Any tags that the user added
     */
    private void addSkills(final FlowLayout flowLayout, final PickerAdapter skillsAdapter,
            List<UserProfilePicker> skillsSelectedFromList, final UserProfilePicker... addedTags) {
        // A null list is replaced with a new empty one, so a category with no data still clears
        // its adapter and adds no views.
        if (skillsSelectedFromList == null) {
            skillsSelectedFromList = new ArrayList<>();
        }

        if (addedTags != null && addedTags.length > 0) {
            // Only the first extra tag is considered. It is added to the caller's own list, and
            // contains, which uses equals, keeps duplicates out.
            final UserProfilePicker addedTag = addedTags[0];

            // Only add unique custom tag. Avoid adding duplicate.
            if (addedTag != null && !skillsSelectedFromList.contains(addedTag)) {
                skillsSelectedFromList.add(addedTag);
            }
        }

        int pickerAdapterCount;
        // The adapter is cleared before new data is set, so its count reflects only this list.
        skillsAdapter.clear();
        skillsAdapter.setData(skillsSelectedFromList);

        pickerAdapterCount = skillsAdapter.getCount();

        // Each position gets a freshly created view, since no view is passed in for reuse. The
        // views are appended to whatever the flow layout already holds.
        for (int i = 0; i < pickerAdapterCount; i++) {
            flowLayout.addView(skillsAdapter.getView(i, null, flowLayout));
        }
    }


    @Subscribe
    public void addSkillsTags(final AddUserProfileTagsCommand.AddUserProfileTagsCommandResult result) {
        final Activity activity = this.getLifecycleActivity();

        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //if we get a result and it was unsuccessful, or if we didn't get a result
                    //    then show it has a saving error
                    if (result != null && result.isSuccess()) {
                        // RESULT_OK is set before the step change, so the activity carries a
                        // success result for the updated profile.
                        activity.setResult(Activity.RESULT_OK);
                        ((ProfileCompleterActivity) activity).showNextStep("continue_with_update");
                    } else {
                        ((ProfileCompleterActivity) activity).dismissProgressBar();

                        GenericDialog dialog = (GenericDialog) getFragmentManager().findFragmentByTag(ERROR_DIALOG);
                        if (dialog == null) {
                            // The new dialog is built with this fragment's id and closes when its
                            // button is clicked.
                            dialog = GenericDialog.newInstance(getId())
                                    .setTitle(R.string.error_trouble_connecting)
                                    .setPositiveButtonText(R.string.ok)
                                    .isDismissOnClick(true);
                        }

                        // The dialog is shown only if it is neither visible nor already added, and
                        // only while this fragment is resumed.
                        if (!dialog.isVisible() && !dialog.isAdded() && isResumed()) {
                            dialog.show(getFragmentManager(), ERROR_DIALOG);
                        }
                    }
                }
            });
        }
    }
}
