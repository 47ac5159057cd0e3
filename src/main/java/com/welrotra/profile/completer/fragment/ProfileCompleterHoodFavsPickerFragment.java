/*
 * Shows neighborhood favorite tags in four category groups so the user can pick them, then submits
 * the picks as favorite profile tags. onCreate builds one PickerAdapter per category. onCreateView
 * inflates the layout and fills each FlowLayout from the completer data in ProfileCompleterStore.
 * onActivityCreated adds the neighbor example panel and scrolls to the last selected custom tag.
 * The continue button sends the store's "HOOD_FAVS" list through the Commander, and the result
 * reaches the Otto @Subscribe handler addHoodFavsTags, which moves to the next step on success or
 * shows an error dialog. Every cast requires the host activity to be a ProfileCompleterActivity,
 * or it throws ClassCastException.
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
import com.uber.autodispose.lifecycle.LifecycleScopes;

import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;

/**
 * ProfileCompleterHoodFavsPickerFragment that inflates the profile_completer_hood_fav_picker layout.
 */
public class ProfileCompleterHoodFavsPickerFragment extends BaseFragment {

  public static final String TAG = "ProfileCompleterHoodFavsPickerFragment";

  /**
   * Fragment tag for the error dialog, used both to look up an existing dialog and to show a new
   * one, so a failure reuses any dialog already registered instead of building a second one.
   */
  private static final String ERROR_DIALOG = "ERROR_DIALOG";

  /**
   * These three fields are assigned by the members injector and must be set before onCreateView,
   * which reads profileCompleterStore.
   */
  protected ContentStore contentStore;
  protected Commander commander;
  protected ProfileCompleterStore profileCompleterStore;

  private FlowLayout flowLayoutCharacter;
  private FlowLayout flowLayoutSetting;
  private FlowLayout flowLayoutActivitiesAmenities;
  private FlowLayout flowLayoutOtherHoodFavs;

  private PickerAdapter characterAdapter;
  private PickerAdapter settingAdapter;
  private PickerAdapter activitiesAmenitiesAdapter;
  private PickerAdapter otherAdapter;

  /**
   * Cached in onCreate and passed to every adapter; addHoodFavsTags declares its own local of the
   * same name instead of using this field.
   */
  private Activity activity;

