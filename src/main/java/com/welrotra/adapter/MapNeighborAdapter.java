/*
 * Feeds a list of mixed rows to a ListView: neighbor members (UserLiteModel), residences
 * (Residence) and section headers (Header), each typed by getItemViewType and drawn by getView.
 * For members, getView decides how much personal detail to show from the current user session. For
 * residences it shows either an invite button or, in pick-list mode, a checkbox. Checkbox changes
 * are checked against the postcard quota read once in the constructor, and accepted changes are
 * posted on the Otto bus as InviteeListUpdateEvent. The adapter reads the store's
 * selected-residence set to tick boxes but never writes to it.
 */
package com.welrotra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welrotra.application.AppContext;
import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.core.view.image.GlideApp;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.feed.R;
import com.welrotra.inject.FeedComponent;
import com.welrotra.model.Header;
import com.welrotra.model.Photo;
import com.welrotra.model.UserLiteModel;
import com.welrotra.model.map.Residence;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.store.ContentStore;
import com.welrotra.store.map.ICurrentUserNeighborhoodMapStore;
import com.welrotra.timber.NDTimber;
import com.squareup.otto.Bus;

import java.util.List;
import java.util.Set;

public class MapNeighborAdapter extends ArrayAdapter<Object> {

    private static final String TAG = "MapNeighborAdapter";

    /**
     * Per-class logger; used only for verbose traces of checkbox and recently-invited handling.
     */
    private NDTimber.Tree logger = NDTimber.getLogger(getClass());

    /**
     * View type ids must stay contiguous from 0, because getViewTypeCount reports TYPE_MAX_COUNT
     * as the number of types.
     */
    static final int TYPE_USER_PROFILE_ITEM = 0;
    static final int TYPE_RESIDENCE_ITEM = 1;
    static final int TYPE_HEADER_ITEM = 2;
    /**
     * Equals the highest real type plus one, so 3 with the three row kinds above; getItemViewType
     * also returns it for any unrecognised object.
     */
    static final int TYPE_MAX_COUNT = TYPE_HEADER_ITEM + 1;

    private LayoutInflater layoutInflater;

    private FragmentActivity context;

    /**
     * True when the list is used to pick postcard invitees; it switches residence rows from an
     * invite button to a checkbox.
     */
    private boolean pickList;

    private ContentStore contentStore;

    /**
     * Remaining postcard quota copied from the session at construction; later session changes are
     * not seen by this adapter.
     */
    private int postcardQuota;

    private Bus bus;

    /**
     * Residence ids already picked, taken from the neighborhood map store. It is read for checkbox
     * state and the quota check, but this class never adds or removes ids; changes leave only
     * through bus events.
     */
    private Set<Long> selectedResidenceIdSet;

    /**
     * The activity is kept as a FragmentActivity because the quota dialog needs its support
     * fragment manager. The services (bus, map store, content store) must be available in
     * AppContext before construction.
     */
    public MapNeighborAdapter(FragmentActivity context, boolean pickList) {
        super(context, android.R.layout.simple_list_item_2);

        this.context = context;

        bus = AppContext.getService(AppContext.ServiceType.BUS);

        this.pickList = pickList;


        // Get the pre-selected residence ID set.
        ICurrentUserNeighborhoodMapStore currentUserNeighborhoodMapStore =
                AppContext.getService(AppContext.ServiceType.NEIGHBORHOOD_MAP_STORE);
        selectedResidenceIdSet = currentUserNeighborhoodMapStore.getSelectedResidenceIdSet();

        contentStore = FeedComponent.injector().contentStore();
        postcardQuota = contentStore.getCurrentUserSession().getRemainingPostcardQuota();

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * Appends to any rows already held rather than replacing them; a null list is ignored.
     */
    public void setData(List<Object> data) {
        if (data != null) {
            addAll(data);
        }
    }

    /**
     * Members and residences return their model id; headers and unknown rows return 0, so ids are
     * unique only within each row kind.
     */
    @Override
    public long getItemId(int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_USER_PROFILE_ITEM:
                return ((UserLiteModel) getItem(position)).getId();
            case TYPE_RESIDENCE_ITEM:
                return ((Residence) getItem(position)).getId();
            default:
                return 0;
        }
    }

