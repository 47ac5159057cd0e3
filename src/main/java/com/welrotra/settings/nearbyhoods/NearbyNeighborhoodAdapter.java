/*
 * Backs a list of neighborhoods in which each row shows a name, a member-count-and-distance line,
 * and a checkbox that is ticked when the neighborhood's id is among the current session's nearby
 * neighborhood ids. Tapping a row stores its index in selectedRowPosition and posts a
 * NearbyNeighborhoodHighlightEvent with that neighborhood's id on the shared Otto bus. Tapping the
 * checkbox sends the new checked state to the repository. When that call completes, the list is
 * rebound and the highlight event is posted again; if it fails, a toast is shown.
 * selectedRowPosition is shared by getView and both click listeners, and getView uses it on every
 * bind to apply either the highlighted or the plain styling.
 */
package com.welrotra.settings.nearbyhoods;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.welrotra.activity.BaseWelrotraActivity;
import com.welrotra.application.AppContext;
import com.welrotra.application.CoreInjectorProvider;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.map.repository.NeighborhoodMapRepository;
import com.welrotra.model.audience.AudienceExtensionsKt;
import com.welrotra.model.audience.NearbyNeighborhoods;
import com.welrotra.model.audience.Neighborhood;
import com.welrotra.settings.R;
import com.welrotra.store.ContentStore;
import com.welrotra.timber.NDTimber;
import com.welrotra.util.MetricUtils;
import com.squareup.otto.Bus;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Locale;

public class NearbyNeighborhoodAdapter extends ArrayAdapter<Neighborhood> {
    private static final String NEIGHBORHOOD_DESCRIPTION_STRING_FORMAT = "%s - %s";
    private static final int TOAST_OFFSET = 20;
    private NDTimber.Tree logger = NDTimber.getLogger(getClass());

    /**
     * Read once from the current user session in the constructor; getView checks each item's id
     * against its ids to set the checkbox.
     */
    private NearbyNeighborhoods nearbyHoods;
    private LayoutInflater layoutInflater;

    /**
     * The checked and unchecked tints go on checkboxes in plain rows and in highlightCheckboxOnly,
     * while the highlighted tint is used only by highlightRow.
     */
    private ColorStateList checkedCheckboxColor;
    private ColorStateList uncheckedCheckboxColor;
    private ColorStateList highlightedCheckboxColor;

    private ContentStore contentStore;
    private ScopeProvider scopeProvider;
    private Resources resources;
    private Bus bus;
    /**
     * An adapter index rather than a neighborhood id, and -1 means no selection. getView only
     * compares it with non-negative positions, so no row is highlighted until a row is clicked or
     * setSelectedRowPosition is called.
     */
    private int selectedRowPosition = -1;
    private NeighborhoodMapRepository repository;

