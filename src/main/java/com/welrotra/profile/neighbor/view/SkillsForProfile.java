/*
 * Skills version of the tag section: it passes the profile's skill list, the skills layout and the
 * "SKILLS" key to TagsForProfile. When no completer data is cached it fetches the skill catalogue
 * through a command, blocking the UI until the result arrives as a bus event. A non-null result
 * opens the single-step profile completer with the skills step; otherwise an error dialog is
 * shown.
 */
package com.welrotra.profile.neighbor.view;

import com.welrotra.model.user.UserProfile;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.network.ApiConstants;
import com.welrotra.profile.R;
import com.welrotra.profile.command.FetchSkillsListCommand;
import com.welrotra.profile.neighbor.fragment.ProfileViewInterface;
import com.squareup.otto.Subscribe;

public class SkillsForProfile extends TagsForProfile{

    public SkillsForProfile(ProfileViewInterface fragment, UserProfile userProfile, FeedNavigator feedNavigator) {
        super(fragment, userProfile, userProfile.getSkillList(), R.layout.profile_skill_tags, "SKILLS", feedNavigator);
    }

    @Override
    public void executeCommandToFetchTagList() {
        // The UI stays blocked until handleFetchTagListCommand unblocks it, so the result handler
        // must run for every fetch.
        profileViewInterface.blockUI();
        FetchSkillsListCommand commandToFetchTagList = new FetchSkillsListCommand();
        commander.execute(commandToFetchTagList);
    }

    @Override
    public ApiConstants.ProfileCompleterSteps getStepToAdd() {
        return ApiConstants.ProfileCompleterSteps.PROFILE_COMPLETER_SKILLS_STEP;
    }

    @Subscribe
    public void handleFetchTagListCommand(final FetchSkillsListCommand.Result result) {
        // Bus events may arrive off the main thread, so all view work is posted to the UI thread;
        // the UI is unblocked first whether the fetch succeeded or not.
        profileViewInterface.profileActivity().runOnUiThread(() -> {
            profileViewInterface.unBlockUI();
            if (result != null && result.getJsonListArray() != null) {
                openProfileCompleter(result.getJsonListArray(), result.getNeighbor(), result.getNeighborExampleData());
            } else {
                showErrorDialog();
            }
        });
    }

}
