/*
 * Wraps a legacy SharedPreferences and an encrypted one behind a single SharedPreferences, copying
 * the legacy entries into the encrypted store the first time a read, an edit or a listener
 * registration happens. Each of those calls runs migrateIfNeeded first, then forwards to whichever
 * store getSharedPreferences picks from the usingEncryptedSharedPreferences flag. The flag flips
 * to true only after a committed copy is checked to hold every legacy key and the legacy store has
 * been cleared. The companion create returns this wrapper only when the encrypted store can be
 * obtained, and the plain legacy store otherwise.
 */
package com.welrotra.util

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import dagger.Lazy
import java.io.IOException
import java.security.GeneralSecurityException

/**
 * An implementation of [SharedPreferences] that persists its values to a given
 * [EncryptedSharedPreferences] instance instead of [SharedPreferences].
 */
class MigratingEncryptedSharedPreferences private constructor(
    private val legacySharedPreferences: Lazy<SharedPreferences>,
    private val encryptedSharedPreferences: SharedPreferences,
    private val name: String,
) : SharedPreferences {

    private val logger: NDTimber.Tree = getLogger()
    /**
     * Starts true when the encrypted store already has any entry, so later instances skip
     * migration entirely and never resolve the legacy Lazy.
     */
    private var usingEncryptedSharedPreferences: Boolean = encryptedSharedPreferences.all.isNotEmpty()

    /**
     * The legacy Lazy is resolved only on this path, so the legacy file is not opened once the
     * encrypted store is in use.
     */
    private fun getSharedPreferences() =
        if (usingEncryptedSharedPreferences) encryptedSharedPreferences else legacySharedPreferences.get()

    override fun contains(key: String?): Boolean {
        migrateIfNeeded()
        return getSharedPreferences().contains(key)
    }

    override fun getAll(): MutableMap<String, *> {
        migrateIfNeeded()
        return getSharedPreferences().all
    }

    /**
     * Synchronized on this instance so two threads cannot copy and clear at the same time; the
     * early return below runs inside the lock.
     */
    @Synchronized
    private fun migrateIfNeeded() {
        if (usingEncryptedSharedPreferences) return // nothing to do
        // Keys are captured before copying so the check afterwards compares against exactly what
        // the legacy store held.
        val originalKeys = legacySharedPreferences.get().all.entries.map { it.key }
        // commit = true writes synchronously, so the read-back on the verification line sees the
        // copied entries rather than a pending apply.
        encryptedSharedPreferences.edit(commit = true) {
            for ((key, value) in legacySharedPreferences.get().all) {
                when (value) {
                    is Boolean -> putBoolean(key, value)
                    is Float -> putFloat(key, value)
                    is Long -> putLong(key, value)
                    is Int -> putInt(key, value)
                    is String -> putString(key, value)
                    is MutableSet<*> -> putStringSet(key, value as MutableSet<String>)
                }
            }
        }
        // Example: legacy keys {a, b} with only a copied gives false, so the legacy data stays and
        // the next call retries; an empty legacy store gives an empty key list, which containsAll
        // accepts, so the flag flips with nothing copied.
        val didMigrationSucceed = encryptedSharedPreferences.all.entries.map { it.key }.containsAll(originalKeys)
        if (didMigrationSucceed) {
            // Runs only after the encrypted commit is confirmed, so the values already exist in the
            // encrypted store when they are removed here.
            legacySharedPreferences.get().edit(commit = true) {
                clear()
            }
            usingEncryptedSharedPreferences = true
        } else {
            // Something went wrong.
            logger.e("Migration to EncryptedSharedPreferences failed: $name")
        }
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        migrateIfNeeded()
        return getSharedPreferences().getBoolean(key, defValue)
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        migrateIfNeeded()
        return getSharedPreferences().getFloat(key, defValue)
    }

    override fun getInt(key: String?, defValue: Int): Int {
        migrateIfNeeded()
        return getSharedPreferences().getInt(key, defValue)
    }

    override fun getLong(key: String?, defValue: Long): Long {
        migrateIfNeeded()
        return getSharedPreferences().getLong(key, defValue)
    }

    override fun getString(key: String?, defValue: String?): String? {
        migrateIfNeeded()
        return getSharedPreferences().getString(key, defValue)
    }

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? {
        migrateIfNeeded()
        return getSharedPreferences().getStringSet(key, defValues)
    }

    /**
     * Migrating first attaches the listener to the same store that later reads and edits use.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        migrateIfNeeded()
        getSharedPreferences().registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Does not migrate first; it removes the listener from whichever store the flag selects right
     * now.
     */
    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        getSharedPreferences().unregisterOnSharedPreferenceChangeListener(listener)
    }

    override fun edit(): SharedPreferences.Editor {
        migrateIfNeeded()
        return getSharedPreferences().edit()
    }

    companion object {

        /**
         * Helper function to create an [EncryptedSharedPreferences] instance.
         */
        @Throws(IOException::class, GeneralSecurityException::class)
        fun createEncryptedSharedPrefs(context: Context, name: String): SharedPreferences? =
            EncryptedSharedPreferences.create(
                name,
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )

        /**
         * Creates (or returns) an instance of [SharedPreferences]. The instance returned will
         * persist values, encrypting keys and values, and transparently migrating
         * the legacy unencrypted contents, if necessary.
         */
        fun create(
            legacySharedPreferences: Lazy<SharedPreferences>,
            encryptedSharedPreferences: Lazy<SharedPreferences?>,
            name: String
        ): SharedPreferences {
            // A null from the encrypted Lazy means no encrypted store is available, so callers get
            // the legacy preferences directly, with no wrapper and no migration.
            encryptedSharedPreferences.get()?.let {
                return MigratingEncryptedSharedPreferences(legacySharedPreferences, it, name)
            }
            return legacySharedPreferences.get()
        }
    }
}

/**
 * Runs [action] on an editor of these preferences, then commits or applies it.
 */
private inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    // Used with commit = true during migration; the default apply writes asynchronously, and the
    // Boolean result of commit is not checked here.
    val editor = edit()
    action(editor)
    if (commit) editor.commit() else editor.apply()
}