    /**
     * A new row layout is inflated for every call, and the ViewHolder is rebuilt from it each
     * time. Fields below collect what to show, then a shared tail applies name, address and the
     * mode-specific controls.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View viewResidenceLineItem = getConvertViewLayout(getItemViewType(position),
                parent);

        ViewHolder viewHolder = new ViewHolder(viewResidenceLineItem);

        viewResidenceLineItem.setTag(viewHolder);

        String residentName = null;
        String residentAddress = null;
        Residence selectedResidence = null;
        Photo photo = null;    // For User profile photo
        int inviteCount = 0;
        boolean isLead = false;

        if (getItem(position) instanceof UserLiteModel) {

            UserLiteModel userLiteModel = (UserLiteModel) getItem(position);

            // Example: current user in building 7, neighbor also in building 7 with address
            // hidden, so the building branch passes and the full name, address, photo, lead flag
            // and invite count are shown.
            CurrentUserSession currentUserSession = contentStore.getCurrentUserSession();

            // The full address is shown if it is visible, or if the neighbor is someone else
            // in the same building as the current user.
            if (userLiteModel.isFullAddressVisible() ||
                    ((currentUserSession.getId() != userLiteModel.getId()) && ((userLiteModel.getBuilding() != null) &&
                            (currentUserSession.getBuilding() != null) &&
                            (userLiteModel.getBuilding().getId() == currentUserSession.getBuilding().getId())))) {

                residentName = userLiteModel.getCanonicalName();
                residentAddress = userLiteModel.getVisibleUserAddress();
                photo = userLiteModel.getUserPhoto();
                isLead = userLiteModel.isLead();
                inviteCount = userLiteModel.getInvitationJoinCount();

            } else {  // Hide the address.
                // Equal ids mean the row is the current user, who gets their own details but only
                // a street-name notice as the address.
                if (currentUserSession.getId() == userLiteModel.getId()) { // User is viewing himself/herself.
                    // Name <street name>
                    residentName = userLiteModel.getCanonicalName();
                    residentAddress = getContext().getString(R.string.map_neighbors_only_see_your_street_name);
                    // User himself always can see the personal info.
                    photo = userLiteModel.getUserPhoto();
                    isLead = userLiteModel.isLead();
                    inviteCount = userLiteModel.getInvitationJoinCount();
                } else {    // Show limited info
                    // Address not shared, <full street address>
                    residentName = getContext().getString(R.string.map_member_address_not_shared);
                    // Another neighbor with hidden address gets a fixed label instead of their
                    // name, no photo and no lead or invite info; a missing residence gives an
                    // empty address.
                    residentAddress = userLiteModel.getResidence() == null ? "" : userLiteModel.getResidence().getAddress();
                }
            }
        } else if (getItem(position) instanceof Residence) {
            selectedResidence = (Residence) getItem(position);
            residentName = selectedResidence.getShortAddress();
            // Only recently invited residences get a second line; others leave the address null,
            // which setupAddress hides.
            if (selectedResidence.getRecentlyInvited()) {
                residentAddress = getContext().getString(R.string.map_recently_invited);
            }
        } else {
            // Headers use a different layout with only a single text view, so they return here
            // before the member/residence controls are touched.
            if (getItem(position) instanceof Header) {
                Header header = (Header) getItem(position);
                TextView textViewAudienceText = (TextView) viewResidenceLineItem.findViewById(R.id.textViewAudienceText);
                textViewAudienceText.setText(header.getHeader());
                return viewResidenceLineItem;
            }
        }

        // Set profile photo.
        if (photo != null) {
            // With no photo the Avatar keeps whatever the inflated layout shows.
            viewHolder.imageViewUserProfileIcon.setProfilePhoto(photo.getUrl());
        }

        setupName(residentName, viewHolder);
        setupAddress(residentAddress, viewHolder);

        // Pick-list residence rows: recently invited ones get no checkbox and a disabled row, the
        // rest a checkbox whose click handling lives in setupCheckBox.
        if (pickList && (selectedResidence != null)) {

            // If the neighbor is not recently invited.
            if (!selectedResidence.getRecentlyInvited()) {

                viewHolder.textViewUserLead.setVisibility(View.GONE);
                viewHolder.linearLayoutCheckbox.setVisibility(View.VISIBLE);
                viewHolder.linearLayoutInvite.setVisibility(View.GONE);
                viewHolder.linearLayoutEventImage.setVisibility(View.GONE);

                // The checked state is set from the store's set before listeners are attached, so
                // it does not trigger setPostcardInvitee.
                if (selectedResidenceIdSet.contains(selectedResidence.getId())) {
                    // Check the box
                    viewHolder.checkBoxInvite.setChecked(true);
                } else {
                    viewHolder.checkBoxInvite.setChecked(false);
                }
                viewResidenceLineItem.setEnabled(true);
                setupCheckBox(viewResidenceLineItem, viewHolder.checkBoxInvite, selectedResidence);
            } else {    // Do nothing if selectedResidence invited already.
                logger.v("Do nothing for recently invited neighbor");
                viewHolder.linearLayoutCheckbox.setVisibility(View.GONE);
                viewResidenceLineItem.setEnabled(false);
            }
        } else if ((!pickList) && (selectedResidence != null)) {
            // Display the invite button.
            viewHolder.textViewUserLead.setVisibility(View.GONE);
            // Residence rows outside pick mode hide every other control and show only the invite
            // button layout.
            viewHolder.linearLayoutCheckbox.setVisibility(View.GONE);
            viewHolder.linearLayoutInvite.setVisibility(View.GONE);
            viewHolder.linearLayoutEventImage.setVisibility(View.GONE);

            viewHolder.linearLayoutInviteButton.setVisibility(View.VISIBLE);
        } else {       // Member item: lead badge and invite count

            // Reached by member rows; the invite count badge appears only for a positive count,
            // e.g. 2 shows "2", 0 hides the badge.
            viewHolder.textViewUserLead.setVisibility(isLead ? View.VISIBLE : View.GONE);
            viewHolder.linearLayoutCheckbox.setVisibility(View.GONE);
            viewHolder.linearLayoutEventImage.setVisibility(View.GONE);

            if (inviteCount > 0) {
                viewHolder.linearLayoutInvite.setVisibility(View.VISIBLE);
                viewHolder.textViewUserInviteNumber.setText(String.valueOf(inviteCount));
            } else {
                viewHolder.linearLayoutInvite.setVisibility(View.GONE);
            }
        }

        return viewResidenceLineItem;
    }


    /**
     * Members and residences share one layout; headers use the simple header layout.
     */
    private View getConvertViewLayout(int type,
                                      ViewGroup parent) {
        switch (type) {
            case TYPE_USER_PROFILE_ITEM:
            case TYPE_RESIDENCE_ITEM:
                return layoutInflater.inflate(R.layout.neighborhood_directory_map_list_item, parent, false);
            case TYPE_HEADER_ITEM:
                return layoutInflater.inflate(R.layout.simple_list_header, parent, false);
            default:
                return null;
        }
    }

