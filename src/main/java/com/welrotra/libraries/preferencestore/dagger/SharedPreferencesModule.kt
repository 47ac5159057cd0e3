/*
 * Dagger module that opens the app-private SharedPreferences file named by
 * PreferenceStore.STORE_NAME, so stores built from it share that one file.
 */
package com.welrotra.libraries.preferencestore.dagger

import android.content.Context
import android.content.SharedPreferences

import com.welrotra.libraries.preferencestore.PreferenceStore

import dagger.Module
import dagger.Provides

@Module
@Suppress("unused")
object SharedPreferencesModule {

    @Provides
    fun sharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PreferenceStore.STORE_NAME, Context.MODE_PRIVATE)
    }
}
