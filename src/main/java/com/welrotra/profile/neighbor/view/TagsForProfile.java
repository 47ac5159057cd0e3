/*
 * Renders a profile's tag list, such as skills or interests keyed by listToFetch, as chips in a
 * flow layout, with edit and add controls shown only to the profile's owner. The constructor marks
 * each tag displayed, loads the list into the adapter, caches the owner's non-empty list in
 * profileCompleterStore and registers on the bus. getViewCreated inflates and fills the section,
 * while updateView reloads the list from the store. Edit clicks either launch the interests screen
 * when configured, reuse cached completer data, or call executeCommandToFetchTagList and
 * getStepToAdd, which subclasses override, before opening the single-step completer.
 */
package com.welrotra.profile.neighbor.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrotra.application.AppContext;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.model.UserLiteModel;
import com.welrotra.model.user.UserProfile;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.network.ApiConstants;
import com.welrotra.profile.R;
import com.welrotra.profile.completer.fragment.FlowLayout;
import com.welrotra.profile.completer.model.UserProfilePicker;
import com.welrotra.profile.neighbor.adapter.PickerAdapterForProfile;
import com.welrotra.profile.neighbor.fragment.ProfileViewInterface;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * View for profile completer and profile
 */
public class TagsForProfile extends BaseProfileView {
    /**
     * Fragment tag under which the error dialog is registered, used to find an existing instance
     * before showing another.
     */
    private static final String ERROR_DIALOG        = "ERROR_DIALOG";
    public  static final String INIT_SOURCE = "profile_edit_link";

    /**
     * Key under which this section's tags and completer data are stored; it also selects the
     * interests navigation when it equals "INTERESTS".
     */
    private String                               listToFetch;

    private FlowLayout                           flowLayoutTags;
    private TextView                             textViewEditTags;
    private LinearLayout                         linearLayoutAddTags;

    private PickerAdapterForProfile              adapter;
    private List<? extends UserProfilePicker>    tagList;

    private boolean                              isCurrentUser = false;
    private int                                  layoutResId;
    private FeedNavigator feedNavigator;
    private AppConfigurationStore appConfigurationStore;

    public TagsForProfile(ProfileViewInterface profileViewInterface,
                          UserProfile userProfile,
                          List<? extends UserProfilePicker> tagList,
                          int layout,
                          String listToFetch,
                          FeedNavigator feedNavigator) {
        super(profileViewInterface, true);
        this.layoutResId = layout;
        this.isCurrentUser = currentUserSession.getId() == userProfile.getId();
        this.listToFetch = listToFetch;
        this.tagList = tagList;
        this.appConfigurationStore = AppContext.getService(AppContext.ServiceType
                .APP_CONFIG_STORE);
        this.feedNavigator = feedNavigator;

        // Every incoming tag is flagged as displayed before the adapter sees it.
        for (UserProfilePicker picker:tagList) {
            picker.setDisplayed(true);
        }

        // The adapter receives this view and the feed navigator, so tag views it builds can call
        // back into this section.
        this.adapter = new PickerAdapterForProfile(profileViewInterface, 0, null,
                                               listToFetch, 0, isCurrentUser, this, userProfile, feedNavigator);


        adapter.setData(tagList);
        // Only the owner's non-empty list is cached; updateView later reads the list back from the
        // store under the same key.
        if (isCurrentUser && !tagList.isEmpty()) {
            profileCompleterStore.storeProfileCompleterTagsData(listToFetch, tagList);
        }
        registerOnBus();
    }

    /**
     * Replaces the list and caches it without touching the adapter or views; a later updateView
     * picks the new list up from the store.
     */
    public void setTagDisplayedList(List<? extends UserProfilePicker> tagList) {
        this.tagList = tagList;

        for (UserProfilePicker picker:tagList) {
            picker.setDisplayed(true);
        }

        profileCompleterStore.storeProfileCompleterTagsData(listToFetch, this.tagList);
    }

    public View getViewCreated() {
        // Other users' empty lists produce no section at all, while the owner always gets one so
        // tags can be added.
        if (tagList!= null && tagList.isEmpty() && !isCurrentUser) {
            return null;
        }
        View view = View.inflate(profileViewInterface.profileActivity(), layoutResId, null);
        findViews(view);
        setVisibilities();
        setOnClickListeners();
        inflateTags();
        registerOnBus();
        return view;
    }

    @Override
    public void updateView() {
        // inflateTags only appends, so existing chips are removed first to avoid duplicates.
        flowLayoutTags.removeAllViews();

        tagList = profileCompleterStore.getProfileCompleterTagsDataForKey(listToFetch);
        adapter.clear();
        adapter.setData(tagList);

        setVisibilities();
        inflateTags();
    }

    @Override
    public void registerOnBus() {
        super.registerOnBus();
        // The adapter check means nothing is forwarded to it while it is still null.
        if (adapter != null) {
            adapter.registerOnBus();
        }
    }

    @Override
    public void unregisterOnBus() {
        super.unregisterOnBus();
        if (adapter != null) {
            adapter.unregisterOnBus();
        }
    }