  private TextView textViewHoodFavContinue;
  private LinearLayout linearLayoutExample;
  private View viewHeadingSpacer;
  private ScrollView scrollViewRoot;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must be assigned before the adapters are built, because createNewHoodFavAdapter passes it
    // into each PickerAdapter.
    activity = getLifecycleActivity();
    // The fields are null on first creation, so each call builds a new adapter; an adapter that
    // already exists is kept.
    characterAdapter = createNewHoodFavAdapter(characterAdapter, ApiConstants.UserProfileHoodFavCategory.CHARACTER);
    settingAdapter = createNewHoodFavAdapter(settingAdapter, ApiConstants.UserProfileHoodFavCategory.SETTING);
    activitiesAmenitiesAdapter = createNewHoodFavAdapter(activitiesAmenitiesAdapter, ApiConstants.UserProfileHoodFavCategory.ACTIVITIES_AMENITIES);
    otherAdapter = createNewHoodFavAdapter(otherAdapter, ApiConstants.UserProfileHoodFavCategory.OTHER);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.profile_completer_hood_fav_picker, container, false);

    // The layout root must be a ScrollView, or this cast throws; the reference is later handed to
    // NeighborExampleView and the scroll helper.
    scrollViewRoot = (ScrollView) view;

    findViews(view);
    setOnClickListeners();
    // When the store has no completer data, setupViews adds no tags and the groups stay empty.
    setupViews(profileCompleterStore.getUserProfileCompleterData());

    ((ProfileCompleterActivity) activity).dismissProgressBar();
    setupStepForOneStepCompleter();


    return view;
  }

  private void setupStepForOneStepCompleter() {
    // In the one-step flow there is no further step, so the continue button reads as done.
    if (((ProfileCompleterActivity) activity).isOneStepCompleter()) {
      textViewHoodFavContinue.setText(getString(R.string.completer_done));
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after onCreateView, so the flow layouts already hold their tag views when the activity
    // scrolls to the last selected custom tag.
    UserProfileCompleterData userProfileCompleterData = profileCompleterStore.getUserProfileCompleterData();

    // Show neighbor examples when completer data is available
    if (userProfileCompleterData != null) {
      setupNeighborExample(userProfileCompleterData.getNeighborsWithHoodFavs());
    }

    ((ProfileCompleterActivity) activity).scrollToLastCustomTagSelected(
            scrollViewRoot,
            flowLayoutCharacter,
            flowLayoutSetting,
            flowLayoutActivitiesAmenities,
            flowLayoutOtherHoodFavs);

  }

  private void setupViews(UserProfileCompleterData resource) {
    if (resource != null) {
      addHoodFavs(flowLayoutCharacter, characterAdapter, resource.getHoodFavsCharacter());
      addHoodFavs(flowLayoutSetting, settingAdapter, resource.getHoodFavsSetting());
      addHoodFavs(flowLayoutActivitiesAmenities, activitiesAmenitiesAdapter, resource.getHoodFavsActivitiesAmenities());
      addHoodFavs(flowLayoutOtherHoodFavs, otherAdapter, resource.getHoodFavsOther());
    }
  }

  private PickerAdapter createNewHoodFavAdapter(PickerAdapter adapter, ApiConstants.UserProfileHoodFavCategory hoodFavCategory) {
    // Each adapter gets the "HOOD_FAVS" key, the same key that onResume and sendHoodFavs use to
    // read the selection from the store.
    return (adapter == null) ? new PickerAdapter(activity, 0, this, "HOOD_FAVS", hoodFavCategory.getId()) : adapter;
  }

  @Override
  public void onResume() {
    super.onResume();

    List pickers = profileCompleterStore.getProfileCompleterTagsDataForKey("HOOD_FAVS");
    // A null list and an empty list both count as no selection; for example, an empty list makes
    // this true, and the skip button is shown.
    boolean hoodFavListIsEmpty = pickers == null || pickers.isEmpty();

    ((ProfileCompleterActivity) activity).setShouldTrackView(true);

    ((ProfileCompleterActivity) activity).showSkipButton(hoodFavListIsEmpty);
  }

  private void findViews(View view) {
    flowLayoutCharacter = view.findViewById(R.id.flowLayoutCharacter);
    flowLayoutSetting = view.findViewById(R.id.flowLayoutSetting);
    flowLayoutActivitiesAmenities = view.findViewById(R.id.flowLayoutActivitiesAmenities);
    flowLayoutOtherHoodFavs = view.findViewById(R.id.flowLayoutOtherHoodFavs);
    textViewHoodFavContinue = view.findViewById(R.id.textViewHoodFavContinue);
    linearLayoutExample = view.findViewById(R.id.linearLayoutExample);
    viewHeadingSpacer = view.findViewById(R.id.viewHeadingSpacer);
  }

  private void setupNeighborExample(final List<UserProfileCompleterData.NeighborExamples> neighborExamples) {
    if (neighborExamples != null && !neighborExamples.isEmpty()) {
      NeighborExampleView neighborExampleView = new NeighborExampleView(
              neighborExamples,
              getLifecycleActivity(),
              scrollViewRoot);

      // The example view is added and the heading spacer is hidden, so the example panel takes the
      // spacer's place.
      linearLayoutExample.addView(neighborExampleView
              .createNeighborExampleView(linearLayoutExample));
      linearLayoutExample.setVisibility(View.VISIBLE);
      viewHeadingSpacer.setVisibility(View.GONE);

      // When the user comes back with the back button, the final layout is set directly, so the
      // intro animation does not play again.
      if (((ProfileCompleterActivity) activity).isBackPressed()) {
        neighborExampleView.setFinalLayoutWithoutAnimation();
      } else {
        neighborExampleView.startInitialAnimation();
      }
    }
  }

  private void setOnClickListeners() {
    textViewHoodFavContinue.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ((ProfileCompleterActivity) activity).showProgressBar();
        sendHoodFavs();
      }
    });
  }

  private void sendHoodFavs() {
    // The store's list goes to the command unchanged, with the FAVORITE type and the activity's
    // mode.
    List userProfilePickers =
            profileCompleterStore.getProfileCompleterTagsDataForKey("HOOD_FAVS");

    AddUserProfileTagsCommand command = new AddUserProfileTagsCommand(
            userProfilePickers,
            UserProfilePicker.Type.FAVORITE,
            ((ProfileCompleterActivity) activity).getMode()
    );

    // The outcome arrives asynchronously as an AddUserProfileTagsCommandResult on addHoodFavsTags.
    commander.execute(command);
  }

  private void addHoodFavs(final FlowLayout flowLayout, PickerAdapter adapter, List<UserProfilePicker> hoodFavTags,
          UserProfilePicker... customTags) {
    // A null list is replaced with an empty one, so the adapter is still cleared and given data.
    if (hoodFavTags == null) {
      hoodFavTags = new ArrayList<>();
    }

    // Only the first custom tag is looked at, and it is added only when the list does not already
    // contain an equal element; the calls in setupViews pass none, so customTags is an empty array
    // there.
    if (customTags != null && customTags.length > 0 && customTags[0] != null && !hoodFavTags
            .contains(customTags[0])) {
      hoodFavTags.add(customTags[0]);
    }

    // Clearing before setData leaves the adapter holding only this list.
    adapter.clear();
    adapter.setData(hoodFavTags);
    int count = adapter.getCount();

    for (int i = 0; i < count; i++) {
      // Each tag view is built fresh (no convert view) and appended in adapter order to the flow
      // layout.
      View childView = adapter.getView(i, null, flowLayout);

      flowLayout.addView(childView);
    }
  }

  @Subscribe
  public void addHoodFavsTags(final AddUserProfileTagsCommand.AddUserProfileTagsCommandResult result) {
    // getLifecycleActivity returns null once the fragment is detached, and the result is then
    // ignored.
    final Activity activity = getLifecycleActivity();

    if (activity != null) {
      // runOnUiThread runs the block at once on the main thread and otherwise posts it there, so
      // the views and fragment manager are touched on the main thread.
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (result != null && result.isSuccess()) {
            // RESULT_OK is set before moving on, so the activity reports success when it finishes.
            activity.setResult(Activity.RESULT_OK);
            ((ProfileCompleterActivity) activity).showNextStep("continue_with_update");
          } else {
            ((ProfileCompleterActivity) activity).dismissProgressBar();

            // A dialog already registered under ERROR_DIALOG is reused; a new one is built only
            // when none is found.
            GenericDialog dialog = (GenericDialog) getFragmentManager().findFragmentByTag(ERROR_DIALOG);

            if (dialog == null) {
              dialog = GenericDialog.newInstance(getId())
                      .setTitle(R.string.error_trouble_connecting)
                      .setPositiveButtonText(R.string.ok)
                      .isDismissOnClick(true);
            }

            // The dialog is shown only when it is neither visible nor added and the fragment is
            // resumed, which avoids a duplicate dialog and a show while paused.
            if (!dialog.isVisible() && !dialog.isAdded() && isResumed()) {
              dialog.show(getFragmentManager(), ERROR_DIALOG);
            }
          }
        }
      });
    }
  }

  @Override
  public CompletableSource requestScope() {
    // The same scope as LifecycleScopeProvider's default requestScope.
    return LifecycleScopes.resolveScopeFromLifecycle(this);
  }

}
