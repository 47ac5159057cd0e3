/*
 * Dagger module giving the graph a PreferenceStore that wraps the injected SharedPreferences;
 * being unscoped, each request builds a new store.
 */
package com.welrotra.libraries.preferencestore.dagger

import android.content.SharedPreferences

import com.welrotra.libraries.preferencestore.PreferenceStore

import dagger.Module
import dagger.Provides

@Module
@Suppress("unused")
object PreferenceStoreModule {

    @Provides
    fun preferenceStore(sharedPreferences: SharedPreferences): PreferenceStore {
        return PreferenceStore(sharedPreferences)
    }
}
