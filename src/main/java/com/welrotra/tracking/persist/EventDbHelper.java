package com.welrotra.tracking.persist;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper class that abstracts database creation and upgrade behavior.
 * You need to override onCreate(), onUpgrade() and onDowngrade() to implement specific database functionality
 */
public class EventDbHelper extends SQLiteOpenHelper {

    // If you change the database schema, you must increment the database version.
    public static final int DATABASE_VERSION = 3;
    public static final String DATABASE_NAME = "event.db";

    private static final String TEXT_TYPE = " TEXT";
    private static final String COMMA_SEP = ",";
    /**
     * _ID is INTEGER PRIMARY KEY, so SQLite assigns it automatically as the rowid when an insert
     * leaves it out. The other three columns are plain TEXT.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + EventContract.EventEntry.TABLE_NAME + " (" +
                    EventContract.EventEntry._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    EventContract.EventEntry.COLUMN_NAME_EVENT_NAME + TEXT_TYPE + COMMA_SEP +
                    EventContract.EventEntry.COLUMN_NAME_PARAMS + TEXT_TYPE + COMMA_SEP +
                    EventContract.EventEntry.COLUMN_NAME_DATE_TIME + TEXT_TYPE +
                    " )";

    private static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + EventContract.EventEntry.TABLE_NAME;

    public EventDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Existing data is dropped and the table is recreated
        db.execSQL(SQL_DELETE_ENTRIES);
        // Every version change drops the table first. All stored events are lost, whichever
        // version the device had.
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper throws on downgrade by default. Reusing the drop-and-recreate path lets
        // an older build open a newer database.
        onUpgrade(db, oldVersion, newVersion);
    }
}
