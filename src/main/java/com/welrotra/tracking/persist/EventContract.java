package com.welrotra.tracking.persist;

import android.provider.BaseColumns;

/**
 * A event contract class that specifies schema layout for stored tracking events.
 */
public class EventContract {

    // To prevent someone from accidentally instantiating the contract class,
    // make the constructor private.
    private EventContract() {}

    /* Inner class that defines the table contents */
    public static class EventEntry implements BaseColumns {
        /**
         * These names are built into EventDbHelper's CREATE TABLE statement. Renaming one changes
         * the schema and needs a DATABASE_VERSION bump there.
         */
        public static final String TABLE_NAME = "event";
        public static final String COLUMN_NAME_EVENT_NAME = "name";
        public static final String COLUMN_NAME_PARAMS = "params";
        public static final String COLUMN_NAME_DATE_TIME = "date_time";
    }
}
