/*
 * Shows a grid of neighbor profile photos taken from the profile completer store, or the current
 * user's own photo when there are too few neighbors, plus a continue button that moves the host
 * activity to its next step. onCreate reads the neighbor list from the store once. onCreateView
 * inflates the layout, binds the views, wires the button and dismisses the host's progress bar.
 * onActivityCreated then fills the grid, so it relies on the view fields that onCreateView has
 * already set. The host is cast to ProfileCompleterActivity in several places, so this fragment
 * only works inside that activity.
 */
package com.welrotra.profile.completer.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.fragment.BaseFragment;
import com.welrotra.model.Photo;
import com.welrotra.model.UserLiteModel;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.network.ApiConstants;
import com.welrotra.profile.R;
import com.welrotra.profile.completer.IProfileUpdater;
import com.welrotra.profile.completer.activity.ProfileCompleterActivity;
import com.welrotra.profile.completer.model.UserProfileCompleterData;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;

import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

public class ProfileCompleterReplaceableContentFragment extends BaseFragment {

    public final static String TAG = "ProfileCompleterReplaceableContentFragment";

    /**
     * ZERO to NINE serve both as list indices into neighborList and as the size thresholds that
     * pick a grid layout in inflatePhotos.
     */
    private final static int ZERO = 0;
    private final static int ONE = 1;
    private final static int TWO = 2;
    private final static int THREE = 3;
    private final static int FOUR = 4;
    private final static int FIVE = 5;
    private final static int SIX = 6;
    private final static int SEVEN = 7;
    private final static int EIGHT = 8;
    private final static int NINE = 9;
    /**
     * Passed as both width and height to getPhotoURLWithSize, so each neighbor photo is requested
     * as a 150 by 150 square.
     */
    private final static int PHOTO_SIZE = 150;

    private TextView textViewHeading;
    private TextView buttonSkipContinue;

    /**
     * Slots Zero to Eight form the neighbor grid. Which slots get a photo depends on the neighbor
     * count, and a slot is made visible only when it receives a non-null URL.
     */
    private Avatar imageViewNeighborZero;
    private Avatar imageViewNeighborOne;
    private Avatar imageViewNeighborTwo;
    private Avatar imageViewNeighborThree;
    private Avatar imageViewNeighborFour;
    private Avatar imageViewNeighborFive;

    /**
     * linearLayoutNeighborPhotos holds the whole grid. linearLayoutNoNeighborPhotos replaces it
     * when hidePhotoGrid runs. The second and third rows are hidden for smaller neighbor counts.
     */
    private LinearLayout linearLayoutNeighborPhotos;
    private LinearLayout linearLayoutSecondRowOfPhotos;
    private LinearLayout linearLayoutThirdRowOfPhotos;
    private LinearLayout linearLayoutNoNeighborPhotos;

    private Avatar imageViewNeighborSix;
    private Avatar imageViewNeighborSeven;
    private Avatar imageViewNeighborEight;
    private Avatar imageViewProfilePicture;

    /**
     * Host activity taken from getLifecycleActivity. It is set in onCreate and again in
     * onCreateView, and the click handler, setHeaderText and onResume all cast it.
     */
    private Activity context;

    @Inject protected ProfileCompleterStore profileCompleterStore;
    @Inject protected ContentStore contentStore;

    /**
     * Stays null when the store has no completer data, which makes inflatePhotos fall back to
     * hidePhotoGrid.
     */
    private List<UserLiteModel> neighborList;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getLifecycleActivity();

