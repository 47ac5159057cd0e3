/*
 * Holds the database name and the schema version used by RoomDatabase's @Database annotation.
 */
@file:JvmName("AppDatabaseKt")

package com.welrotra.libraries.database

internal const val DATABASE_NAME = "welrotra_db"
internal const val DATABASE_VERSION = 1
