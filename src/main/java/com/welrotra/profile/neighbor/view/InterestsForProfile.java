/*
 * Provides the interests variant of the shared tag section. The superclass receives the profile's
 * interest list, the interests layout and the "INTERESTS" key. The section fetches the interests
 * list with FetchInterestsListCommand. The Otto-subscribed handler then passes the list, neighbor
 * and example data to openProfileCompleter, which uses the interests step returned by
 * getStepToAdd.
 */
package com.welrotra.profile.neighbor.view;

import android.app.Activity;

import com.welrotra.model.user.UserProfile;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.network.ApiConstants;
import com.welrotra.profile.R;
import com.welrotra.profile.command.FetchInterestsListCommand;
import com.welrotra.profile.neighbor.fragment.ProfileViewInterface;
import com.squareup.otto.Subscribe;

import org.json.JSONArray;

public class InterestsForProfile extends TagsForProfile
{
    public InterestsForProfile(ProfileViewInterface profileViewInterface, UserProfile userProfile, FeedNavigator feedNavigator)
    {
        super(profileViewInterface, userProfile, userProfile.getInterestList(), R.layout.profile_interest_tags,
                "INTERESTS", feedNavigator);
    }

    @Override
    public void executeCommandToFetchTagList()
    {
        // This pairs with unBlockUI in handleFetchTagListCommand, which runs for every result so
        // the UI is never left blocked.
        profileViewInterface.blockUI();

        FetchInterestsListCommand fetchInterestsListCommand = new FetchInterestsListCommand();
        commander.execute(fetchInterestsListCommand);
    }

    @Subscribe
    public void handleFetchTagListCommand(final FetchInterestsListCommand.Result result)
    {
        Activity activity = profileViewInterface.profileActivity();
        // The handler's view work is posted to the main thread because the result event is not
        // assumed to arrive there.
        activity.runOnUiThread(() ->
        {
            profileViewInterface.unBlockUI();

            // Check for failed response
            boolean errorFetchingData = (result == null || result.getJsonListArray() == null);
            // A null result or a null list means the fetch failed, so an error dialog replaces
            // opening the completer.
            if(errorFetchingData)
            {
                showErrorDialog();
                return;
            }

            JSONArray interestsJsonArray = result.getJsonListArray();
            openProfileCompleter(interestsJsonArray, result.getNeighbor(), result.getExampleData());

        });
    }

    @Override
    public ApiConstants.ProfileCompleterSteps getStepToAdd()
    {
        // This step value tells the shared tag section which profile completer step to add when
        // interests are edited.
        return ApiConstants.ProfileCompleterSteps.PROFILE_COMPLETER_INTERESTS_STEP;
    }


}
