/*
 * Offers contact entries from the contacts provider as dropdown suggestions and passes a tapped
 * entry back to the add-spouse fragment. Typed text goes to the filter provider, which runs a
 * fresh LIKE query whose cursor the adapter then binds. Each row is inflated once with a
 * ViewHolder tag and rebound on reuse. Tapping a row pushes the display name and cursor column 1
 * into the fragment, and convertToString returns that same column 1 value as the field text.
 */
package com.welrotra.profile.completer.adapter;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.Fragment;

import com.welrotra.profile.R;
import com.welrotra.profile.completer.fragment.FamilyCompleterAddSpouseFragment;

/**
 * Adapter for the spouse contact list
 */
public class SpouseContactAdapter extends CursorAdapter implements Filterable {

    private final static String TAG = SpouseContactAdapter.class.getSimpleName();

    private Context context;
    private Fragment fragment;

    public SpouseContactAdapter(Context context, Cursor cursor, int flags, Fragment fragment) {
        super(context, cursor, flags);

        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public FilterQueryProvider getFilterQueryProvider() {
        return filterQueryProvider;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflated with a null parent, so the row layout's root layout_* attributes are not
        // applied against the list.
        final View view = View.inflate(context, R.layout.spouse_contact_details, null);

        final ViewHolder holder = new ViewHolder();
        // The holder rides on the view's tag so bindView can reach the text views on recycled rows
        // without calling findViewById again.
        view.setTag(holder);

        holder.textViewSpouseName = (TextView) view.findViewById(R.id.textViewSpouseName);
        holder.textViewSpouseEmail = (TextView) view.findViewById(R.id.textViewSpouseEmail);

        return view;
    }

    @Override
    public void bindView(View view, Context context, final Cursor cursor) {

        final ViewHolder holder = (ViewHolder) view.getTag();

        // Columns 1 and 2 are read by position, so they rely on the order of
        // IContactsQuery.PROJECTION; only the display name is looked up by column name.
        final String emailAddress = cursor.getString(1);
        final String spouseName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

        final String spouseEmailAddress = cursor.getString(2);

        holder.textViewSpouseName.setText(spouseEmailAddress);
        holder.textViewSpouseEmail.setText(emailAddress);

        // when user clicks on a suggestion, update the text views with the selected info
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The click listener is replaced on every bind and captures this row's values, so
                // a recycled row never reports an earlier contact; it does nothing unless the host
                // fragment is the add-spouse fragment.
                if (fragment instanceof FamilyCompleterAddSpouseFragment) {

                    final FamilyCompleterAddSpouseFragment familyCompleterAddSpouseFragment = (FamilyCompleterAddSpouseFragment) fragment;
                    familyCompleterAddSpouseFragment.setSpouseName(spouseName);
                    familyCompleterAddSpouseFragment.setSpouseEmail(emailAddress);
                    familyCompleterAddSpouseFragment.clearFocus();
                }
            }
        });
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        // Uses the same column 1 as the second text view and the click handler.
        return cursor.getString(1);
    }

    /**
     * This filter allows the dropdown to be filtered based on whatever text is entered
     */
    private final FilterQueryProvider filterQueryProvider = new FilterQueryProvider() {

        @Override
        public Cursor runQuery(CharSequence constraint) {

            // The trimmed text is wrapped for a substring match, so " ann " becomes "%ann%".
            final CharSequence trim = constraint.toString().trim();
            final String query = "%" + trim + "%";
            // Rows with an empty display name or outside a visible group are dropped, and the same
            // pattern fills both placeholders, so a match on either the address or the name is
            // enough.
            final String where = ContactsContract.CommonDataKinds.Email.DISPLAY_NAME + "<>'' AND "
                    + ContactsContract.CommonDataKinds.Email.IN_VISIBLE_GROUP + " = 1 and ("
                    + ContactsContract.CommonDataKinds.Email.ADDRESS + " like ? or "
                    + ContactsContract.CommonDataKinds.Email.DISPLAY_NAME + " like ? )";

            // Results are ordered by sort_key.
            return context.getContentResolver().query(
                    IContactsQuery.EMAIL_CONTENT_URI,
                    IContactsQuery.PROJECTION,
                    where,
                    new String[]{
                            query, query
                    },
                    "sort_key");
        }

    };

    /**
     * Caches the two text views found in newView for reuse in bindView.
     */
    class ViewHolder {
        TextView textViewSpouseName;
        TextView textViewSpouseEmail;
    }
}
