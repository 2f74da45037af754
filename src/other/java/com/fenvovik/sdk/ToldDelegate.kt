/*
 * Runs the SDK's work behind the public Told calls. launch checks the app with the server, saves
 * the configuration in ToldDatastore and makes sure an anonymous ID exists. Later calls read those
 * saved values back to build their requests. Tracking, identify and debug calls run on this
 * class's own scope and the caller does not wait for them, while launch, reset and trackCloseEvent
 * suspend the caller. A TriggerOn result sends a survey ID to Told.start. The start method keeps
 * at most one pending survey display in startJob. Each read path logs and stops when a stored
 * value is missing, so launch has to have succeeded first.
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
import com.fenvovik.sdk.ToldDatastore.Companion.sourceIdKey
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
internal class ToldDelegate(
    coroutineContext: CoroutineContext,
    private val applicationContext: Context,
    private val toldQueries: ToldQueries,
    private val toldMutations: ToldMutations,
    private val toldDatastore: ToldDatastore
) {
    /**
     * All fire-and-forget work runs here, so it lives only as long as the job, if any, in the
     * injected context.
     */
    private val coroutineScope = CoroutineScope(context = coroutineContext)
    /**
     * The pending survey display, if any. start replaces it and cancelPreviousSurvey clears it, so
     * a newer request or a page change stops an older delayed survey.
     */
    private var startJob: Job? = null

    suspend fun launch(configuration: ToldConfiguration): Boolean {
        // A false or failed server check returns before anything is stored, so a rejected app
        // leaves the datastore as it was.
        if (!checkIfAppIsAllowed(configuration)) {
            return false
        }

        updateLanguage(configuration.language)

        toldDatastore.store(configuration.applicationId, applicationIdKey)
        toldDatastore.store(configuration.appVersion, appVersionKey)
        toldDatastore.store(configuration.sourceId, sourceIdKey)
        // The enum constant's name is stored as text so getToldEnvironment can turn it back with
        // valueOf.
        toldDatastore.store(configuration.environment.name.name, environmentNameKey)
        toldDatastore.store(configuration.environment.serverUrl, environmentServerUrlKey)
        toldDatastore.store(configuration.environment.widgetUrl, environmentWidgetUrlKey)

        return if (verifyAnonymousIdIsAvailable()) {
            true
        } else {
            // Without an anonymous ID every tracking call would stop anyway, so the configuration
            // that was just stored is wiped instead of left half usable.
            toldDatastore.clearDatastore()
            false
        }
    }

    /**
     * The store runs on the scope and is not awaited, so launch may return before the language is
     * saved. A null language keeps the value stored before.
     */
    fun updateLanguage(language: String? = null) {
        coroutineScope.launch {
            language?.let { toldDatastore.store(it, languageKey) }
        }
    }

    fun trackEvent(eventName: String, properties: Map<String, Any> = emptyMap()) {
        coroutineScope.launch {
            val anonymousId = getAnonymousId()
            val sourceId = getSourceId()

            // Both IDs come from launch. Before launch has succeeded, or after its datastore wipe,
            // the event is dropped with only a log.
            if (anonymousId == null || sourceId == null) {
                ToldLogger.d("Can't track event because anonymousId or sourceId is null.")
                return@launch
            }
            ToldLogger.d("Track event: $eventName with ${properties.size} properties.")

            val toldPrimaryData = getToldPrimaryData()
            // getOrNull turns any failed request into null, which lands in the "Failed to track
            // event" branch below.
            val result =
                toldMutations
                    .trackCustomEvent(
                        anonymousId = anonymousId,
                        sourceId = sourceId,
                        customEventName = eventName,
                        eventAttributes = properties,
                        toldPrimaryData = toldPrimaryData
                    ).getOrNull()
            if (result != null) {
                ToldLogger.d("Successfully track event $eventName.")
                when (result) {
                    is TrackEventResult.NoTrigger ->
                        ToldLogger.d("Condition not filled for event $eventName.")

                    is TrackEventResult.TriggerOn -> {
                        ToldLogger.d("Condition filled for event $eventName. Trying to launch survey.")
                        // No delay is passed here, unlike page changes, so Told.start's own
                        // default applies.
                        Told.start(result.surveyId.value)
                    }
                }
            } else {
                ToldLogger.e("Failed to track event: $eventName")
            }
        }
    }

    fun trackPageChanged(destinationName: String) {
        coroutineScope.launch {
            // This runs before the ID check, so even an untracked navigation cancels a survey
            // still waiting for the previous page.
            cancelPreviousSurvey()

            val anonymousId = getAnonymousId()
            val sourceId = getSourceId()

            if (sourceId == null || anonymousId == null) {
                ToldLogger.d("Can't track page changed because anonymousId or sourceId is null.")
                return@launch
            }

            // The previous page is read before it is overwritten. The new name is saved even when
            // the widget is involved, so after screen A, then the widget, then A again, the last
            // move is skipped too, because the previous page is the widget.
            val previousScreenDisplayed = toldDatastore.get(lastPageDisplayedKey)
            toldDatastore.store(destinationName, lastPageDisplayedKey)

            val toldWidgetActivityRoute = ToldWidgetActivity::class.qualifiedName

            // Navigation to or from the survey widget itself is not tracked
            if (previousScreenDisplayed == toldWidgetActivityRoute || destinationName == toldWidgetActivityRoute) {
                return@launch
            }

            val toldPrimaryData = getToldPrimaryData()
            val result =
                toldMutations.trackPageChangedEvent(
                    anonymousId = anonymousId,
                    sourceId = sourceId,
                    toldPrimaryData = toldPrimaryData
                ).getOrNull()
            if (result != null) {
                when (result) {
                    is TrackEventResult.NoTrigger ->
                        ToldLogger.d("No survey to display for route $destinationName")

                    is TrackEventResult.TriggerOn -> {
                        ToldLogger.d("Trying to display survey for route $destinationName")
                        // The server decides how long to wait before the survey shows. That wait
                        // happens inside start's job, where it can be cancelled.
                        Told.start(result.surveyId.value, result.withDelay)
                    }
                }
            } else {
                ToldLogger.e("Failed to track page changed.")
            }
        }
    }

    fun start(
        surveyId: String,
        withDelay: Duration
    ) {
        // Cancelling first means that with two quick triggers only the later survey can reach the
        // screen.
        startJob?.cancel()
        startJob =
            coroutineScope.launch {
                val environment = getToldEnvironment()
                val applicationId = getApplicationId()

                if (applicationId == null || environment == null) {
                    ToldLogger.d("Can't start because applicationId or environment is null.")
                    return@launch
                }

                // A failed compatibility request ends the job silently, and only an explicit false
                // is logged.
                val isSurveyCompatible =
                    toldQueries.checkIfCanUseWidgetWithSurvey(
                        surveyId = SurveyId(surveyId),
                        applicationId = applicationId,
                        environment = environment
                    ).getOrNull() ?: return@launch

                if (isSurveyCompatible.not()) {
                    ToldLogger.d("Survey with id $surveyId can not be displayed.")
                    return@launch
                }

                ToldLogger.d("Delay display for $withDelay")
                // delay can be cancelled, so cancelPreviousSurvey during this wait stops the
                // activity from starting. A zero duration goes straight on.
                delay(withDelay)
                // The activity is started from the application context kept by this class, not
                // from any screen.
                ToldWidgetActivity.start(surveyId, applicationContext)
            }
    }

    fun debugWidget() {
        coroutineScope.launch {
            val environment = getToldEnvironment()
            val sourceId = getSourceId()

            if (environment == null || sourceId == null) {
                return@launch
            }

            // The debug response is only logged. A failed request or a missing value produces no
            // output.
            toldQueries.debugWidget(sourceId, environment).getOrNull()
                ?.let {
                    LogUtil.logLongDebug(it)
                }
        }
    }

    fun identify(properties: Map<String, Any>) {
        coroutineScope.launch {
            val anonymousId = getAnonymousId()
            val sourceId = getSourceId()

            if (anonymousId == null || sourceId == null) {
                ToldLogger.d("Can't identify because anonymousId or sourceId is null.")
                return@launch
            }

            val toldPrimaryData = getToldPrimaryData()
            val result =
                toldMutations.identify(
                    anonymousId = anonymousId,
                    sourceId = sourceId,
                    eventAttributes = properties,
                    toldPrimaryData = toldPrimaryData
                )

            // A successful identify may return a new anonymous ID, which replaces the stored one
            // and is used by all later calls. A successful null result leaves the stored ID
            // unchanged.
            if (result.isSuccess) {
                result.getOrNull()?.let { newAnonymousId ->
                    ToldLogger.d("Properties $properties has been saved and anonymous ID is now ${newAnonymousId.value}")
                    toldDatastore.store(newAnonymousId.value, anonymousIdKey)
                }
            } else {
                ToldLogger.d("Something went wrong when trying to save properties.", result.exceptionOrNull())
            }
        }
    }

    /**
     * Suspends so the caller can wait for the request. The result is ignored, and surveyId is
     * added to the primary data only for this event.
     */
    suspend fun trackCloseEvent(surveyId: SurveyId?) {
        val anonymousId = getAnonymousId()
        val sourceId = getSourceId()

        if (sourceId == null || anonymousId == null) {
            ToldLogger.d("Can't track close event because anonymousId or sourceId is null.")
            return
        }

        val toldPrimaryData = getToldPrimaryData(surveyId)
        toldMutations.trackCloseEvent(
            anonymousId = anonymousId,
            sourceId = sourceId,
            toldPrimaryData = toldPrimaryData
        )
    }

    fun cancelPreviousSurvey() {
        startJob?.cancel()
        startJob = null
    }

    /**
     * Each getter logs an error on a missing value, so a call made before launch leaves both a
     * debug message and an error in the log.
     */
    suspend fun getAnonymousId(): AnonymousId? =
        toldDatastore
            .get(anonymousIdKey)
            ?.let {
                AnonymousId(it)
            }
            ?: run {
                ToldLogger.e("Missing value for anonymousId. Did you called Told.init?")
                null
            }

    suspend fun getSourceId(): SourceId? =
        toldDatastore
            .get(sourceIdKey)
            ?.let {
                SourceId(it)
            }
            ?: run {
                ToldLogger.e("Missing value for sourceId. Did you called Told.init?")
                null
            }

    suspend fun getToldEnvironment(): ToldEnvironment? {
        val environmentName =
            toldDatastore.get(environmentNameKey)?.let {
                // valueOf only accepts a name written by launch. Any other text throws instead of
                // producing null.
                ToldEnvironment.EnvironmentName.valueOf(it)
            }
        val serverUrl = toldDatastore.get(environmentServerUrlKey)
        val widgetUrl = toldDatastore.get(environmentWidgetUrlKey)

        // All three values must be stored even for Production and Development. For those two the
        // stored URLs are ignored and the predefined environments are returned.
        return if (environmentName != null && serverUrl != null && widgetUrl != null) {
            when (environmentName) {
                ToldEnvironment.EnvironmentName.Production -> ToldEnvironment.Production
                ToldEnvironment.EnvironmentName.Development -> ToldEnvironment.Development
                ToldEnvironment.EnvironmentName.Custom ->
                    ToldEnvironment.Custom(
                        serverUrl = serverUrl,
                        widgetUrl = widgetUrl
                    )
            }
        } else {
            ToldLogger.e("Missing value for environment. Did you called Told.init?")
            null
        }
    }

    suspend fun getApplicationId(): String? {
        return toldDatastore.get(applicationIdKey)
            .also {
                if (it == null) {
                    ToldLogger.e("Missing value for applicationId. Did you called Told.init?")
                }
            }
    }

    /**
     * Every event carries the stored language, last page and app version. surveyId stays null
     * except for close events.
     */
    private suspend fun getToldPrimaryData(surveyId: SurveyId? = null): ToldPrimaryData {
        val language = toldDatastore.get(languageKey)
        val lastPageDisplayed = toldDatastore.get(lastPageDisplayedKey)
        val appVersion = toldDatastore.get(appVersionKey)

        return ToldPrimaryData(
            language = language,
            lastPageDisplayed = lastPageDisplayed,
            surveyId = surveyId,
            appMajorVersion = appVersion
        )
    }

    /**
     * A failed request counts as not allowed, so launch stops.
     */
    private suspend fun checkIfAppIsAllowed(configuration: ToldConfiguration): Boolean {
        val isAppAllowed =
            toldQueries.checkIfAppIsAllowed(
                sourceId = configuration.sourceId,
                applicationId = configuration.applicationId,
                environment = configuration.environment
            ).getOrNull()

        return if (isAppAllowed != null) {
            ToldLogger.d("Your app is ${if (isAppAllowed) "allowed" else "not allowed"}.")
            isAppAllowed
        } else {
            ToldLogger.d("An error occurred during the verification of your app.")
            false
        }
    }

    /**
     * An existing ID is reused across runs. A new one is fetched only when none is stored, and a
     * failed fetch stores nothing.
     */
    private suspend fun verifyAnonymousIdIsAvailable(): Boolean {
        val localAnonymousId = toldDatastore.get(anonymousIdKey)
        if (localAnonymousId != null) {
            ToldLogger.d("anonymousId is $localAnonymousId (unchanged from last execution)")
            return true
        }

        val id = toldMutations.getAnonymousId().getOrNull() ?: return false

        toldDatastore.store(id.value, anonymousIdKey)
        ToldLogger.d("anonymousId has been saved: $id")
        return true
    }

    /**
     * Sends a reset event with the current IDs, then either swaps only the anonymous ID or reloads
     * the whole configuration. It returns whether the SDK ended up usable.
     */
    suspend fun reset(newConfiguration: ToldConfiguration?): Boolean {
        val anonymousId = getAnonymousId()
        val sourceId = getSourceId()

        // The reset event is sent only when both IDs exist, and its result is not checked before
        // the ID is cleared.
        if (anonymousId != null && sourceId != null) {
            val toldPrimaryData = getToldPrimaryData()
            toldMutations.trackResetEvent(
                anonymousId = anonymousId,
                sourceId = sourceId,
                toldPrimaryData = toldPrimaryData
            )
        }
        return if (newConfiguration == null) {
            // Clearing first forces verifyAnonymousIdIsAvailable to fetch a new ID from the server
            // instead of reusing the old one.
            toldDatastore.clear(anonymousIdKey)

            return if (verifyAnonymousIdIsAvailable()) {
                true
            } else {
                ToldLogger.d("Reset failed, putting back previous anonymousId.")
                // If no ID was stored before the reset, nothing is restored and the key stays
                // empty.
                anonymousId?.value?.let { toldDatastore.store(it, anonymousIdKey) }
                false
            }
        } else {
            ToldLogger.d("New configuration provided. Reset all previous data.")
            // A new configuration goes through ToldDi.reset and then the full launch path,
            // including the server check. This branch returns launch's result.
            ToldDi.reset(newConfiguration.environment)
            launch(newConfiguration)
        }
    }
}
