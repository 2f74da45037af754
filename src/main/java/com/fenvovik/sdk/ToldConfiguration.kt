package com.fenvovik.sdk

import java.io.Serializable

/**
 * Configuration needed to initialize Told SDK
 */
data class ToldConfiguration(
    /**
     * Source ID
     */
    val sourceId: String,

    /**
     * Application ID
     */
    val applicationId: String,

    /**
     * App version
     */
    val appVersion: String,

    /**
     * Told environment to use
     */
    val environment: ToldEnvironment,

    /**
     * The desired language, or null if not set
     */
    val language: String? = null,

    /**
     * Preview flag
     */
    val preview: Boolean = false
) : Serializable
