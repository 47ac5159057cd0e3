package com.welrotra.adapter;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.welrotra.feed.R;

/**
 * Cursor adapter that suggests contact email addresses and names for autocompletion.
 */
public class AutoCompleteEmailNameCursorAdapter extends CursorAdapter implements
        Filterable {
    // These hold indices into EMAIL_NAME_PROJECTION.  They must be synchronized
    // with that array.
    private static final int EMAIL_DATA_COLUMN = 1;

    private static final int DISPLAY_NAME_DATA_COLUMN = 3;

    /**
     * Indices EMAIL_DATA_COLUMN (1) and DISPLAY_NAME_DATA_COLUMN (3) point into this order, so
     * reordering or inserting entries changes what bindView and convertToString read.
     */
    public static final String[] EMAIL_NAME_PROJECTION = new String[]{
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Email.DATA,
            ContactsContract.CommonDataKinds.Email.TYPE,
            ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
    };

    /**
     * The adapter's filter calls this with the typed text, and the returned cursor replaces the
     * current one.
     */
    private final FilterQueryProvider filterQueryProvider = new FilterQueryProvider() {

        @Override
        public Cursor runQuery(CharSequence constraint) {
            // The constraint is trimmed and wrapped in wildcards, so " ann " becomes "%ann%" and
            // matches any email or name containing it; the view filters with null when the field
            // holds too little text, which matches every row.
            String searchPattern = "%" + (constraint == null ? "" : constraint.toString().trim()) + "%";
            // Rows with an empty email are dropped. The same pattern is bound twice, once for the
            // email and once for the display name.
            return context.getContentResolver().query(
                            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                            EMAIL_NAME_PROJECTION, // Projection, keep this lean
                            "length(" + ContactsContract.CommonDataKinds.Email.DATA + ") > 0 AND (" +
                                    "lower(" + ContactsContract.CommonDataKinds.Email.DATA + ") like ? OR " +
                                    "lower(" + ContactsContract.CommonDataKinds.Email.DISPLAY_NAME + ") like ?)",
                            new String[]{
                                    searchPattern, searchPattern
                            },
                            // Entries whose display name is not an email address come first, then sort by name
                            "display_name like '%@%' asc, lower(display_name) asc"
                    );
        }
    };

    private Context context;

    /**
     * Simple constructor.
     *
     * @param context Context
     * @param c       A cursor contains email suggestions
     * @param flags   Adapter flags
     */
    public AutoCompleteEmailNameCursorAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        this.context = context;
    }

    @Override
    public FilterQueryProvider getFilterQueryProvider() {
        return filterQueryProvider;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return View.inflate(context, R.layout.invite_item_redesign, null);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        String email = cursor.getString(EMAIL_DATA_COLUMN);
        String displayName = cursor.getString(DISPLAY_NAME_DATA_COLUMN);

        TextView textViewName = view.findViewById(R.id.textViewName);
        TextView textViewEmail = view.findViewById(R.id.textViewEmail);

        // If name and email are exactly the same, display email only.
        if (email != null && displayName != null && email.equals(displayName)) {
            textViewName.setText(email);
            textViewEmail.setText("");
            textViewEmail.setVisibility(View.GONE);
        } else {
            textViewName.setText(displayName);
            textViewEmail.setVisibility(View.VISIBLE);
            textViewEmail.setText(email);
        }
    }

    /**
     * Converts the cursor to the email address of the current row.
     */
    @Override
    public CharSequence convertToString(Cursor cursor) {
        // Picking a suggestion puts the email in the text field, never the display name.
        return cursor.getString(EMAIL_DATA_COLUMN);
    }
}