    /**
     * The activity is kept as the AutoDispose scope, so the repository subscription in
     * executeUpdateNearbyCustomizationCommand is tied to the activity's lifecycle. The adapter
     * also registers itself on the bus here.
     */
    public NearbyNeighborhoodAdapter(BaseWelrotraActivity context, NeighborhoodMapRepository repository) {
        super(context, android.R.layout.simple_list_item_2);
        checkedCheckboxColor = ContextCompat.getColorStateList(getContext(), R.color.green_30);
        uncheckedCheckboxColor = ContextCompat.getColorStateList(getContext(), R.color.gray_80);
        highlightedCheckboxColor = ContextCompat.getColorStateList(getContext(), R.color.blocks_bg1);
        bus = AppContext.getService(AppContext.ServiceType.BUS);
        bus.register(this);
        this.repository = repository;

        scopeProvider = context;
        resources = context.getResources();

        contentStore = CoreInjectorProvider.injector().contentStore();
        nearbyHoods = contentStore.getCurrentUserSession().getNearbyNeighborhoods();

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends to any items already held instead of replacing them; a null list is ignored.
     */
    public void setData(List<Neighborhood> data) {
        if (data != null) {
            addAll(data);
        }
    }

    /**
     * Uses the neighborhood's own id, so an item's id does not depend on its position in the list.
     */
    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // The ViewHolder is stored in the row's tag, and setupCheckBox, highlightRow and
        // unhighlightRow all read it back through getTag, so every row must pass through this
        // branch first.
        View viewNeighborhoodLineItem = convertView;
        if (viewNeighborhoodLineItem == null) {
            viewNeighborhoodLineItem = layoutInflater.inflate(R.layout.nearby_list_item, parent, false);
            holder = new ViewHolder(viewNeighborhoodLineItem);
            viewNeighborhoodLineItem.setTag(holder);
        } else {
            holder = (ViewHolder) viewNeighborhoodLineItem.getTag();
        }

        Neighborhood item = getItem(position);
        final String name = AudienceExtensionsKt.getName(item);
        final double distance = item.getDistanceToCurrentUserNeighborhood();
        final String distanceString;
        // The default locale decides between miles and kilometres, and the matching string
        // resource formats the distance.
        if (MetricUtils.shouldUseImperial(Locale.getDefault())) {
            distanceString = MetricUtils.getDistanceInMilesWithFormat(getContext(), distance,
                    R.string.nearby_mi_away);
        } else {
            distanceString = MetricUtils.getDistanceInKilometersWithFormat(getContext(), distance,
                    R.string.nearby_km_away);
        }
        int numNeighbors = item.getNeighborCount();
        // Joins the plural "members" text for numNeighbors with the distance text using " - ". For
        // example, 12 neighbors and a distance string D give the "members" plural for 12, then " -
        // ", then D.
        String description = String
                .format(NEIGHBORHOOD_DESCRIPTION_STRING_FORMAT,
                        resources.getQuantityString(R.plurals.members, numNeighbors,
                                numNeighbors),
                        distanceString);

        if (name != null) {
            holder.textViewNearbyName.setText(name);
        } else {
            holder.textViewNearbyName.setText("");
        }

        if (description != null) {
            holder.textViewNearbyDescription.setText(description);
            holder.textViewNearbyDescription.setVisibility(View.VISIBLE);
        } else {
            holder.textViewNearbyDescription.setText("");
            holder.textViewNearbyDescription.setVisibility(View.GONE);
        }

        // Listeners are attached again on every bind because a recycled view's old listeners
        // captured the position it showed before.
        setupListRow(viewNeighborhoodLineItem, position);
        setupCheckBox(viewNeighborhoodLineItem, position);

        // setChecked does not trigger the checkbox's OnClickListener, so binding a row never sends
        // a repository update.
        if (nearbyHoods.getNeighborhoodIds().contains(item.getId())) {
            holder.checkBoxNearby.setChecked(true);
        } else {
            holder.checkBoxNearby.setChecked(false);
        }

        // Reapply highlighting if previously selected
        if (selectedRowPosition == position) {
            highlightRow(viewNeighborhoodLineItem);
        } else {
            unhighlightRow(viewNeighborhoodLineItem);
        }

        return viewNeighborhoodLineItem;
    }

    /**
     * Only stores the index. Rows change style the next time getView runs for them.
     */
    public void setSelectedRowPosition(int selectedRowPosition) {
        this.selectedRowPosition = selectedRowPosition;
    }