    /**
     * Null becomes an empty string so the name view never keeps text it held before.
     */
    private void setupName(String residentName, ViewHolder viewHolder) {
        if (residentName != null) {
            viewHolder.textViewUserName.setText(residentName);
        } else {
            viewHolder.textViewUserName.setText("");
        }
    }

    /**
     * A null address hides the line entirely rather than leaving an empty gap.
     */
    private void setupAddress(String residentAddress, ViewHolder viewHolder) {
        if (residentAddress != null) {
            viewHolder.textViewUserAddress.setText(residentAddress);
            viewHolder.textViewUserAddress.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textViewUserAddress.setText("");
            viewHolder.textViewUserAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Both the checkbox and the whole row route to setPostcardInvitee. A checkbox click has
     * already toggled its state, while a row click toggles it here first, so both reach the same
     * checked value.
     */
    private void setupCheckBox(View viewResidenceLineItem,
                               final CheckBox checkBoxInvite,
                               final Residence selectedResidence) {
        checkBoxInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPostcardInvitee(checkBoxInvite, selectedResidence);
            }
        });

        viewResidenceLineItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBoxInvite.setChecked(!checkBoxInvite.isChecked());
                setPostcardInvitee(checkBoxInvite, selectedResidence);
            }
        });

    }

    /**
     * Reads the new checked state and, when it is a new selection, enforces the quota. Example:
     * quota 3 with 3 ids already selected, checking a fourth unticks it, shows the dialog and
     * posts nothing. Unchecking is never blocked.
     */
    private void setPostcardInvitee(CheckBox checkBoxInvite, Residence selectedResidence) {

        boolean isChecked = checkBoxInvite.isChecked();
        if (isChecked) {
            if (selectedResidenceIdSet.size() >= postcardQuota) {
                logger.v("Postcard quota is reached");
                checkBoxInvite.setChecked(false);
                showPostcardQuotaExceedErrorDialog();
                return;
            } else {
                logger.v(String.format("checked residence %s", selectedResidence));
            }
        } else {
            logger.v(String.format("unchecked residence %s", selectedResidence));
        }

        // Subscribers on the bus receive the residence and its new selected state; any update of
        // the selected-id set has to happen there.
        bus.post(new MapNeighborAdapter.InviteeListUpdateEvent(selectedResidence, isChecked));
    }

    /**
     * Row kind comes only from the runtime class of the item.
     */
    @Override
    public int getItemViewType(int position) {

        Object dataObject = getItem(position);

        if (dataObject instanceof UserLiteModel) {
            return TYPE_USER_PROFILE_ITEM;
        } else if (dataObject instanceof Residence) {
            return TYPE_RESIDENCE_ITEM;
        }else if (dataObject instanceof Header){
            return TYPE_HEADER_ITEM;
        }else {
            return TYPE_MAX_COUNT;
        }
    }

    /**
     * Loads a drawable resource id into the event icon through Glide.
     */
    private void setEventImageView(ViewHolder viewHolder, int eventImageResourceId) {
        GlideApp.with(context)
                .load(eventImageResourceId)
                .into(viewHolder.imageViewEventIcon);
    }

    /**
     * Title, text and button come from string resources; the dialog dismisses itself when its
     * button is clicked.
     */
    private void showPostcardQuotaExceedErrorDialog() {
        GenericDialog genericDialog = GenericDialog.newInstance(0)
                .setTitle(R.string.map_postcard_quota_reached)
                .setContentText(R.string.map_postcard_quota_exceeded)
                .setPositiveButtonText(R.string.ok)
                .isDismissOnClick(true);
        genericDialog.show(context.getSupportFragmentManager(), genericDialog.getTag());
    }


    @Override
    public int getViewTypeCount() {
        return TYPE_MAX_COUNT;
    }


    /**
     * Bus message carrying one residence and whether it was just selected or deselected.
     */
    public static class InviteeListUpdateEvent {

        private final Residence residence;
        private final boolean isSelected;

        public InviteeListUpdateEvent(Residence residence, boolean isSelected) {
            this.residence = residence;
            this.isSelected = isSelected;
        }

        public Residence getResidence() {
            return residence;
        }

        /**
         * This method will return true if residence is selected else return false.
         */
        public boolean isSelected() {
            return isSelected;
        }
    }

    /**
     * Holds every control of the member/residence row layout; header rows have none of these ids.
     */
    private static class ViewHolder {

        public Avatar imageViewUserProfileIcon;
        public TextView textViewUserName;
        public TextView textViewUserAddress;
        public TextView textViewUserLead;
        public LinearLayout linearLayoutInvite;
        public TextView textViewUserInviteNumber;
        public LinearLayout linearLayoutCheckbox;
        public CheckBox checkBoxInvite;
        public LinearLayout linearLayoutEventImage;
        public ImageView imageViewEventIcon;
        public LinearLayout linearLayoutInviteButton;

        ViewHolder(View view) {
            imageViewUserProfileIcon = (Avatar) view.findViewById(R.id.imageViewUserProfileIcon);
            textViewUserName = (TextView) view.findViewById(R.id.textViewUserName);
            textViewUserAddress = (TextView) view.findViewById(R.id.textViewUserAddress);
            textViewUserLead = (TextView) view.findViewById(R.id.textViewUserLead);
            linearLayoutInvite = (LinearLayout) view.findViewById(R.id.linearLayoutInvite);
            textViewUserInviteNumber = (TextView) view.findViewById(R.id.textViewUserInviteNumber);
            linearLayoutCheckbox = (LinearLayout) view.findViewById(R.id.linearLayoutCheckbox);
            checkBoxInvite = (CheckBox) view.findViewById(R.id.checkBoxInvite);
            linearLayoutEventImage = (LinearLayout) view.findViewById(R.id.linearLayoutEventImage);
            imageViewEventIcon = (ImageView) view.findViewById(R.id.imageViewEventIcon);
            linearLayoutInviteButton = (LinearLayout) view.findViewById(R.id.linearLayoutInviteButton);
        }

    }

}