    private void findViews(View view) {
        flowLayoutTags = view.findViewById(R.id.flowLayoutTags);
        textViewEditTags = view.findViewById(R.id.textViewEditTags);
        linearLayoutAddTags = view.findViewById(R.id.linearLayoutAddTags);
    }

    private void inflateTags() {
        if (adapter != null && !adapter.isEmpty()) {
            // Each adapter position builds a fresh view, since no convert view is passed, and it
            // is appended to the flow layout in list order.
            for (int i=0; i< adapter.getCount(); i++) {
                flowLayoutTags.addView(adapter.getView(i, null, flowLayoutTags));
            }
        } else {
            // With no tags, the add row replaces the chips and edit link.
            linearLayoutAddTags.setVisibility(View.VISIBLE);
            textViewEditTags.setVisibility(View.GONE);
            flowLayoutTags.setVisibility(View.GONE);
        }
    }

    public void setVisibilities() {
        // An empty adapter shows the add row; any tags show the chips and the edit link instead.
        if (adapter != null && adapter.isEmpty()) {
            linearLayoutAddTags.setVisibility(View.VISIBLE);
            textViewEditTags.setVisibility(View.GONE);
            flowLayoutTags.setVisibility(View.GONE);
        } else {
            linearLayoutAddTags.setVisibility(View.GONE);
            textViewEditTags.setVisibility(View.VISIBLE);
            flowLayoutTags.setVisibility(View.VISIBLE);
        }
        // For other users' profiles both edit controls are hidden regardless of the list's
        // content.
        if (!isCurrentUser) {
            linearLayoutAddTags.setVisibility(View.GONE);
            textViewEditTags.setVisibility(View.GONE);
        }
    }

    private void setOnClickListeners() {
        // Default click listener is make a call to pull PC
        View.OnClickListener clickListener = v -> getTagList();

        // Check to see if we are supposed to use the new navigation method for interests in the profile
        if (appConfigurationStore != null && appConfigurationStore.isModernRichProfileInterestsEnabled() &&
            listToFetch.equals("INTERESTS")) {
            // Interests go to the separate interests screen only when the configuration flag is on
            // and this section's key is "INTERESTS"; every other case keeps the completer
            // listener.
            clickListener = v -> feedNavigator.launchInterests(profileViewInterface.profileActivity(), INIT_SOURCE, 111);
        }

        textViewEditTags.setOnClickListener(clickListener);
        linearLayoutAddTags.setOnClickListener(clickListener);
    }

    private void getTagList() {
        // Cached completer data is used when present; null means nothing is cached yet, so the
        // subclass fetch runs instead.
        Map<String, Object> data = profileCompleterStore.getOneStepCompleterData(listToFetch);
        if (data == null) {
            executeCommandToFetchTagList();
        } else {
            openProfileCompleter(data);
        }
    }



    /**
     * No fetch happens in this class; SkillsForProfile overrides this to run its fetch command.
     */
    public void executeCommandToFetchTagList() {}

    /**
     * Open a oneStep Profile Completer with the data list
     *
     * @param listData list of data to display in the profile completer
     */
    public void openProfileCompleter(Map<String, Object> listData) {
        // The completer expects its data nested under this section's key, e.g. "SKILLS" mapped to
        // the cached data.
        Map<String, Map<String, Object>> listDataModel = new HashMap<>();
        listDataModel.put(listToFetch, listData);
        profileViewInterface.addProfileCompleterSteps(listDataModel, getStepToAdd());
        profileViewInterface.launchSingleStepProfileCompleter();
    }

    /**
     * @see TagsForProfile#openProfileCompleter(Map)
     */
    public void openProfileCompleter(JSONArray listArray, UserLiteModel neighbor, JSONObject neighborExampleList) {
        // Fetched results are wrapped under three fixed keys and then nested under this section's
        // key, matching the shape of the cached data path.
        Map<String, Map<String, Object>> oneStepCompleterData = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        data.put("TAG_LIST", listArray);
        data.put("NEIGHBOR", neighbor);
        data.put("NEIGHBOR_EXAMPLE_LIST", neighborExampleList);

        oneStepCompleterData.put(listToFetch, data);
        profileViewInterface.addProfileCompleterSteps(oneStepCompleterData, getStepToAdd());
        profileViewInterface.launchSingleStepProfileCompleter();
    }

    public ApiConstants.ProfileCompleterSteps getStepToAdd() {
        // This class supplies no step; subclasses such as SkillsForProfile return their own
        // completer step.
        return null;
    }

    public void showErrorDialog() {
        // An existing dialog with the same tag is reused and shown only when not already visible,
        // so repeated failures do not stack dialogs.
        GenericDialog errorDialog = (GenericDialog) profileViewInterface.profileActivity().getSupportFragmentManager()
                                                                        .findFragmentByTag(ERROR_DIALOG);
        if (errorDialog == null) {
            errorDialog = GenericDialog.newInstance(0)
                                       .setTitle(R.string.profile_could_not_fetch_the_tags)
                                       .setPositiveButtonText(R.string.ok)
                                       .isDismissOnClick(true);
        }
        if (!errorDialog.isVisible()) {
            errorDialog.show(profileViewInterface.profileActivity().getSupportFragmentManager(), ERROR_DIALOG);
        }
    }
}
