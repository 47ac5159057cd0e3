/*
 * Runs one step of a multi-step post flow, in which the user picks a single audience for a post:
 * their neighborhood, their nearby neighborhoods (optionally narrowed with checkboxes), groups, or
 * nearby leads. The inner adapter loads the current user session once, then fills its list either
 * from a GraphQL query or from the session and content store, grouped under section headers. Each
 * row carries a radio button that records the selected list position, and nearby rows expand into
 * per-neighborhood checkboxes that edit a shared set of neighborhood ids. The flow calls
 * validateInput to block moving on without a choice and updateFlowBundle to copy the choice into
 * the shared flow bundle.
 */
package com.welrotra.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.primitives.Longs;
import com.welrotra.analytic.StaticTrackingAction;
import com.welrotra.analytic.StaticTrackingView;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.apollo.AvailableAudiencesQuery;
import com.welrotra.apollo.fragment.GroupAudienceFragment;
import com.welrotra.apollo.fragment.NearbyNeighborhoodAudienceFragment;
import com.welrotra.apollo.fragment.NeighborhoodAudienceFragment;
import com.welrotra.application.AppContext;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.exception.IncompleteContentException;
import com.welrotra.libraries.gqlrepos.R;
import com.welrotra.model.Header;
import com.welrotra.model.audience.Audience;
import com.welrotra.model.audience.AudienceExtensionsKt;
import com.welrotra.model.audience.Group;
import com.welrotra.model.audience.NearbyLeads;
import com.welrotra.model.audience.NearbyNeighborhoods;
import com.welrotra.model.audience.Neighborhood;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.network.ApiConstants;
import com.welrotra.newsfeed.FeedGraphQLClient;
import com.welrotra.store.ContentStore;
import com.welrotra.timber.NDTimber;
import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PostSelectAudienceFragment extends BaseFragment implements IFlowFragment {
    /**
     * Keys under which updateFlowBundle writes the chosen audience's id, name, type and, for
     * nearby types only, the selected neighborhood ids.
     */
    public static final String AUDIENCE_ID_BUNDLE_KEY = "AUDIENCE_ID_BUNDLE_KEY";
    public static final String AUDIENCE_NAME_BUNDLE_KEY = "AUDIENCE_NAME_BUNDLE_KEY";
    public static final String AUDIENCE_TYPE_BUNDLE_KEY = "AUDIENCE_TYPE_BUNDLE_KEY";
    public static final String AUDIENCE_NEARBY_HOODS_BUNDLE_KEY =
            "AUDIENCE_NEARBY_HOODS_BUNDLE_KEY";
    /**
     * Written by newInstance and read in onActivityCreated into trackingPostType, which is sent as
     * the "context" value of every tracking event here.
     */
    private static final String POST_TYPE_KEY = "POST_TYPE_KEY";

    private NDTimber.Tree logger = NDTimber.getLogger(this.getClass());

    /**
     * Zero means nothing is preselected. The adapter gets its own copy and clicks the matching row
     * once, on the first bind.
     */
    private long preselectedAudienceId = 0;

    protected Tracking tracking;
    protected ContentStore contentStore;
    CurrentUserRepository currentUserRepository;
    AppConfigurationStore appConfigurationStore;
    FeedGraphQLClient feedGraphQLClient;

    private String trackingPostType;

    private ListView listViewAudiences;

    private AudienceAdapter audienceAdapter;
    /**
     * True while this step is current. validateInput clears it on success, onMakeCurrent sets it
     * again, and getView only syncs radio states from selectedAudienceIndex while it is true.
     */
    private boolean isActive;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.post_select_audience, container, false);

        findViews(view);

        // The instance survives configuration changes, and with it audienceAdapter. That is why
        // onActivityCreated builds a new adapter only when none exists, and gives a kept one the
        // new activity to inflate its rows with.
        setRetainInstance(true);

        isActive = true;

        return view;
    }

    private void findViews(View rootView) {
        listViewAudiences = rootView.findViewById(R.id.listViewAudiences);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = this.getArguments();

        if (this.getArguments() != null) {
            preselectedAudienceId = bundle.getLong(AUDIENCE_ID_BUNDLE_KEY);
            trackingPostType = bundle.getString(POST_TYPE_KEY);
        }

        // The adapter constructor reads appConfigurationStore and currentUserRepository and starts
        // the session load, so those fields must be set before this point.
        if (audienceAdapter == null) {
            audienceAdapter =
                    new AudienceAdapter(getLifecycleActivity(), currentUserRepository, preselectedAudienceId);
        } else {
            audienceAdapter.context = getLifecycleActivity();
            audienceAdapter.layoutInflater = LayoutInflater.from(getLifecycleActivity());
        }

        listViewAudiences.setAdapter(audienceAdapter);
    }

    /**
     * The index stays -1 until a radio is checked, giving null here. Header rows never get a radio
     * button, so a non-negative index always points at an audience row.
     */
    private Audience getSelectedAudience() throws IncompleteContentException {
        int selectedAudienceIndex = audienceAdapter.getSelectedAudienceIndex();
        return selectedAudienceIndex < 0 ? null : (Audience) audienceAdapter.getItem(selectedAudienceIndex);
    }

    private Set<Long> getSelectedNearbyHoods() {
        return audienceAdapter.getSelectedNearbyHoods();
    }

    /**
     * Fails with a toast while nothing is selected. On success it clears isActive, so later binds
     * stop forcing radio states until onMakeCurrent sets it again.
     */
    @Override
    public boolean validateInput() {
        Audience selectedAudience = null;

        try {
            selectedAudience = getSelectedAudience();
        } catch (IncompleteContentException e) {}

        if (null == selectedAudience) {
            Toast.make(getLifecycleActivity(), R.string.need_to_pick_audience,
                    Toast.Duration.SHORT).show();
            return false;
        } else {
            isActive = false;
        }

        return true;
    }

    @Override
    public boolean shouldFinishActivityEarly() {
        return false;
    }

    @Override
    public boolean shouldSkip(Bundle bundle) {
        return false;
    }

    @Override
    public void shouldEnableNext(boolean enableNext) {}

    @Override
    public boolean hasSuccessfulNetworkResponse() {
        return false;
    }

    @Override
    public void onMakeCurrent(Bundle bundle) {
        // Re-arms radio syncing in getView each time the flow returns to this step.
        isActive = true;
        tracking.trackView(StaticTrackingView.AUDIENCE_SELECTION,
                ImmutableMap.of("context", trackingPostType));
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * Leaves the bundle untouched when nothing is selected.
     */
    @Override
    public void updateFlowBundle(Bundle bundle) {

        Audience selectedAudience = null;
        try {
            selectedAudience = getSelectedAudience();
        } catch (IncompleteContentException e) {}
        if (null != selectedAudience) {
            Set<Long> selectedNearbyHoods = getSelectedNearbyHoods();
            // Copies the live set into an array. The set also holds the user's own neighborhood
            // id, because both load paths seed it there. Example: own 10, nearby 11 and 12, with
            // 12 unchecked, writes the ids 10 and 11 in HashSet order.
            long[] selectedNearbyHoodsArry = Longs.toArray(selectedNearbyHoods);

            bundle.putLong(AUDIENCE_ID_BUNDLE_KEY, selectedAudience.getId());
            bundle.putString(AUDIENCE_NAME_BUNDLE_KEY, AudienceExtensionsKt.getName(selectedAudience));
            ApiConstants.APIAudienceType audienceType = selectedAudience.getType();
            bundle.putSerializable(AUDIENCE_TYPE_BUNDLE_KEY, audienceType);

            // For any other type the nearby key is removed, so ids stored for an earlier nearby
            // choice do not stay in the shared bundle.
            if (audienceType == ApiConstants.APIAudienceType.NEARBY
                    || audienceType == ApiConstants.APIAudienceType.SELECTIVE_NEARBY) {
                bundle.putLongArray(AUDIENCE_NEARBY_HOODS_BUNDLE_KEY, selectedNearbyHoodsArry);
            } else {
                bundle.remove(AUDIENCE_NEARBY_HOODS_BUNDLE_KEY);
            }
        }
    }

    @Override
    public void resetNetworkResponse() {

    }

    /**
     * Factory used to pass the post type; without it the arguments are missing and
     * trackingPostType stays null.
     */
    public static PostSelectAudienceFragment newInstance(String postTypeString) {
        PostSelectAudienceFragment instance = new PostSelectAudienceFragment();
        Bundle args = new Bundle();
        args.putString(POST_TYPE_KEY, postTypeString);
        instance.setArguments(args);

        return instance;
    }

    /**
     * A non-static inner class, so it reads the fragment's tracking, contentStore,
     * feedGraphQLClient, appConfigurationStore and isActive directly. fullList holds header and
     * audience rows in display order, and every position below is an index into it.
     */
    class AudienceAdapter extends BaseAdapter  {
        private LayoutInflater layoutInflater;
        CurrentUserRepository currentUserRepository;
        private Context context;

        private CurrentUserSession currentUserSession;
        private long preselectedAudienceId;
        private List<Audience> fullList;
        /**
         * Maps row position to the radio button of its most recent bind. setSelectedAudienceIndex
         * walks it to uncheck every other row.
         */
        SparseArray<RadioButton> buttons;
        private int selectedAudienceIndex;
        /**
         * Outer key is the nearby audience's id, inner key a neighborhood id. It lets the radio
         * listener resync the checkboxes with selectedNearbyHoods when the row is selected again.
         */
        LongSparseArray<LongSparseArray<CheckBox>> nearbyHoodCheckBoxes;
        /**
         * Starts with the user's own neighborhood plus every nearby id, so all nearby checkboxes
         * begin checked. Toggling a checkbox adds or removes its id.
         */
        Set<Long> selectedNearbyHoods;
        SparseBooleanArray addedNearbyAlready;
        /**
         * Makes SELECTIVE_NEARBY tracking fire once per run of unchecks. It is re-armed when every
         * nearby box is checked again.
         */
        private boolean needToSendNearbySelectiveTag;
        private boolean isAudienceSelectorGQLEnabled;

        AudienceAdapter(Context context, CurrentUserRepository currentUserRepository,
                long preselectedAudienceId) {
            fullList = Collections.emptyList();
            selectedAudienceIndex = -1;
            needToSendNearbySelectiveTag = true;
            this.context = context;
            layoutInflater = LayoutInflater.from(context);
            this.currentUserRepository = currentUserRepository;
            fullList = new ArrayList<>();
            buttons = new SparseArray<>();
            isAudienceSelectorGQLEnabled = false;
            nearbyHoodCheckBoxes = new LongSparseArray<>();
            selectedNearbyHoods = new HashSet<>();
            addedNearbyAlready = new SparseBooleanArray();
            this.preselectedAudienceId = preselectedAudienceId;
            // Chooses for the adapter's whole life between the GraphQL list and the session-based
            // list, and whether rows show a neighbor-count subtitle.
            isAudienceSelectorGQLEnabled = appConfigurationStore.isAudienceSelectorGQLEnabled();
            // Loading is asynchronous. Until it finishes fullList is empty, getCount is 0 and
            // validateInput fails.
            getCurrentUserProfile();
        }

        private void getCurrentUserProfile() {
            // Takes the first session the stream emits, or errors if it completes without one.
            // Results arrive on the main thread because the callbacks change fullList and notify
            // the ListView. AutoDispose ties the subscription to the fragment's lifecycle.
            currentUserRepository.currentUserSession(true)
                    .firstOrError()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(PostSelectAudienceFragment.this))
                    .subscribe(currentUserSession -> {
                        this.currentUserSession = currentUserSession;
                        if (isAudienceSelectorGQLEnabled) {
                            fetchAvailableAudienceFromGQL();
                        } else {
                            addAudienceCallback();
                        }
                    }, throwable -> {
                        // Errors are only logged. The list stays empty, so the user cannot pass
                        // validateInput.
                        logger.e(throwable);
                    });
        }

        /**
         * Builds the audience list from the available-audiences query. If the query has no user or
         * no neighborhood, nothing is added beyond the "choose neighbors" header that
         * sortAudiences always appends.
         */
        private void fetchAvailableAudienceFromGQL() {
            feedGraphQLClient.fetchAvailableAudiences()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(PostSelectAudienceFragment.this))
                    .subscribe(availableAudiencesQuery -> {
                        List<Audience> audienceList = new ArrayList<>();
                        AvailableAudiencesQuery.Me me = availableAudiencesQuery.getMe();
                        if (me != null && me.getNeighborhood() != null) {
                            // Seeds the selection with the user's own neighborhood, matching the
                            // session path in addAudienceCallback.
                            selectedNearbyHoods.add(Long.parseLong(me.getNeighborhood().getLegacyId()));
                            for (AvailableAudiencesQuery.AvailableAudience audience : me.getAvailableAudiences()) {
                                AvailableAudiencesQuery.AvailableAudience.Fragments fragments =
                                        audience.getFragments();
                                // One available-audience entry may carry several fragments, and
                                // each non-null one adds its own list entry.
                                NeighborhoodAudienceFragment neighborhoodAudienceFragment = fragments.getNeighborhoodAudienceFragment();
                                NearbyNeighborhoodAudienceFragment nearbyNeighborhoodAudienceFragment = fragments.getNearbyNeighborhoodAudienceFragment();
                                GroupAudienceFragment groupAudienceFragment = fragments.getGroupAudienceFragment();
                                if (neighborhoodAudienceFragment != null) {
                                    String name = neighborhoodAudienceFragment.getAudienceName().getText();
                                    long neighborhoodId = Long.parseLong(neighborhoodAudienceFragment.getNeighborhood().getLegacyId());
                                    audienceList.add(new Neighborhood().fromGQL(name, neighborhoodId));
                                }
                                if (nearbyNeighborhoodAudienceFragment != null) {
                                    Set<Long> nearbyHoodSet = new HashSet<>();
                                    List<NearbyNeighborhoodAudienceFragment.NearbyAudience> audienceListNearby =
                                            nearbyNeighborhoodAudienceFragment.getNearbyAudiences();
                                    for (NearbyNeighborhoodAudienceFragment.NearbyAudience nearbyAudience : audienceListNearby) {
                                        long neighborhoodId = Long.parseLong(nearbyAudience.getNeighborhood().getLegacyId());
                                        // Each nearby id goes both into the shared selection, so
                                        // its box starts checked, and into the set stored on this
                                        // nearby audience.
                                        selectedNearbyHoods.add(neighborhoodId);
                                        nearbyHoodSet.add(neighborhoodId);
                                    }
                                    audienceList.add(new NearbyNeighborhoods().fromGQL(Long.parseLong(nearbyNeighborhoodAudienceFragment.getLegacyGroupId()), nearbyHoodSet));
                                }

                                if (groupAudienceFragment != null) {
                                    // Lead groups are not added as Group entries. The only leads
                                    // entry is the one taken from contentStore below.
                                    if (!groupAudienceFragment.isLead()) {
                                        String groupName = groupAudienceFragment.getAudienceName().getFragments().getStyledTextFragment().getText();
                                        long groupId = Long.parseLong(groupAudienceFragment.getLegacyGroupId());
                                        audienceList.add(new Group().fromGQL(groupName, groupId));
                                    }

                                }
                            }

                            // Adding Nearby Leads if available
                            Optional<NearbyLeads> nearbyLeads =
                                    contentStore.getAudienceStubs().getNearbyLeads();
                            if (nearbyLeads.isPresent()) {
                                audienceList.add(nearbyLeads.get());
                            }
                        }
                        // sortAudiences appends to fullList rather than replacing it. This runs
                        // once per adapter because the session stream is cut to one item by
                        // firstOrError.
                        sortAudiences(audienceList);
                        this.notifyDataSetChanged();
                    }, throwable -> {
                        logger.e(throwable);
                    });
        }

        /**
         * Session path: seeds the selection with the user's own neighborhood and every nearby id
         * before building the list.
         */
        private void addAudienceCallback() {
            selectedNearbyHoods.add(currentUserSession.getNeighborhoodId());
            for (long id : currentUserSession.getNearbyNeighborhoods().getNeighborhoodIds()) {
                selectedNearbyHoods.add(id);
            }
            List<Audience> audienceList = getPossibleAudiences();
            sortAudiences(audienceList);
            this.notifyDataSetChanged();
        }

        /**
         * Splits audiences into a neighborhood section and a group section, each keeping its input
         * order. Null-typed audiences and types with no case here are dropped. Example: [hood,
         * nearby, leads with 0 neighborhoods, groupA] gives [choose-neighbors header, hood,
         * nearby, groups header, groupA]. Without groupA, the groups header is also left out.
         */
        private void sortAudiences(List<Audience> audiences) {
            List<Audience> neighborhoods = new ArrayList<>();
            List<Audience> groups = new ArrayList<>();

            for (Audience audience : audiences) {
                ApiConstants.APIAudienceType audienceType = audience.getType();

                if (audienceType != null) {
                    switch (audienceType) {
                        case NEIGHBORHOOD:
                        case NEARBY:
                            neighborhoods.add(audience);
                            break;
                        case GROUP:
                            groups.add(audience);
                            break;
                        case NEARBYLEADS:
                            // Show the leads option only if it covers any neighborhood
                            if (((NearbyLeads) audience).getNeighborhoodCount() > 0) {
                                groups.add(audience);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

            // Add all the audiences to the real list
            fullList.add(Header.create(context.getString(R.string.choose_neighbors)));
            fullList.addAll(neighborhoods);
            if (!groups.isEmpty()) {
                fullList.add(Header.create(context.getString(R.string.nav_menu_groups)));
                fullList.addAll(groups);
            }
        }

        /**
         * Order is primary neighborhood, nearby neighborhoods (only when any are active), nearby
         * leads, then groups. The local contentStore shadows the fragment field and comes from
         * AppContext instead.
         */
        private List<Audience> getPossibleAudiences() {
            List<Audience> audienceList = new ArrayList<>();
            ContentStore contentStore =
                    AppContext.getService(AppContext.ServiceType.CONTENT_STORE);

            // User's primary neighborhood
            if (currentUserSession.getNeighborhood() != null) {
                audienceList.add(currentUserSession.getNeighborhood());
            }

            // User's nearby neighborhoods
            if (currentUserSession.getNearbyNeighborhoods().hasActiveNearbyNeighborhoods()) {
                audienceList.add(currentUserSession.getNearbyNeighborhoods());
            }

            // Adding Nearby Leads if available
            Optional<NearbyLeads> nearbyLeads = contentStore.getAudienceStubs().getNearbyLeads();
            if (nearbyLeads.isPresent()) {
                audienceList.add(nearbyLeads.get());
            }

            // User's groups
            if (!currentUserSession.getGroupIds().isEmpty()) {
                audienceList.addAll(currentUserSession.getGroups());
            }

            return audienceList;
        }

        @Override
        public int getCount() {
            return fullList.size();
        }

        @Override
        public Object getItem(int position) {
            return fullList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return fullList.get(position).getId();
        }

        /**
         * convertView is not reused. Every bind inflates a new row and ViewHolder, so the
         * listeners, the buttons entry and the nearby checkboxes are all replaced on each call for
         * that position.
         */
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            final Audience item = fullList.get(position);
            View view;

            if (item instanceof Header) {
                Header header = (Header) item;
                view =
                        layoutInflater.inflate(R.layout.post_select_audience_header, parent, false);
                TextView textViewHeader = view.findViewById(R.id.textViewPostSelectAudienceHeader);
                textViewHeader.setText(header.getHeader());
            } else {
                view = layoutInflater.inflate(R.layout.post_select_audience_list_item, parent, false);
                final AudienceAdapter.ViewHolder holder = new AudienceAdapter.ViewHolder(view);

                Audience audience = fullList.get(position);
                String title = AudienceExtensionsKt.getName(audience);
                holder.textViewTitle.setText(title);

                // Computed in both modes, but only shown when the GraphQL selector is off.
                int neighborCount = audience.getNeighborCount();
                final String subTitle = context.getResources().getQuantityString(R.plurals.neighbors,
                        neighborCount, neighborCount);
                if (isAudienceSelectorGQLEnabled) {
                    holder.textViewSubTitle.setVisibility(View.GONE);
                } else {
                    holder.textViewSubTitle.setVisibility(View.VISIBLE);
                    holder.textViewSubTitle.setText(subTitle);
                }

                // The neighborhood sub-list starts collapsed. Checking this row's radio expands
                // it.
                holder.linearLayoutNeighborhoods.setVisibility(View.GONE);

                final View nearbyView = holder.linearLayoutNeighborhoods.getChildAt(1);
                if (nearbyView != null) {
                    holder.linearLayoutNeighborhoods.removeView(nearbyView);
                }
                // Only NEARBY rows get sub-rows. The ids come from the session's nearby
                // neighborhoods, not from the GraphQL result, and ids with no stub in contentStore
                // are skipped.
                if (audience.getType() == ApiConstants.APIAudienceType.NEARBY) {
                    // the set of all nearby neighborhoods of the user
                    final Set<Long> selected =
                            currentUserSession.getNearbyNeighborhoods().getNeighborhoodIds();

                    for (final long id : selected) {
                        Optional<Neighborhood> neighborhoodOptional =
                                contentStore.getAudienceStubs().getNeighborhood(id);

                        if (neighborhoodOptional.isPresent()) {
                            Neighborhood neighborhood = neighborhoodOptional.get();

                            int neighborhoodMemberCount = neighborhood.getNeighborCount();

                            // make a row.neighborhood name.subtitle
                            final View nearbyHoodView = layoutInflater.inflate(
                                    R.layout.post_select_audience_list_sub_item,
                                    holder.linearLayoutNeighborhoods, false);
                            TextView textViewTitle =
                                    nearbyHoodView.findViewById(R.id.textViewTitle);
                            TextView textViewSubTitle =
                                    nearbyHoodView.findViewById(R.id.textViewSubTitle);
                            textViewTitle.setText(AudienceExtensionsKt.getName(neighborhood));
                            textViewSubTitle.setText(getResources().getQuantityString(
                                    R.plurals.neighbors, neighborhoodMemberCount,
                                    neighborhoodMemberCount));

                            final CheckBox checkBox = nearbyHoodView.findViewById(
                                    R.id.checkBoxNeighborhood);
                            // The shared set outlives individual rows, so a re-bound row shows the
                            // user's earlier checks.
                            checkBox.setChecked(selectedNearbyHoods.contains(id));
                            checkBox.setOnCheckedChangeListener(
                                    new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton buttonView,
                                                boolean isChecked) {
                                            if (isChecked) {
                                                selectedNearbyHoods.add(id);
                                                // The +1 accounts for the user's own neighborhood,
                                                // which is always in the set. Example: own 10 and
                                                // nearby {11, 12}. Checking all gives size 3, which
                                                // equals 2 + 1, so NEARBY is tracked and the
                                                // selective flag is re-armed. Unchecking 12 then
                                                // sends SELECTIVE_NEARBY once, and unchecking 11
                                                // sends nothing more.
                                                if (selectedNearbyHoods.size() == selected.size() + 1) {
                                                    // if the user has selected all nearby hoods
                                                    // vs. a single one, explicitly report as Nearby
                                                    sendTrackingForAudience(
                                                            ApiConstants.APIAudienceType.NEARBY);
                                                    needToSendNearbySelectiveTag = true;
                                                }
                                            } else {
                                                selectedNearbyHoods.remove(id);
                                                if (needToSendNearbySelectiveTag) {
                                                    // only fire this once after a change
                                                    sendTrackingForAudience(
                                                            ApiConstants.APIAudienceType.SELECTIVE_NEARBY);
                                                    needToSendNearbySelectiveTag = false;
                                                }
                                            }
                                            // Refreshes the row subtitle so it shows the neighbor
                                            // total of the current selection.
                                            updateActiveNeighborCountForNearby(holder);
                                        }
                                    });

                            // Registers this checkbox so the radio listener can later resync it
                            // with selectedNearbyHoods.
                            LongSparseArray<CheckBox> checkBoxes =
                                    nearbyHoodCheckBoxes.get(audience.getId());
                            if (checkBoxes == null) {
                                checkBoxes = new LongSparseArray<>();
                            }
                            checkBoxes.put(id, checkBox);
                            nearbyHoodCheckBoxes.put(audience.getId(), checkBoxes);

                            holder.linearLayoutNeighborhoods.addView(nearbyHoodView);
                        }
                    }
                    // Sets the starting neighbor total on the subtitle for the nearby row.
                    updateActiveNeighborCountForNearby(holder);
                    addedNearbyAlready.put(position, true);
                }

                // Android calls this only when the checked state actually changes. The
                // setChecked(true) inside setSelectedAudienceIndex therefore does not call it
                // again for this same button.
                holder.radioButtonNeighborhood.setOnCheckedChangeListener(
                        new CompoundButton.OnCheckedChangeListener() {

                            /**
                             * Called when the checked state of a compound button has changed.
                             *
                             * @param buttonView The compound button view whose state has changed.
                             * @param isChecked  The new checked state of buttonView.
                             */
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView,
                                    boolean isChecked) {
                                if (isChecked) {
                                    // Records this position and unchecks every other registered
                                    // radio, so one choice holds across sections.
                                    setSelectedAudienceIndex(position);
                                    if (audience.getType() == ApiConstants.APIAudienceType.NEARBY) {
                                        holder.linearLayoutNeighborhoods.setVisibility(View.VISIBLE);
                                        LongSparseArray<CheckBox> checkBoxes =
                                                nearbyHoodCheckBoxes.get(audience.getId());
                                        // The empty-array fallback makes the loop below a no-op
                                        // when no nearby stub was found.
                                        if (checkBoxes == null) {
                                            checkBoxes = new LongSparseArray<>();
                                        }
                                        for (int i = 0, size = checkBoxes.size(); i < size; i++) {
                                            long id = checkBoxes.keyAt(i);
                                            CheckBox checkBox = checkBoxes.get(id);
                                            checkBox.setChecked(selectedNearbyHoods.contains(id));
                                        }
                                        updateActiveNeighborCountForNearby(holder);
                                    }
                                    sendTrackingForAudience(audience.getType());
                                } else {
                                    // Unchecking, which setSelectedAudienceIndex does to other
                                    // rows, collapses their sub-lists.
                                    holder.linearLayoutNeighborhoods.setVisibility(View.GONE);
                                }
                            }
                        });

                // A tap anywhere on the row clicks the radio. A RadioButton click only checks it
                // and never unchecks it, so the tap always selects the row.
                view.setOnClickListener(
                        v -> holder.radioButtonNeighborhood.performClick()
                );

                // Registered before the sync and preselect steps below, because both can call
                // setSelectedAudienceIndex, which looks this button up by position.
                buttons.put(position, holder.radioButtonNeighborhood);

                if (isActive) {
                    // Checking a fresh radio here runs its listener, including the tracking call,
                    // just as a click would.
                    holder.radioButtonNeighborhood.setChecked(selectedAudienceIndex == position);
                }

                // Applied once: after the first bind of the matching row the id is cleared, so
                // rebinding that row later does not select it again.
                if (preselectedAudienceId > 0 && audience.getId() == preselectedAudienceId) {
                    holder.radioButtonNeighborhood.performClick();
                    preselectedAudienceId = 0;
                }
            }

            return view;
        }

        /**
         * Maps an audience type to a click event tagged with the post type. NEARBYLEADS is
         * reported as a group click, and types without a case send nothing. Rows only reach here
         * with non-null types, because sortAudiences drops null-typed audiences.
         */
        private void sendTrackingForAudience(ApiConstants.APIAudienceType apiAudienceType) {

            switch (apiAudienceType) {
                case NEIGHBORHOOD:
                    tracking.trackClick(StaticTrackingAction.AUDIENCE_NEIGHBORHOOD_CLICK,
                            ImmutableMap.of("context",
                            trackingPostType));
                    break;
                case LOCAL_AREA:
                    tracking.trackClick(StaticTrackingAction.AUDIENCE_BROADER_LOCAL_AREA_CLICK,
                            ImmutableMap.of("context",
                            trackingPostType));
                    break;
                case GROUP:
                    tracking.trackClick(StaticTrackingAction.AUDIENCE_GROUP_CLICK,
                            ImmutableMap.of("context",
                            trackingPostType));
                    break;
                case NEARBY:
                    tracking.trackClick(StaticTrackingAction.AUDIENCE_NEARBY_CLICK,
                            ImmutableMap.of("context",
                            trackingPostType));
                    break;
                case SELECTIVE_NEARBY:
                    tracking.trackClick(StaticTrackingAction.AUDIENCE_NEARBY_SELECTIVE_CLICK,
                            ImmutableMap.of("context",
                            trackingPostType));
                    break;
                case NEARBYLEADS:
                    tracking.trackClick(StaticTrackingAction.AUDIENCE_GROUP_CLICK,
                            ImmutableMap.of("context",
                                    trackingPostType));
                    break;
                default:
                    break;
            }
        }

        /**
         * Unchecks every registered radio, then checks the one at the new index. The lookup at the
         * end never finds null, because every caller runs after its row's button was put into
         * buttons.
         */
        private void setSelectedAudienceIndex(int selectedAudienceIndex) {
            this.selectedAudienceIndex = selectedAudienceIndex;
            int buttonsSize = buttons.size();
            for (int i = 0; i < buttonsSize; i++) {
                int index = buttons.keyAt(i);
                RadioButton radioButton = buttons.get(index);
                radioButton.setChecked(false);
            }
            RadioButton radioButton = buttons.get(this.selectedAudienceIndex);
            radioButton.setChecked(true);
        }

        public int getSelectedAudienceIndex() {
            return selectedAudienceIndex;
        }

        /**
         * Returns the live set. updateFlowBundle copies it into an array before storing it.
         */
        public Set<Long> getSelectedNearbyHoods() {
            return selectedNearbyHoods;
        }

        /**
         * Sums the neighbor counts of every selected id, including the user's own neighborhood,
         * and skips ids with no stub in contentStore. Example: own 10 with 50 neighbors, 11 with
         * 30, and 12 with no stub gives a total of 80, used as both the plural quantity and the
         * number shown.
         */
        private void updateActiveNeighborCountForNearby(ViewHolder holder) {
            int neighborCount = 0;

            for (Long id : selectedNearbyHoods) {
                Optional<Neighborhood> neighborhoodOptional =
                        contentStore.getAudienceStubs().getNeighborhood(id);
                if (!neighborhoodOptional.isPresent()) {
                    continue;
                }

                Neighborhood neighborhood = neighborhoodOptional.get();
                neighborCount += neighborhood.getNeighborCount();
            }

            String neighborText = context.getResources().getQuantityString(
                    R.plurals.neighbors, neighborCount, neighborCount);
            holder.textViewSubTitle.setText(neighborText);
        }

        /**
         * Holds the views of one list-item row. It is made fresh on every bind and never stored as
         * a view tag.
         */
        private class ViewHolder {
            public TextView textViewTitle;
            public TextView textViewSubTitle;
            public RadioButton radioButtonNeighborhood;
            public LinearLayout
                    linearLayoutNeighborhoods;

            ViewHolder(View view) {
                textViewTitle = view.findViewById(R.id.textViewTitle);
                textViewSubTitle = view.findViewById(R.id.textViewSubTitle);
                radioButtonNeighborhood =
                        view.findViewById(R.id.radioButtonNeighborhood);
                linearLayoutNeighborhoods =
                        view.findViewById(R.id.linearLayoutNeighborhoods);
            }
        }
    }

}
