/*
 * Runs the SDK's GraphQL mutations through ToldClient and turns each outcome into a Kotlin Result.
 * Every public method builds one mutation, executes it and maps the reply to a domain value. Any
 * exception other than cancellation becomes a logged Result.failure. Page-change and custom events
 * decode the server's trigger information into a TrackEventResult, while close, reset and identify
 * events are sent through trackSdkEvent, which discards the reply. In identify the order matters:
 * the IDENTIFY event is sent only after the server returns the new anonymous ID, and it carries
 * that new ID.
 */
package com.fenvovik.sdk

import co.touchlab.kermit.Logger
import com.apollographql.apollo.api.Optional
import com.fenvovik.sdk.type.DeviceType
import com.fenvovik.sdk.type.EventName
import com.fenvovik.sdk.type.OS
import com.fenvovik.sdk.type.PrimaryEventDataInput
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds

/**
 * os is always ANDROID. safeValueOf maps an unrecognised rawValue to DeviceType's unknown case
 * instead of throwing.
 */
fun ToldPrimaryData.toPrimaryEventDataInput(): PrimaryEventDataInput {
    return PrimaryEventDataInput(
        language = language.asOptional(),
        deviceType =  DeviceType.safeValueOf(deviceType.rawValue).asOptional(),
        os = OS.ANDROID.asOptional(),
        version = appVersion.asOptional(),
        pageName = pageName.asOptional(),
        survey = surveyId?.value.asOptional()
    )
}

/**
 * Keeps no mutable state besides the client reference. The caller holds the anonymous ID returned
 * by getAnonymousId or identify and passes it into the later calls.
 */
