/*
 * Wraps one SharedPreferences file in chainable typed setters and getters that log each access at
 * verbose level. One editor, made with the store, buffers every put and remove until commit()
 * applies them asynchronously or clear() writes synchronously. Getters read the file's map, so
 * staged values show up only after that. Boolean, int, long, remove and contains calls accept a
 * user id, which getKeyForCurrentUser prepends to the key.
 */
package com.welrotra.libraries.preferencestore

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.welrotra.timber.NDTimber
import java.util.Locale

/**
 * Lint expects apply or commit right after edit(); here the editor is kept and flushed later by
 * commit().
 */
@SuppressLint("CommitPrefEdits")
class PreferenceStore(private val sharedPreferences: SharedPreferences) {
    private val logger: NDTimber.Tree = NDTimber.Forest.getLogger(PreferenceStore::class.java)
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    fun clear() {
        // SharedPreferences runs clear before the other staged edits in the same commit, so
        // earlier puts survive the wipe.
        editor.clear()
        editor.commit()
    }

    fun remove(key: String, userId: Long? = null): PreferenceStore {
        val keyForCurrentUser = getKeyForCurrentUser(key, userId)
        editor.remove(keyForCurrentUser)
        return this
    }

    /**
     * Strings take no user id and always use the raw key.
     */
    fun putString(key: String, value: String?): PreferenceStore {
        editor.putString(key, value)
        logger.v(String.format("Setting String key=%s, value=%s", key, value))
        return this
    }

    fun getString(key: String, defaultValue: String? = null): String? {
        val value = sharedPreferences.getString(key, defaultValue)
        logger.v(String.format("Getting String key=%s, value=%s", key, value))
        return value
    }

    fun contains(key: String): Boolean {
        return contains(key, null)
    }

    /**
     * A key that has been put but not yet committed still reports false.
     */
    fun contains(key: String, userId: Long? = null): Boolean {
        val keyForCurrentUser = getKeyForCurrentUser(key, userId)
        return sharedPreferences.contains(keyForCurrentUser)
    }

    @JvmOverloads
    fun putBoolean(key: String, value: Boolean, userId: Long? = null): PreferenceStore {
        val keyForCurrentUser = getKeyForCurrentUser(key, userId)
        editor.putBoolean(keyForCurrentUser, value)
        logger.v(String.format("Setting boolean key=%s, value=%s", keyForCurrentUser, value))
        return this
    }

    fun getBoolean(key: String, userId: Long? = null, defaultValue: Boolean = false): Boolean {
        val keyForCurrentUser = getKeyForCurrentUser(key, userId)
        val value = sharedPreferences.getBoolean(keyForCurrentUser, defaultValue)
        logger.v(String.format("Getting boolean key=%s, value=%s", keyForCurrentUser, value))
        return value
    }

    @JvmOverloads
    fun getInt(key: String, userId: Long? = null): Int {
        // Int.MIN_VALUE is the default for an absent key, so a stored 0 stays distinguishable from
        // a missing key.
        return getInt(key, Int.MIN_VALUE, userId)
    }

    fun getInt(key: String, defaultValue: Int, userId: Long? = null): Int {
        val keyForCurrentUser = getKeyForCurrentUser(key, userId)
        val value = sharedPreferences.getInt(keyForCurrentUser, defaultValue)
        logger.v(String.format(Locale.US, "Getting int key=%s, value=%d", key, value))
        return value
    }

    @JvmOverloads
    fun putInt(key: String, value: Int, userId: Long? = null): PreferenceStore {
        val keyForCurrentUser = getKeyForCurrentUser(key, userId)
        editor.putInt(keyForCurrentUser, value)
        logger.v(String.format(Locale.US, "Setting int key=%s, value=%d", key, value))
        return this
    }

    fun getLong(key: String, defaultValue: Long = Long.MIN_VALUE, userId: Long? = null): Long {
        val keyForCurrentUser = getKeyForCurrentUser(key, userId)
        val value = sharedPreferences.getLong(keyForCurrentUser, defaultValue)
        logger.v(String.format(Locale.US, "Getting int key=%s, value=%d", keyForCurrentUser, value))
        return value
    }

    @JvmOverloads
    fun putLong(key: String, value: Long, userId: Long? = null): PreferenceStore {
        val keyForCurrentUser = getKeyForCurrentUser(key, userId)
        editor.putLong(keyForCurrentUser, value)
        logger.v(String.format(Locale.US, "Setting int key=%s, value=%d", keyForCurrentUser, value))
        return this
    }

    fun commit() {
        // apply updates the in-memory map at once and writes to disk in the background.
        editor.apply()
        logger.v("Committing preferences")
    }

    fun incrementIntKeyValue(key: String) {
        // A missing key reads as 0 and becomes 1. Staged edits are not seen, Int.MAX_VALUE wraps
        // to Int.MIN_VALUE, and the key is never user-scoped.
        putInt(key, getInt(key, 0) + 1).commit()
    }

    private fun getKeyForCurrentUser(key: String, userId: Long?): String {
        val keyForCurrentUser: String
        // Example: userId 42 with key "THEME" gives "42_THEME", while null keeps "THEME", so
        // scoped and unscoped values are separate entries.
        keyForCurrentUser = if (userId != null) {
            val fixedKey = String.format(Locale.US, "%d_%s", userId, key)
            fixedKey
        } else {
            key
        }
        return keyForCurrentUser
    }

    companion object {
        val STORE_NAME = "com.welrotra.store"
    }
}
