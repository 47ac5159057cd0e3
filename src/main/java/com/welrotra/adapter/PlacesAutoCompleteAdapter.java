/*
 * Supplies address suggestions to an autocomplete text field by geocoding what the user types. The
 * Filter runs autoComplete off the UI thread, where Geocoder looks up names, bounded to a box
 * around the United States for US users, and the results are sorted by distance from the current
 * position. publishResults then swaps the new list in on the UI thread, and getCount, getItem and
 * getView read it. Picking a suggestion fills the field with the address's first line.
 */
package com.welrotra.adapter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.welrotra.application.AppContext;
import com.welrotra.model.user.UserContext;
import com.welrotra.nux.NuxCountry;
import com.welrotra.store.ContentStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PlacesAutoCompleteAdapter extends ArrayAdapter<Address> implements Filterable {

    /**
     * Upper limit on geocoder matches asked for per query.
     */
    private static final int MAX_SEARCH_RESULT = 20;
    /**
     * These four values are passed as the lower-left latitude/longitude and upper-right
     * latitude/longitude of the geocoder search box.
     */
    private static final double US_SOUTH_LATITUDE = 18.910833;
    private static final double US_WEST_LONGITUDE = -179.148611;
    private static final double US_NORTH_LATITUDE = 71.388889;
    private static final double US_EAST_LONGITUDE = -66.947028;

    /**
     * Assigned by publishResults on the UI thread. It is read by getCount, getItem
     * and getView.
     */
    private List<Address> resultList;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Origin for distance sorting; it can be replaced with setCurrentLatLng and is read on the
     * filtering thread by autoComplete.
     */
    private LatLng currentLatLng;

    public PlacesAutoCompleteAdapter(Context context, int textViewResourceId, LatLng currentLatLng) {
        super(context, textViewResourceId);
        this.context = context;
        this.currentLatLng = currentLatLng;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Takes effect from the next filter run; results already shown are not re-sorted.
     */
    public void setCurrentLatLng(LatLng currentLatLng) {
        this.currentLatLng = currentLatLng;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public Address getItem(int index) {
        return resultList.get(index);
    }

    /**
     * Rows are recycled: a convertView that is passed in already carries its ViewHolder as its
     * tag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder;
        if (convertView == null) {
            convertView = layoutInflater.inflate
                    (android.R.layout.simple_dropdown_item_1line, parent, false);
            viewholder = new ViewHolder(convertView);
            convertView.setTag(viewholder);
        } else
            viewholder = (ViewHolder) convertView.getTag();

        Address address = resultList.get(position);
        viewholder.text1.setText(address.getAddressLine(0));
        return convertView;
    }

    /**
     * A new Filter is created on each call; all instances share this adapter's resultList.
     */
    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint leaves the results empty with a count of 0.
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    List<Address> list = autoComplete(constraint.toString());
                    filterResults.values = list;
                    filterResults.count = list.size();
                }
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A filter run with no values keeps the previous list; only the notify call
                // differs.
                if (results != null && results.values != null) {
                    resultList = (List<Address>) results.values;
                }
                // An empty result list invalidates the data set, so the dropdown is told there is
                // nothing to show.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Gives the text written into the field when a suggestion is chosen: the first
                // address line.
                if (resultValue instanceof Address) {
                    return ((Address) resultValue).getAddressLine(0);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }
        };
        return filter;
    }

    /**
     * Runs on the filter's worker thread, since Geocoder lookups can block on network.
     */
    private List<Address> autoComplete(String input) {
        List<Address> addressList = new ArrayList<Address>();
        try {
            ContentStore contentStore = AppContext.getService(AppContext.ServiceType.CONTENT_STORE);
            UserContext userContext = contentStore.getUserContext();
            /*
                If the user is from the US, the search is bounded to the whole United States
                so that places in all US regions are found; otherwise the search uses the
                device's current locale.
              */
            if (userContext != null && NuxCountry.US.getCode().equals(userContext.getCountry())) {
                // US users search in the US locale inside the bounding box; other users search
                // unbounded in the device's configured locale.
                Geocoder geocoder = new Geocoder(context, Locale.US); //it is Geocoder instance
                addressList = geocoder.getFromLocationName(input, MAX_SEARCH_RESULT, US_SOUTH_LATITUDE,
                        US_WEST_LONGITUDE, US_NORTH_LATITUDE, US_EAST_LONGITUDE);
            } else {
                Geocoder geocoder = new Geocoder(context, context.getResources().getConfiguration().locale); //it is Geocoder instance
                addressList = geocoder.getFromLocationName(input, MAX_SEARCH_RESULT);
            }
            // Geocoder can return null, so it is replaced with an empty list before sorting.
            if (addressList == null) {
                addressList = new ArrayList<Address>();
            }
            // The current position is wrapped in an Address so the comparator can treat it like
            // any result.
            Address currentLocationAddress = latLngToAddress(currentLatLng);
            Collections.sort(addressList, new AddressComparator(currentLocationAddress));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return addressList;
    }

    /**
     * Only latitude and longitude are set; the other fields stay empty.
     */
    private Address latLngToAddress(LatLng currentLatLng) {
        Address address = new Address(Locale.getDefault());
        address.setLatitude(currentLatLng.latitude);
        address.setLongitude(currentLatLng.longitude);
        return address;
    }

    /**
     * Orders addresses by straight-line distance in metres from a fixed origin, nearest first.
     */
    public class AddressComparator implements Comparator<Address> {

        private static final String TAG = "AddressComparator";

        private Location originLocation;

        public AddressComparator(Address originAddress) {
            originLocation = addressToLocation(originAddress);
        }

        @Override
        public int compare(Address lhs, Address rhs) {
            // Null addresses sort after all real ones; two nulls compare equal.
            if (((lhs == null) & (rhs == null))) return 0;
            if (lhs == null) return 1;
            if (rhs == null) return -1;

            Location lhsLoc = addressToLocation(lhs);

            Location rhsLoc = addressToLocation(rhs);

            // Example: origin with A 2,000 m away and B 500 m away gives lhsDistance 2000 and
            // rhsDistance 500, so compare(A, B) is 1 and B is listed first.
            float lhsDistance = originLocation.distanceTo(lhsLoc);
            float rhsDistance = originLocation.distanceTo(rhsLoc);

            // Equal distances return 0, and Collections.sort is stable, so such addresses keep the
            // geocoder's order.
            return (lhsDistance < rhsDistance) ? -1 : (lhsDistance > rhsDistance) ? 1 : 0;
        }

        /**
         * The provider name is only a label for the Location; only its coordinates are used.
         */
        private Location addressToLocation(Address address) {

            Location addressLocation = new Location (TAG);
            addressLocation.setLatitude(address.getLatitude());
            addressLocation.setLongitude(address.getLongitude());

            return addressLocation;
        }
    }

    /**
     * Caches the single text view of the platform one-line dropdown layout.
     */
    private static class ViewHolder {

        public TextView text1;

        ViewHolder(View view) {
            text1 = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}
