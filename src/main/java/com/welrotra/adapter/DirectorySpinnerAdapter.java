/*
 * Supplies spinner rows for neighborhood directory choices, each showing a name and a neighbor
 * count. DirectorySpinnerItem carries the name, the count and a NeighborhoodFilter, and the
 * ArrayAdapter base holds the item list passed to the constructor. getView fills the closed
 * spinner's row and getDropDownView fills each row of the open list. Both reuse convertView when
 * one is given and format the count through the same plural resource.
 */
package com.welrotra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welrotra.directory.model.NeighborhoodFilter;
import com.welrotra.feed.R;

import java.util.List;

public class DirectorySpinnerAdapter extends ArrayAdapter<DirectorySpinnerAdapter.DirectorySpinnerItem> {

    /**
     * The resource id goes to ArrayAdapter, but both overridden view methods inflate their own
     * layouts, so it does not shape the rows drawn here.
     */
    public DirectorySpinnerAdapter(Context context, int resource, List<DirectorySpinnerItem> objects) {
        super(context, resource, objects);
    }

    public static class DirectorySpinnerItem {

        private String name;
        private int count;
        /**
         * Kept with the item and exposed through getDirectoryType; neither view method reads it,
         * so rows show only the name and the count.
         */
        private NeighborhoodFilter directoryType;

        public DirectorySpinnerItem(String name, int count, NeighborhoodFilter directoryType) {
            this.name  = name;
            this.count = count;
            this.directoryType = directoryType;
        }


        public String getName() {
            return this.name;
        }

        public int getCount() {
            return this.count;
        }

        public NeighborhoodFilter getDirectoryType(){
            return this.directoryType;
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        DirectorySpinnerItem item = getItem(position);

        View view = convertView;
        // A recycled row is kept as is and only its two texts are reset, so other view state on it
        // carries over from its previous position.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.directory_spinner_dropdown_list_item, parent, false);
        }

        TextView audienceName = (TextView) view.findViewById(R.id.textViewAudienceName);
        TextView audienceCount = (TextView) view.findViewById(R.id.textViewAudienceCount);

        String name = item.getName();
        int count = item.getCount();
        // count is passed twice: first to pick the locale's plural form, then as the format
        // argument. For example, a count of 3 selects the form the locale uses for 3 and inserts
        // the number 3 into it.
        String plural_text = getContext().getResources().getQuantityString(R.plurals.neighbors, count, count);

        audienceName.setText(name);
        audienceCount.setText(plural_text);

        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // The collapsed row uses a different layout and view ids than the dropdown rows, so
            // edits to one layout do not affect the other.
            view = LayoutInflater.from(getContext()).inflate(R.layout.directory_spinner_item, parent, false);
        }

        DirectorySpinnerItem item = getItem(position);

        String name = item.getName();
        TextView neighborhoodName = (TextView) view.findViewById(R.id.neighborhood_name);
        neighborhoodName.setText(name);

        int count = item.getCount();
        TextView neighborCount = (TextView) view.findViewById(R.id.neighbor_count);
        // Same plural lookup as the dropdown, so both views show an identical count string for a
        // given item.
        String plural_text = getContext().getResources().getQuantityString(R.plurals.neighbors, count, count);
        neighborCount.setText(plural_text);

        return view;
    }
}
