package com.fenvovik.sdk

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import okio.Path.Companion.toPath
import kotlin.coroutines.CoroutineContext

/**
 * A helper class to assist with the interaction with [DataStore]
 * @param coroutineContext: the [CoroutineContext] the datastore scope runs in
 * @param path: the path of where to store our datastore [String]
 */
internal class ToldDatastore(
    coroutineContext: CoroutineContext,
    private val path: String
) {
    /**
     * Only one DataStore may be active per file in a process, so a second instance on the same
     * path fails when used. The path is read lazily and must end in ".preferences_pb".
     */
    private val datastore =
        PreferenceDataStoreFactory.createWithPath(
            scope = CoroutineScope(coroutineContext),
        ) { path.toPath() }

    /**
     * Observes the value of a [DataStore] record
     * @param key: the [Key] of the [DataStore] record to retrieve
     * @return a [Flow] object of the [DataStore] record value
     */
    fun <T> getAsFlow(key: Preferences.Key<T>): Flow<T?> = datastore.data
        .map { preferences -> preferences[key] }.distinctUntilChanged()

    /**
     * Stores a value in the [DataStore]
     * @param T the type of data
     * @param value the value to be saved to [DataStore]
     * @param key the [Key] of the [DataStore] record to be updated
     * @return the current [Preferences] [DataStore]
     */
    suspend fun <T> store(value: T, key: Preferences.Key<T>) = datastore.edit {
        // edit is an atomic read-modify-write, so concurrent stores to different keys do not
        // overwrite each other.
        it[key] = value
    }

    /**
     * Retrieves and returns the current value from [DataStore]
     * @param key: the [Key] of the [DataStore] record to retrieve
     * @return the [DataStore] record value
     */
    suspend fun <T> get(key: Preferences.Key<T>): T? = getAsFlow(key).first()

    /**
     * Removes the current value from [DataStore]
     * @param key: the [Key] of the [DataStore] record to clear
     */
    suspend fun <T> clear(key: Preferences.Key<T>) {
        // Removing a key that is absent is a no-op; getAsFlow collectors then receive null.
        datastore.edit { preferences -> preferences.remove(key) }
    }

    /**
     * Removes all items from the [DataStore]
     */
    suspend fun clearDatastore() {
        // This wipes every key below, anonymous id included, not only one record.
        datastore.edit { it.clear() }
    }

    internal companion object {
        /**
         * These names are the stored identifiers; renaming one orphans values already on disk.
         */
        private val AnonymousIdKey = stringPreferencesKey("Told.AnonymousIdKey")
        private val SourceIdKey = stringPreferencesKey("Told.SourceIdKey")
        private val PreviewKey = booleanPreferencesKey("Told.PreviewKey")
        private val ApplicationIdKey = stringPreferencesKey("Told.ApplicationIdKey")
        private val AppVersionKey = stringPreferencesKey("Told.AppVersionKey")
        private val EnvironmentNameKey = stringPreferencesKey("Told.EnvironmentNameKey")
        private val EnvironmentServerUrlKey = stringPreferencesKey("Told.EnvironmentServerUrlKey")
        private val EnvironmentWidgetUrlKey = stringPreferencesKey("Told.EnvironmentWidgetUrlKey")
        private val LanguageKey = stringPreferencesKey("Told.LanguageKey")
        private val LastPageDisplayedKey = stringPreferencesKey("Told.LastPageDisplayedKey")

        val anonymousIdKey get() = AnonymousIdKey
        val sourceIdKey get() = SourceIdKey
        val previewKey get() = PreviewKey
        val applicationIdKey get() = ApplicationIdKey
        val appVersionKey get() = AppVersionKey
        val environmentNameKey get() = EnvironmentNameKey
        val environmentServerUrlKey get() = EnvironmentServerUrlKey
        val environmentWidgetUrlKey get() = EnvironmentWidgetUrlKey
        val languageKey get() = LanguageKey
        val lastPageDisplayedKey get() = LastPageDisplayedKey
    }
}
