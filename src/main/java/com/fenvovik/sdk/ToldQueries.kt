/*
 * Wraps three GraphQL queries as suspend calls. Each one builds an Apollo query from the caller's
 * ids, the environment's server URL and, where used, the fixed platform constant. It runs the
 * query through the injected ToldClient and maps the data to a Result. Cancellation is rethrown,
 * and any other exception is logged and returned as Result.failure.
 */
package com.fenvovik.sdk

import co.touchlab.kermit.Logger

import com.apollographql.apollo.api.Optional
import com.fenvovik.sdk.type.ClientAppMobileInput
import com.fenvovik.sdk.type.ClientAppWebInput

import java.util.concurrent.CancellationException

class ToldQueries internal constructor(private val toldClient: ToldClient) {
    suspend fun checkIfAppIsAllowed(
        sourceId: String,
        applicationId: String,
        environment: ToldEnvironment
    ): Result<Boolean> {
        return try {
            // The server URL goes into the web input, while the application id and platform go
            // into the mobile input.
            val request = CheckIfAppIsAllowedQuery(
                sourceId,
                ClientAppWebInput(
                    environment.serverUrl.asOptional()
                ).asOptional(),
                ClientAppMobileInput(
                    applicationId.asOptional(),
                    Platform.asOptional()
                ).asOptional(),
            )

            // A null allowed field throws NoDataException, which the generic catch turns into a
            // failure, so a missing answer counts as an error here.
            Result.success(toldClient.query(request).execute().get { data ->
                data.checkIfAppIsAllowed?.allowed
                    ?: throw ToldException.NoDataException("checkIfAppIsAllowed is null.")
            })
        } catch (e: CancellationException) {
            // The coroutine CancellationException is an alias of this type, so rethrowing lets
            // cancellation propagate instead of becoming a failure Result.
            throw e
        } catch (e: Exception) {
            Logger.e(tag = "ToldException", messageString = "An unexpected error occurred.", throwable = e)
            Result.failure(e)
        }
    }

    suspend fun checkIfCanUseWidgetWithSurvey(
        surveyId: SurveyId,
        applicationId: String,
        environment: ToldEnvironment
    ): Result<Boolean> {
        return try {
            val request = CheckIfCanUseWidgetWithSurveyQuery(
                surveyId.value,
                environment.serverUrl.asOptional(),
                Optional.absent(),
                Optional.absent(),
                Platform.asOptional(),
                applicationId.asOptional()
            )

            // A missing canUse value becomes a successful false, not a failure.
            Result.success(toldClient.query(request).execute().get { data ->
                data.checkIfCanUseWidgetWithSurvey?.canUse ?: false
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e(tag = "ToldException", messageString = "An unexpected error occurred.", throwable = e)
            Result.failure(e)
        }
    }

    suspend fun debugWidget(
        sourceId: SourceId,
        environment: ToldEnvironment
    ): Result<String> {
        return try {
            val request = DebugWidgetQuery(
                sourceId.value,
                Optional.absent(),
                environment.serverUrl.asOptional(),
                Optional.absent()
            )
            // A null debugWidget value yields a successful empty string.
            Result.success(
                toldClient
                    .query(request)
                    .execute()
                    .get { data -> data.debugWidget ?: "" }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e(tag = "ToldException", messageString = "An unexpected error occurred.", throwable = e)
            Result.failure(e)
        }

    }

    companion object {
        /**
         * Sent as the platform argument by the first two queries.
         */
        private const val Platform = "ANDROID"
    }
}