internal class ToldMutations(
    private val toldClient: ToldClient
) {
    /**
     * Requests an anonymous ID with the anonymousId variable left absent. toAnonymousId turns a
     * null ID in the reply into NoDataException, which the catch below returns as Result.failure.
     */
    suspend fun getAnonymousId(sourceId: SourceId, preview: Boolean): Result<AnonymousId> {
        return try {
            val mutation = GetAnonymousIdMutation(
                sourceId = sourceId.value,
                preview = preview.asOptional(),
                anonymousId = Optional.absent()
            )
            val response = toldClient.mutation(mutation).execute()

            val anonymousId = response.get(::toAnonymousId)

            Result.success(anonymousId)
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than wrapped so that the surrounding coroutine still
            // stops. The generic catch below would otherwise swallow it, since
            // CancellationException is an Exception.
            throw e
        } catch (e: Exception) {
            Logger.e("An unexpected error occurred.", e, "ToldException")
            Result.failure(e)
        }
    }

    suspend fun trackPageChangedEvent(
        anonymousId: AnonymousId,
        sourceId: SourceId,
        primaryData: ToldPrimaryData? = null,
        preview: Boolean
    ): Result<TrackEventResult> {
        return try {
            val mutation = TrackEventMutation(
                anonymousId = anonymousId.value.asOptional(),
                name = EventName.CHANGE_PAGE,
                sourceId = sourceId.value,
                primaryData = primaryData?.toPrimaryEventDataInput().asOptional(),
                preview = preview.asOptional()
            )
            val response = toldClient.mutation(mutation).execute()

            // triggerInfo is read before the exception check, but an exception on the response
            // still wins: it is thrown as ApiError and the value read here is never used.
            val triggerInformation = response.data?.addEvent?.triggerInfo
            response.exception?.let {
                throw ToldException.ApiError(it.message ?: "")
            }

            // Only activate == true yields a trigger; activate false or null, or missing trigger
            // info, gives NoTrigger. For example, activate = true, surveyId = "s1" and delay = 5
            // give TriggerOn(SurveyId("s1"), 5 seconds). A null activateParam or null delay gives
            // 0 seconds.
            val result = when {
                triggerInformation == null -> {
                    TrackEventResult.NoTrigger
                }
                triggerInformation.activate == true -> {
                        // An active trigger without a survey ID is reported as an API error, so
                        // the call returns Result.failure instead of TriggerOn.
                        val surveyId = triggerInformation.surveyId
                            ?: throw ToldException.ApiError("Survey is displayable but surveyId is missing.")

                        val delay = triggerInformation.activateParam?.delay ?: 0
                        TrackEventResult.TriggerOn(
                            surveyId = SurveyId(surveyId),
                            withDelay = delay.seconds
                        )
                }
                else -> {
                    TrackEventResult.NoTrigger
                }
            }

            Result.success(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e("An unexpected error occurred.", e, "ToldException")
            Result.failure(e)
        }
    }

    /**
     * Decodes the reply the same way as trackPageChangedEvent, but sends a CUSTOM_EVENT carrying
     * the caller's name and data map, and reads the trigger from addCustomEvent.
     */
    suspend fun trackCustomEvent(
        anonymousId: AnonymousId,
        sourceId: SourceId,
        customName: String,
        customData: Map<String, Any>,
        primaryData: ToldPrimaryData? = null,
        preview: Boolean
    ): Result<TrackEventResult> {
        return try {
            val mutation = TrackCustomEventMutation(
                anonymousId = anonymousId.value.asOptional(),
                name = EventName.CUSTOM_EVENT,
                sourceId = sourceId.value,
                primaryData = primaryData?.toPrimaryEventDataInput().asOptional(),
                customName = customName,
                customData = customData.asOptional(),
                preview = preview.asOptional()
            )
            val response = toldClient.mutation(mutation).execute()

            val triggerInformation = response.data?.addCustomEvent?.triggerInfo
            response.exception?.let {
                throw ToldException.ApiError(it.message ?: "")
            }

            val result = when {
                triggerInformation == null -> TrackEventResult.NoTrigger
                triggerInformation.activate == true -> {
                    val surveyId = triggerInformation.surveyId
                        ?: throw ToldException.ApiError("Survey is displayable but surveyId is missing.")
                    val delay = triggerInformation.activateParam?.delay ?: 0
                    TrackEventResult.TriggerOn(SurveyId(surveyId), delay.seconds)
                }
                else -> TrackEventResult.NoTrigger
            }

            Result.success(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e("An unexpected error occurred.", e, "ToldException")
            Result.failure(e)
        }
    }

    /**
     * Returns success whenever execute returns, because trackSdkEvent does not look at GraphQL
     * errors in the reply; only thrown exceptions become Result.failure.
     */
    suspend fun trackCloseEvent(
        anonymousId: AnonymousId,
        sourceId: SourceId,
        primaryData: ToldPrimaryData? = null,
        preview: Boolean
    ): Result<Unit> {
        return try {
            ToldLogger.d("Send close event for survey with id ${primaryData?.surveyId?.value}")
            trackSdkEvent(
                anonymousId = anonymousId,
                sourceId = sourceId,
                primaryData = primaryData,
                eventName = EventName.CLOSE_SURVEY,
                preview = preview
            )

            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e("An unexpected error occurred.", e, "ToldException")
            Result.failure(e)
        }
    }

    /**
     * Behaves the same as trackCloseEvent apart from the RESET event name and the log text.
     */
    suspend fun trackResetEvent(
        anonymousId: AnonymousId,
        sourceId: SourceId,
        primaryData: ToldPrimaryData? = null,
        preview: Boolean
    ): Result<Unit> {
        return try {
            ToldLogger.d("Send reset event for survey with id ${primaryData?.surveyId?.value}")
            trackSdkEvent(
                anonymousId = anonymousId,
                sourceId = sourceId,
                primaryData = primaryData,
                eventName = EventName.RESET,
                preview = preview
            )

            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e("An unexpected error occurred.", e, "ToldException")
            Result.failure(e)
        }
    }

    /**
     * Links the anonymous author to the caller's properties, which are passed as the customData
     * variable, and returns the anonymous ID that the server sends back.
     */
    suspend fun identify(
        anonymousId: AnonymousId,
        sourceId: SourceId,
        properties: Map<String, Any>,
        primaryData: ToldPrimaryData? = null,
        preview: Boolean
    ): Result<AnonymousId> {
        return try {
            val mutation = IdentifySourceAuthorByAnonymousIDMutation(
                anonymousID = anonymousId.value,
                sourceID = sourceId.value,
                customData = properties,
                preview = preview.asOptional()
            )

            val response = toldClient.mutation(mutation).execute()

            // Success requires both no exception and no GraphQL errors. When errors exist they
            // take precedence over an exception, and only the first message is used: errors [a, b]
            // give ApiError(a.message), and a null message gives an empty string.
            if (response.exception == null && response.errors.isNullOrEmpty()) {
                // The server's value is untyped, so anything other than a String, including null,
                // counts as no ID and ends as NoDataException.
                val newAnonymousId = (response.data?.identifySourceAuthorByAnonymousID as? String)?.let {
                    AnonymousId(it)
                } ?: throw ToldException.NoDataException("Identify failed. No anonymousId found")

                // A failing IDENTIFY event is only logged; the identify itself still succeeds.
                try {
                    // Sends the event with the ID just returned rather than the one passed in.
                    trackSdkEvent(newAnonymousId, sourceId, primaryData, EventName.IDENTIFY, preview)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Logger.e("An unexpected error occurred.", e, "ToldException")
                }

                ToldLogger.d("Identify successfully done.")

                Result.success(newAnonymousId)
            } else if (!response.errors.isNullOrEmpty()) {
                throw ToldException.ApiError(response.errors?.firstOrNull()?.message ?: "")
            } else {
                throw ToldException.ApiError(response.exception?.message ?: "")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e("An unexpected error occurred.", e, "ToldException")
            Result.failure(e)
        }
    }

    /**
     * Shared sender for close, reset and identify events. The reply is discarded, so only
     * exceptions thrown by execute reach the caller.
     */
    private suspend fun trackSdkEvent(
        anonymousId: AnonymousId,
        sourceId: SourceId,
        primaryData: ToldPrimaryData?,
        eventName: EventName,
        preview: Boolean
    ) {
        val mutation = TrackEventMutation(
            anonymousId = anonymousId.value.asOptional(),
            name = eventName,
            sourceId = sourceId.value,
            primaryData = primaryData?.toPrimaryEventDataInput().asOptional(),
            preview = preview.asOptional()
        )
        toldClient.mutation(mutation).execute()
    }

    /**
     * getAuthor is read as non-null; only a null anonymousID is turned into NoDataException.
     */
    private fun toAnonymousId(data: GetAnonymousIdMutation.Data): AnonymousId {
        return data.getAuthor.anonymousID?.let {
            AnonymousId(it)
        } ?: throw ToldException.NoDataException("anonymousId is null.")
    }
}