        // The neighbor list should have already been fetched, and stored in the ProfileCompleterStore.
        if (neighborList == null) {
            // The store may hold no data yet; in that case neighborList stays null and the
            // fallback photo is used.
            final UserProfileCompleterData userProfileCompleterData =
                    profileCompleterStore.getUserProfileCompleterData();
            if (userProfileCompleterData != null) {
                neighborList = userProfileCompleterData.getNeighborList();
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        final View view = inflater.inflate(R.layout.profile_completer_replaceable_content, container, false);
        findViews(view);

        buttonSkipContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ((ProfileCompleterActivity)context).showProgressBar();
                continueClickListener();
            }
        });

        // Re-read here so the casts below and in the click handler use the activity the fragment
        // is currently attached to.
        context = getLifecycleActivity();
        ((ProfileCompleterActivity) context).dismissProgressBar();
        setHeaderText();

        return view;
    }

    private void continueClickListener() {
        // Only a host implementing IProfileUpdater is told to advance, with the key
        // "continue_without_update"; any other host gets no step change from the click.
        if (context instanceof IProfileUpdater) {
            ((IProfileUpdater) context).showNextStep("continue_without_update");
        }
    }

    private void findViews(final View view) {
        textViewHeading = view.findViewById(R.id.textViewHeading);
        buttonSkipContinue = view.findViewById(R.id.textViewContinue);

        imageViewNeighborZero = view.findViewById(R.id.imageViewNeighborExampleZero);
        imageViewNeighborOne = view.findViewById(R.id.imageViewNeighborExampleOne);
        imageViewNeighborTwo = view.findViewById(R.id.imageViewNeighborExampleTwo);
        imageViewNeighborThree = view.findViewById(R.id.imageViewNeighborExampleThree);
        imageViewNeighborFour = view.findViewById(R.id.imageViewNeighborExampleFour);
        imageViewNeighborFive = view.findViewById(R.id.imageViewNeighborExampleFive);
        imageViewNeighborSix = view.findViewById(R.id.imageViewNeighborExampleSix);
        imageViewNeighborSeven = view.findViewById(R.id.imageViewNeighborExampleSeven);
        imageViewNeighborEight = view.findViewById(R.id.imageViewNeighborExampleEight);
        imageViewProfilePicture = view.findViewById(R.id.imageViewProfilePicture);

        linearLayoutThirdRowOfPhotos = view.findViewById(R.id.linearLayoutThirdRowOfPhotos);
        linearLayoutSecondRowOfPhotos = view.findViewById(R.id.linearLayoutSecondRowOfPhotos);
        linearLayoutNeighborPhotos = view.findViewById(R.id.linearLayoutNeighborPhotos);
        linearLayoutNoNeighborPhotos = view.findViewById(R.id.linearLayoutNoNeighborPhotos);
    }

    private void setHeaderText() {
        // In NUX mode the heading keeps its text from the layout; every other mode replaces it
        // with the update-your-profile string.
        final int mode = ((ProfileCompleterActivity) context).getMode();

        if (mode == ApiConstants.ProfileCompleterMode.PROFILE_COMPLETER_MODE_NUX.getId()) {
            return;
        }

        textViewHeading.setText(getString(R.string.completer_update_your_profile));
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the Avatar and layout fields found there are non-null when
        // the grid is filled.
        inflatePhotos();
    }

    /**
     * Trace by neighbor count: 3 fills slots One, Two and Three with indices 0 to 2 and hides rows
     * two and three. 4 or 5 fills slots Zero, One, Three and Five with indices 0 to 3 and hides
     * row three. 6 to 8 fills slots Zero to Five and hides row three. 9 or more fills all nine
     * slots and ignores the rest. 0 to 2, or a null list, shows the user's own photo. For example,
     * 7 neighbors shows indices 0 to 5 and never shows index 6.
     */
    private void inflatePhotos() {
        try {
            // Fill the photo grid according to the number of neighbors; with fewer than 3, show the user's own photo.
            if (neighborList != null) {

                if (neighborList.size() == THREE) {
                    setImageBitmap(imageViewNeighborOne, getUsersPhoto(ZERO));
                    setImageBitmap(imageViewNeighborTwo, getUsersPhoto(ONE));
                    setImageBitmap(imageViewNeighborThree, getUsersPhoto(TWO));
                    linearLayoutSecondRowOfPhotos.setVisibility(View.GONE);
                    linearLayoutThirdRowOfPhotos.setVisibility(View.GONE);

                } else if (neighborList.size() >= FOUR && neighborList.size() < SIX) {
                    setImageBitmap(imageViewNeighborZero,getUsersPhoto(ZERO));
                    setImageBitmap(imageViewNeighborOne, getUsersPhoto(ONE));
                    setImageBitmap(imageViewNeighborThree, getUsersPhoto(TWO));
                    setImageBitmap(imageViewNeighborFive, getUsersPhoto(THREE));
                    linearLayoutThirdRowOfPhotos.setVisibility(View.GONE);

                } else if (neighborList.size() >= SIX && neighborList.size() < NINE) {
                    setImageBitmap(imageViewNeighborZero, getUsersPhoto(ZERO));
                    setImageBitmap(imageViewNeighborOne, getUsersPhoto(ONE));
                    setImageBitmap(imageViewNeighborTwo, getUsersPhoto(TWO));
                    setImageBitmap(imageViewNeighborThree, getUsersPhoto(THREE));
                    setImageBitmap(imageViewNeighborFour, getUsersPhoto(FOUR));
                    setImageBitmap(imageViewNeighborFive, getUsersPhoto(FIVE));
                    linearLayoutThirdRowOfPhotos.setVisibility(View.GONE);

                } else if (neighborList.size() >= NINE) {
                    setImageBitmap(imageViewNeighborZero, getUsersPhoto(ZERO));
                    setImageBitmap(imageViewNeighborOne, getUsersPhoto(ONE));
                    setImageBitmap(imageViewNeighborTwo, getUsersPhoto(TWO));
                    setImageBitmap(imageViewNeighborThree, getUsersPhoto(THREE));
                    setImageBitmap(imageViewNeighborFour, getUsersPhoto(FOUR));
                    setImageBitmap(imageViewNeighborFive, getUsersPhoto(FIVE));
                    setImageBitmap(imageViewNeighborSix, getUsersPhoto(SIX));
                    setImageBitmap(imageViewNeighborSeven, getUsersPhoto(SEVEN));
                    setImageBitmap(imageViewNeighborEight, getUsersPhoto(EIGHT));

                } else {
                    hidePhotoGrid();
                }

            } else {
                hidePhotoGrid();
            }

        } catch (final ExecutionException | InterruptedException e) {
            getLogger().e(e, "Setting image bitmap failed");
        }
    }

    /**
     * Swaps the grid for the no-neighbor container and, when a session exists, loads the current
     * user's sized photo URL into imageViewProfilePicture.
     */
    private void hidePhotoGrid() throws ExecutionException, InterruptedException {
        linearLayoutNeighborPhotos.setVisibility(View.GONE);
        linearLayoutNoNeighborPhotos.setVisibility(View.VISIBLE);

        final CurrentUserSession currentUserSession = contentStore.getCurrentUserSession();

        if (currentUserSession != null) {
            final URL url = currentUserSession.getPhoto().getPhotoAttachmentSizedUrl();
            setImageBitmap(imageViewProfilePicture, url);
        }
    }

    /**
     * Returns null when the list entry or its photo is null. The callers pass only indices below
     * the size thresholds of their branch, so get never goes out of range.
     */
    private URL getUsersPhoto(final int number) {
        final UserLiteModel user = neighborList.get(number);
        if (user != null) {
            final Photo usersPhoto = user.getUserPhoto();
            if (usersPhoto != null) {
                return usersPhoto.getPhotoURLWithSize(PHOTO_SIZE, PHOTO_SIZE);
            }
        }
        return null;
    }

    private void setImageBitmap(final Avatar imageView, final URL url)
            throws ExecutionException, InterruptedException {
        // A null URL leaves the slot with whatever visibility the layout gave it, so a neighbor
        // without a photo shows no picture.
        if (url != null) {
            imageView.setVisibility(View.VISIBLE);
            final String stringUrl = url.toString();
            imageView.setProfilePhoto(stringUrl);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ProfileCompleterActivity) context).showSkipButton(false);
    }
}
