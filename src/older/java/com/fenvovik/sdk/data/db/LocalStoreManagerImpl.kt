/*
 * Stores each survey list as one Gson JSON string in a Preferences DataStore entry named by the
 * key, and reads it back as a Flow that emits again whenever the store's data changes.
 */
package com.fenvovik.sdk.data.db

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class LocalStoreManagerImpl(private val context: Context): LocalStoreManager {
    private val gson =  Gson()
    override suspend fun setSurveyList(key: String, surveyList: List<LocalStoreManager.Survey>) {
        // Returns early on an empty list, so any list already stored under that key stays
        // unchanged.
        if (surveyList.isEmpty()) return
        val dataStore = context.getDataStore()
        dataStore.edit { settings ->
            settings[stringPreferencesKey(key)] = gson.toJson(surveyList)
        }
    }

    override fun getSurveyList(key: String): Flow<List<LocalStoreManager.Survey>> {
        val dataStore = context.getDataStore()
        // A key with no stored entry yields an empty list rather than null.
        val data = dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(key)]
        }.map { surveyJson ->
            if (surveyJson == null) return@map emptyList<LocalStoreManager.Survey>()
            // TypeToken keeps the generic element type so Gson builds Survey objects instead of
            // untyped maps.
            val type = object : TypeToken<List<LocalStoreManager.Survey>>() {}.type
            gson.fromJson<List<LocalStoreManager.Survey>>(surveyJson, type)
        }
        return data
    }
}
