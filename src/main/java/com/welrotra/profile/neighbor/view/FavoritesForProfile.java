/*
 * Provides the neighborhood favorites variant of the shared tag section. The superclass receives
 * the profile's neighborhood attribute list, the favorites layout and the "HOOD_FAVS" key. This
 * class starts the fetch with FetchFavoritesListCommand, and the Otto-subscribed handler hands the
 * returned list, neighbor and example data to openProfileCompleter. The UI stays blocked from the
 * fetch until a result arrives.
 */
package com.welrotra.profile.neighbor.view;

import android.app.Activity;

import com.welrotra.model.user.UserProfile;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.network.ApiConstants;
import com.welrotra.profile.R;
import com.welrotra.profile.command.FetchFavoritesListCommand;
import com.welrotra.profile.neighbor.fragment.ProfileViewInterface;
import com.squareup.otto.Subscribe;

import org.json.JSONArray;

public class FavoritesForProfile extends TagsForProfile
{
    public FavoritesForProfile(ProfileViewInterface profileViewInterface, UserProfile userProfile, FeedNavigator feedNavigator)
    {
        super(profileViewInterface, userProfile, userProfile.getNeighborhoodAttributeList(),
                R.layout.profile_favorites_tags, "HOOD_FAVS", feedNavigator);
    }

    @Override
    public void executeCommandToFetchTagList()
    {
        // This block is released only by unBlockUI in handleFetchTagListCommand, so that handler
        // must run for every result, failed ones included.
        profileViewInterface.blockUI();
        FetchFavoritesListCommand fetchFavoritesListCommand = new FetchFavoritesListCommand();
        commander.execute(fetchFavoritesListCommand);
    }

    @Override
    public ApiConstants.ProfileCompleterSteps getStepToAdd()
    {
        return ApiConstants.ProfileCompleterSteps.PROFILE_COMPLETER_NEIGHBORHOOD_STEP;
    }

    @Subscribe
    public void handleFetchTagListCommand(final FetchFavoritesListCommand.Result result)
    {
        Activity activity = profileViewInterface.profileActivity();
        // View and dialog work is posted to the main thread because the result event is not
        // assumed to arrive there.
        activity.runOnUiThread(() ->
        {
            // Unblocking comes before the failure check, so the UI is freed on both the error and
            // success paths.
            profileViewInterface.unBlockUI();

            // Check for failed response
            boolean errorFetchingData = (result == null || result.getJsonListArray() == null);
            // A null result or a null list counts as failure, so an error dialog is shown and the
            // completer is not opened.
            if(errorFetchingData)
            {
                showErrorDialog();
                return;
            }

            JSONArray favoritesJsonArray = result.getJsonListArray();

            openProfileCompleter(favoritesJsonArray, result.getNeighbor(), result.getNeighborExampleData());

        });
    }
}
