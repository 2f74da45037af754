/*
 * Coordinates the SDK's runtime state around a key-value datastore. launch asks the server whether
 * the app is allowed, writes the configuration into the datastore and makes sure an anonymous id
 * exists. Later calls read those values back, add primary data (language, last page, app version)
 * and send tracking, identify, close or reset mutations. A TriggerOn result is passed to
 * Told.start, while start checks the survey, waits the delay and opens the widget activity. Most
 * public methods launch on the injected scope and return at once; until launch has stored
 * sourceId, preview and anonymousId, they only log and stop.
 */
package com.fenvovik.sdk

import android.content.Context
import com.fenvovik.sdk.ToldDatastore.Companion.anonymousIdKey
import com.fenvovik.sdk.ToldDatastore.Companion.appVersionKey
import com.fenvovik.sdk.ToldDatastore.Companion.applicationIdKey
import com.fenvovik.sdk.ToldDatastore.Companion.environmentNameKey
import com.fenvovik.sdk.ToldDatastore.Companion.environmentServerUrlKey
import com.fenvovik.sdk.ToldDatastore.Companion.environmentWidgetUrlKey
import com.fenvovik.sdk.ToldDatastore.Companion.languageKey
import com.fenvovik.sdk.ToldDatastore.Companion.lastPageDisplayedKey
import com.fenvovik.sdk.ToldDatastore.Companion.previewKey
import com.fenvovik.sdk.ToldDatastore.Companion.sourceIdKey
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ToldDelegate(
    coroutineContext: CoroutineContext,
    val applicationContext: Context,
    private val toldQueries: ToldQueries,
    private val toldMutations: ToldMutations,
    val toldDatastore: ToldDatastore
) {
    /**
     * Jobs started here are not tied to the caller's coroutine, so fire-and-forget methods keep
     * running after they return, for as long as the injected context allows.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(coroutineContext)
    /**
     * Holds the pending survey display. start replaces it and cancelPreviousSurvey clears it, so
     * this delegate keeps at most one delayed display waiting.
     */
    private var startJob: Job? = null

    /**
     * Returns false without storing anything when the allow check fails or errors. Language is
     * stored in its own coroutine, so it may land after launch returns.
     */
    suspend fun launch(configuration: ToldConfiguration): Boolean {
        if (!checkIfAppIsAllowed(configuration)) {
            return false
        } else {
            // Datastore initialization
            updateLanguage(configuration.language)
            // These stores must come before verifyAnonymousIdIsAvailable, which reads sourceId and
            // preview back from the datastore rather than from the configuration.
            toldDatastore.store(configuration.preview, previewKey)
            toldDatastore.store(configuration.applicationId, applicationIdKey)
            toldDatastore.store(configuration.appVersion, appVersionKey)
            toldDatastore.store(configuration.sourceId, sourceIdKey)
            toldDatastore.store(configuration.environment.name.name, environmentNameKey)
            toldDatastore.store(configuration.environment.serverUrl, environmentServerUrlKey)
            toldDatastore.store(configuration.environment.widgetUrl, environmentWidgetUrlKey)

            // AnonymousId init and verification
            if (verifyAnonymousIdIsAvailable()) {
                return true
            } else {
                // No anonymous id could be obtained, so the configuration stored above is dropped
                // with clearDatastore and later calls find missing values.
                toldDatastore.clearDatastore()
                return false
            }
        }
    }

    /**
     * Runs in a separate coroutine, so it is not ordered with other datastore writes; a read made
     * right after the call may still see the previous language.
     */
    fun updateLanguage(language: String? = null) {
        coroutineScope.launch {
            // Falls back to the device language when none is given
            toldDatastore.store(language ?: Locale.getDefault().language, languageKey)
        }
    }

    fun trackEvent(eventName: String, properties: Map<String, Any> = emptyMap()) {
        coroutineScope.launch {
            val anonymousId = getAnonymousId()
            val sourceId = getSourceId()
            val preview = getPreview()

            // A null here means launch has not completed successfully; each getter has already
            // logged an error.
            if (anonymousId == null || sourceId == null || preview == null) {
                ToldLogger.d("Can't track event because anonymousId, sourceId or preview is null.")
                return@launch
            }

            ToldLogger.d("Track event: $eventName with ${properties.size} properties.")

            val toldPrimaryData = getToldPrimaryData()

            toldMutations.trackCustomEvent(
                anonymousId,
                sourceId,
                eventName,
                properties,
                toldPrimaryData,
                preview
            ).onSuccess {
                ToldLogger.d("Successfully track event $eventName.")
                // NoTrigger only logs; TriggerOn hands the survey id and delay on to Told.start,
                // and any other result is ignored.
                if (it is TrackEventResult.NoTrigger) {
                    ToldLogger.d("Condition not filled for event $eventName.")
                } else if (it is TrackEventResult.TriggerOn) {
                    ToldLogger.d("Condition filled for event $eventName. Trying to launch survey.")
                    Told.start(it.surveyId.value, it.withDelay)
                }
            }.onFailure {
                ToldLogger.e("Failed to track event: $eventName")
            }
        }
    }

    /**
     * Pending display is cancelled first, so a survey scheduled for the previous screen never
     * opens on the new one, even when the checks below return early.
     */
    fun trackPageChanged(destinationName: String) {
        coroutineScope.launch {
            // Remove previous survey
            cancelPreviousSurvey()

            val anonymousId = getAnonymousId()
            val sourceId = getSourceId()
            val preview = getPreview()

            if (sourceId == null || anonymousId == null || preview == null) {
                ToldLogger.d("Can't track page changed because anonymousId, sourceId or preview is null.")
                return@launch
            }

            // Read before the store below, so it holds the page shown before this navigation.
            val previousScreenDisplayed: String? = toldDatastore.get(lastPageDisplayedKey)

            // Stored even for the widget activity, which makes the next navigation away from it
            // skip too. Example: A to widget skips (destination), widget to B skips (previous), B
            // to C is tracked.
            toldDatastore.store(destinationName, lastPageDisplayedKey)

            val toldWidgetActivity = ToldWidgetActivity::class.qualifiedName
            // Do not display any survey if it's the ToldWidgetActivity
            if (previousScreenDisplayed == toldWidgetActivity ||
                destinationName == toldWidgetActivity
            ) return@launch

            val toldPrimaryData = getToldPrimaryData()

            // Primary data was read after the store above, so its pageName is destinationName.
            toldMutations.trackPageChangedEvent(
                anonymousId,
                sourceId,
                toldPrimaryData,
                preview
            ).onSuccess {
                when (it) {
                    is TrackEventResult.NoTrigger -> ToldLogger.d("No survey to display for route $destinationName")
                    is TrackEventResult.TriggerOn -> {
                        ToldLogger.d("Trying to display survey for route $destinationName")
                        Told.start(it.surveyId.value, it.withDelay)
                    }
                }
            }.onFailure {
                ToldLogger.e("Failed to track page changed.")
            }
        }
    }

    /**
     * Cancelling before relaunching means calls within the delay window replace each other and
     * only the latest survey can open.
     */
    fun start(surveyId: String, withDelay: Duration) {
        startJob?.cancel()
        startJob = coroutineScope.launch {
            val environment = getToldEnvironment()
            val applicationId = getApplicationId()

            if (applicationId == null || environment == null) {
                ToldLogger.d("Can't start because applicationId or environment is null.")
                return@launch
            }
            toldQueries.checkIfCanUseWidgetWithSurvey(
                SurveyId(surveyId),
                applicationId,
                environment
            ).onSuccess {
                if (it) {
                    ToldLogger.d("Delay display for $withDelay")
                    // delay is cancellable: with withDelay of 5 seconds and a page change after 2,
                    // cancelPreviousSurvey stops the job here and the activity never starts.
                    delay(withDelay)
                    ToldWidgetActivity.start(surveyId, applicationContext)
                } else {
                    ToldLogger.d("Survey with id $surveyId can not be displayed.")
                }
            }
        }
    }

    /**
     * Returns silently when environment or sourceId is missing; the getters have already logged
     * the cause.
     */
    fun debugWidget() {
        coroutineScope.launch {
            val environment = getToldEnvironment()
            val sourceId = getSourceId()

            if (environment == null || sourceId == null) return@launch
            toldQueries.debugWidget(sourceId, environment).onSuccess {
                LogUtil.logLongDebug(it)
            }
        }
    }

    /**
     * The server may return an anonymous id after saving properties.
     */
    fun identify(properties: Map<String, Any>) {
        coroutineScope.launch {
            val anonymousId = getAnonymousId()
            val sourceId = getSourceId()
            val preview = getPreview()

            if (anonymousId == null || sourceId == null || preview == null) {
                ToldLogger.d("Can't identify because anonymousId, sourceId or preview is null.")
                return@launch
            }

            val toldPrimaryData = getToldPrimaryData()

            toldMutations.identify(anonymousId, sourceId, properties, toldPrimaryData, preview)
                .onSuccess {
                    // A non-null id replaces the stored one, so later events are sent under it;
                    // null keeps the current id.
                    if (it != null) {
                        ToldLogger.d("Properties $properties has been saved and anonymous ID is now ${it.value}")
                        toldDatastore.store(it.value, anonymousIdKey)
                    }
                }.onFailure {
                    ToldLogger.d("Something went wrong when trying to save properties.", it)
                }
        }
    }

    /**
     * Suspends in the caller's coroutine instead of the delegate's scope. Only this call puts a
     * survey id into the primary data.
     */
    suspend fun trackCloseEvent(surveyId: SurveyId?) {
        val anonymousId = getAnonymousId()
        val sourceId = getSourceId()
        val preview = getPreview()

        if (sourceId == null || anonymousId == null || preview == null) {
            ToldLogger.d("Can't track close event because anonymousId, sourceId or preview is null.")
            return
        }
        val toldPrimaryData = getToldPrimaryData(surveyId)

        // No need to care about result.
        toldMutations.trackCloseEvent(anonymousId, sourceId, toldPrimaryData, preview)
    }

    fun cancelPreviousSurvey() {
        startJob?.cancel()
        startJob = null
    }

    /**
     * Each getter logs an error and returns null when the key is absent; callers use that null to
     * skip their request.
     */
    suspend fun getAnonymousId(): AnonymousId? =
        toldDatastore.get(anonymousIdKey)?.let { AnonymousId(it) }
            ?: run {
                ToldLogger.e("Missing value for anonymousId. Did you called Told.init?")
                null
            }

    suspend fun getSourceId(): SourceId? =
        toldDatastore.get(sourceIdKey)?.let { SourceId(it) }
            ?: run {
                ToldLogger.e("Missing value for sourceId. Did you called Told.init?")
                null
            }

    suspend fun getPreview(): Boolean? =
        toldDatastore.get(previewKey) ?: run {
            ToldLogger.e("Missing value for preview. Did you called Told.init?")
            null
        }

    suspend fun getToldEnvironment(): ToldEnvironment? {
        val environmentNameString: String? = toldDatastore.get(environmentNameKey)
        // launch stores environment.name.name, so valueOf maps the stored text back to the same
        // constant.
        val environmentName =
            environmentNameString?.let { ToldEnvironment.EnvironmentName.valueOf(it) }
        val environmentServerUrl: String? = toldDatastore.get(environmentServerUrlKey)
        val environmentWidgetUrl: String? = toldDatastore.get(environmentWidgetUrlKey)

        val environment = if (environmentName != null &&
            environmentServerUrl != null &&
            environmentWidgetUrl != null
        ) {
            // All three values must be present, but Production and Development use their fixed
            // objects and ignore the stored URLs; only Custom is rebuilt from them.
            when (environmentName) {
                ToldEnvironment.EnvironmentName.Production -> ToldEnvironment.Production
                ToldEnvironment.EnvironmentName.Development -> ToldEnvironment.Development
                ToldEnvironment.EnvironmentName.Custom -> ToldEnvironment.Custom(
                    serverUrl = environmentServerUrl,
                    widgetUrl = environmentWidgetUrl
                )
            }
        } else {
            null
        }

        return environment ?: run {
            ToldLogger.e("Missing value for environment. Did you called Told.init?")
            null
        }
    }

    suspend fun getApplicationId(): String? =
        toldDatastore.get(applicationIdKey) ?: run {
            ToldLogger.e("Missing value for applicationId. Did you called Told.init?")
            null
        }

    /**
     * Absent datastore values are passed on as null fields; surveyId stays null unless
     * trackCloseEvent supplies it.
     */
    private suspend fun getToldPrimaryData(
        surveyId: SurveyId? = null
    ): ToldPrimaryData {
        val language: String? = toldDatastore.get(languageKey)
        val route: String? = toldDatastore.get(lastPageDisplayedKey)
        val appVersion: String? = toldDatastore.get(appVersionKey)

        return ToldPrimaryData(
            language = language,
            pageName = route,
            surveyId = surveyId,
            appVersion = appVersion
        )
    }

    private suspend fun checkIfAppIsAllowed(configuration: ToldConfiguration): Boolean {
        val isAppAllowed = toldQueries.checkIfAppIsAllowed(
            sourceId = configuration.sourceId,
            applicationId = configuration.applicationId,
            environment = configuration.environment
        ).getOrNull()

        // A failed query gives null from getOrNull and counts as not allowed, so a network error
        // makes launch return false.
        return if (isAppAllowed != null) {
            ToldLogger.d("Your app is ${if (isAppAllowed) "allowed" else "not allowed"}.")
            isAppAllowed
        } else {
            ToldLogger.d("An error occurred during the verification of your app.")
            false
        }
    }

    /**
     * Three outcomes: an already stored id is kept as is; missing sourceId or preview fails;
     * otherwise a new id is requested from the server and stored, and a failed request returns
     * false without storing.
     */
    private suspend fun verifyAnonymousIdIsAvailable(): Boolean {
        val sourceId = getSourceId()
        val preview = getPreview()
        val localAnonymousId: String? = toldDatastore.get(anonymousIdKey)

        return if (localAnonymousId != null) {
            // There is already an anonymousId stored
            ToldLogger.d("anonymousId is $localAnonymousId (unchanged from last execution)")
            true
        } else {
            // There is a problem with sourceId or preview
            if (sourceId == null || preview == null) {
                ToldLogger.d("Can't verify anonymousId availability because sourceId or preview is null.")
                false
            } else {
                val anonymousId =
                    toldMutations.getAnonymousId(sourceId = sourceId, preview = preview)
                        .getOrNull() ?: return false

                // Here anonymousId is not null
                toldDatastore.store(anonymousId.value, anonymousIdKey)
                ToldLogger.d("anonymousId has been saved: $anonymousId")
                true
            }
        }
    }

    /**
     * The reset event is sent only when all three old values exist, and its result is not checked.
     * Without a new configuration it tries to replace just the anonymous id; with one, it rebuilds
     * the container and relaunches.
     */
    suspend fun reset(newConfiguration: ToldConfiguration?): Boolean {
        val anonymousId = getAnonymousId()
        val sourceId = getSourceId()
        val preview = getPreview()
        // First trigger reset event for previous anonymousId
        anonymousId?.let {
            sourceId?.let {
                preview?.let {
                    val toldPrimaryData = getToldPrimaryData()
                    toldMutations.trackResetEvent(
                        anonymousId = anonymousId,
                        sourceId = sourceId,
                        primaryData = toldPrimaryData,
                        preview = preview
                    )
                }
            }
        }

        return if (newConfiguration == null) {
            // Generate new anonymousId from same environment
            toldDatastore.clear(anonymousIdKey)

            // With the local id cleared, this always goes to the server for a fresh id.
            if (verifyAnonymousIdIsAvailable()) {
                true
            } else {
                ToldLogger.d("Reset failed, putting back previous anonymousId.")
                // anonymousId was read before clearing, so the user keeps their previous identity;
                // if none existed, nothing is restored and the key stays empty.
                anonymousId?.let {
                    toldDatastore.store(
                        anonymousId.value,
                        anonymousIdKey
                    )
                }
                false
            }
        } else {
            // The result comes from launch on the delegate of the rebuilt container, not from this
            // instance.
            ToldLogger.d("New configuration provided. Reset all previous data.")
            // Regenerate ToldDi to support new environment
            ToldDi.reset(newConfiguration.environment)

            // Launch Told through the new container's delegate, whose client talks to the new
            // environment.
            ToldDi.toldDelegate.launch(newConfiguration)
        }
    }

    /**
     * Every request reads preview from the datastore when it runs, so the new flag applies to
     * calls made after this store.
     */
    suspend fun setPreview(preview: Boolean) {
        toldDatastore.store(preview, previewKey)
        ToldLogger.d("Preview set to $preview")
    }
}
