package com.welrotra.profile.completer.adapter;

import android.net.Uri;
import android.provider.ContactsContract;

/**
 * The device contacts' email rows that the spouse step suggests: column 0 is the row id that a
 * cursor adapter needs, column 1 the email address and column 2 the contact's display name.
 */
public interface IContactsQuery {

    Uri EMAIL_CONTENT_URI = ContactsContract.CommonDataKinds.Email.CONTENT_URI;

    String[] PROJECTION = {
            ContactsContract.CommonDataKinds.Email._ID,
            ContactsContract.CommonDataKinds.Email.ADDRESS,
            ContactsContract.Contacts.DISPLAY_NAME
    };
}
