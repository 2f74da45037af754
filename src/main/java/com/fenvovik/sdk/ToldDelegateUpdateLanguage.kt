/*
 * Stores the SDK language: the given code if any, else the device's primary locale language, else
 * an empty string.
 */
package com.fenvovik.sdk

import android.os.Build

internal suspend fun ToldDelegate.updateLanguage(language: String? = null) {
    val currentLocale = language
        ?: run {
            // From API 24 the configuration holds a locale list whose first entry is primary;
            // older versions expose one deprecated locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                applicationContext.resources.configuration.locales.get(0)?.language
            } else {
                @Suppress("DEPRECATION")
                applicationContext.resources.configuration.locale?.language
            }
        }
    toldDatastore.store(value = currentLocale ?: "", key = ToldDatastore.languageKey)
}