    private void setupCheckBox(final View viewNeighborhoodLineItem, final int position) {
        final ViewHolder holder = (ViewHolder) viewNeighborhoodLineItem.getTag();

        // By the time onClick runs, the CheckBox has already toggled itself, so isChecked()
        // returns the new state that is sent to the repository.
        holder.checkBoxNearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Neighborhood neighborhood = getItem(position);
                final long neighborhoodId = neighborhood.getId();

                executeUpdateNearbyCustomizationCommand(
                        neighborhoodId, holder.checkBoxNearby.isChecked());

                // When the row is already selected, only the checkbox drawable and tint are
                // refreshed, and the highlight event is posted again. Otherwise the row's own
                // click listener is triggered, which records the selection and posts the event.
                if (selectedRowPosition == position) {
                    highlightCheckboxOnly(holder.checkBoxNearby);
                    notifyNearbyNeighborhoodHighlight(position);
                } else {
                    // If the item is not the selected row, select it by clicking the row.
                    viewNeighborhoodLineItem.performClick();
                }
            }
        });
    }

    private void setupListRow(final View viewNeighborhoodLineItem, final int position) {
        // Records the selection and posts the event but restyles no views, so the highlight shows
        // up when rows are next bound.
        viewNeighborhoodLineItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedRowPosition = position;
                notifyNearbyNeighborhoodHighlight(position);
            }
        });
    }

    /**
     * Sets the highlight background and text colours, picks the on or off drawable from the
     * checkbox's current state, then applies the highlighted tint to the checkbox.
     */
    public void highlightRow(View linearLayoutRow) {
        final ViewHolder holder = (ViewHolder) linearLayoutRow.getTag();

        linearLayoutRow.setBackgroundColor(resources.getColor(R.color.option_hilite_bg_color));
        holder.textViewNearbyName.setTextColor(resources.getColor(R.color.option_hilite_text_color));
        holder.textViewNearbyDescription.setTextColor(resources.getColor(R.color.option_hilite_text_color));
        int drawable = holder.checkBoxNearby.isChecked()
                ? R.drawable.icon_checkbox_on
                : R.drawable.blocks_icon_checkbox_off;
        holder.checkBoxNearby.setButtonDrawable(drawable);
        CompoundButtonCompat.setButtonTintList(holder.checkBoxNearby, highlightedCheckboxColor);
    }

    /**
     * Chooses the same drawable as the row methods but tints it by checked state, leaving the row
     * background and text colours unchanged.
     */
    private void highlightCheckboxOnly(final CheckBox checkBoxNearby) {
        int drawable = checkBoxNearby.isChecked()
                ? R.drawable.icon_checkbox_on
                : R.drawable.blocks_icon_checkbox_off;
        checkBoxNearby.setButtonDrawable(drawable);
        CompoundButtonCompat.setButtonTintList(checkBoxNearby, checkBoxNearby.isChecked() ? checkedCheckboxColor : uncheckedCheckboxColor);
    }

    /**
     * Mirrors highlightRow, with a transparent background, the normal name colour, and a tint that
     * depends on the checked state.
     */
    private void unhighlightRow(View linearLayoutRow) {
        final ViewHolder holder = (ViewHolder) linearLayoutRow.getTag();

        linearLayoutRow.setBackgroundColor(resources.getColor(android.R.color.transparent));
        holder.textViewNearbyName.setTextColor(resources.getColor(R.color.option_name_color));
        holder.textViewNearbyDescription.setTextColor(resources.getColor(R.color.option_name_color));
        int drawable = holder.checkBoxNearby.isChecked()
                ? R.drawable.icon_checkbox_on
                : R.drawable.blocks_icon_checkbox_off;
        holder.checkBoxNearby.setButtonDrawable(drawable);
        CompoundButtonCompat.setButtonTintList(holder.checkBoxNearby, holder.checkBoxNearby.isChecked() ? checkedCheckboxColor : uncheckedCheckboxColor);
    }

    private void notifyNearbyNeighborhoodHighlight(final int position) {
        // ArrayAdapter.getPosition returns -1 for an item it does not hold, including null, so
        // this guard logs that case instead of calling getItem with a negative index.
        if (position >= 0) {
            final Neighborhood neighborhood = getItem(position);
            bus.post(new NearbyNeighborhoodHighlightEvent(neighborhood.getId()));
        } else {
            logger.d("notifyNearbyNeighborhoodHighlight: position=" + position + " out of bound");
        }
    }

    private void executeUpdateNearbyCustomizationCommand(final long neighborhoodId,
                                                         final boolean isEnabled) {
        // Results are delivered on the main thread because both handlers touch the adapter and its
        // views. On success, notifyDataSetChanged rebinds the rows so their checkboxes read the
        // session ids again. The neighborhood is then looked up by id in the audience stubs; if it
        // is absent, orNull yields null, getPosition returns -1, and the guard above logs it. On
        // error, only a toast is shown and the list is not refreshed.
        repository.updateNearbyHoodsCustomization(neighborhoodId, isEnabled)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(() -> {
                            notifyDataSetChanged();
                            notifyNearbyNeighborhoodHighlight(getPosition(
                                    contentStore.getAudienceStubs().getNeighborhood(neighborhoodId)
                                            .orNull()));
                        },
                        throwable -> Toast.make(getContext(),
                                R.string.nearby_error_updating_settings,
                                Toast.Duration.SHORT)
                                .show());
    }

    /**
     * Holds the row's views found once at inflation, so rebinding a recycled row needs no further
     * findViewById lookups.
     */
    private static class ViewHolder {
        public TextView textViewNearbyName;
        public TextView textViewNearbyDescription;
        public CheckBox checkBoxNearby;

        ViewHolder(View view) {
            textViewNearbyName = view.findViewById(R.id.textViewNearbyName);
            textViewNearbyDescription = view.findViewById(R.id.textViewNearbyDescription);
            checkBoxNearby = view.findViewById(R.id.checkBoxNearby);
        }
    }

    /**
     * Posted on the bus with only the neighborhood id; bus subscribers for this type receive it.
     */
    public static class NearbyNeighborhoodHighlightEvent {
        private final long neighborhoodId;

        public NearbyNeighborhoodHighlightEvent(final long neighborhoodId) {
            this.neighborhoodId = neighborhoodId;
        }

        public long getNeighborhoodId() {
            return neighborhoodId;
        }
    }
}
