/*
 * Runs the surveys GraphQL query through an Apollo client built once in the constructor for the
 * given server address. Every outcome, including GraphQL errors and thrown exceptions, comes back
 * as a Result.
 */
package com.fenvovik.sdk.data.web

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.fenvovik.sdk.GetEverySurveyAvailableToBeTriggeredQuery
import com.fenvovik.sdk.data.ApolloManager
import com.fenvovik.sdk.type.SurveyReplied
import com.fenvovik.sdk.utils.ToldExceptions
import java.net.UnknownHostException

internal class SurveysDataStoreImpl(serverApi: String): SurveysDataStore {

    private val apolloClient: ApolloClient

    /**
     * The manager must be initialized with the server address before its client is read; that
     * client is then reused for every query.
     */
    init {
        val apolloManager = ApolloManager()
        apolloManager.initializeApolloClient(serverApi)
        apolloClient = apolloManager.getApolloClient()
    }

    override suspend fun getEverySurveyAvailableToBeTriggered(
        sourceId: String,
        type: String,
        os: String,
        mobileApp: String,
        language: String,
        surveysReplied: List<SurveyReplied>?,
        applicationVersion: String
    ): Result<GetEverySurveyAvailableToBeTriggeredQuery.Data> {
        return try {
            // A null replied list becomes an absent variable, so it is left out of the request;
            // the other variables are always sent.
            val result = apolloClient.query(
                GetEverySurveyAvailableToBeTriggeredQuery(
                    sourceId = sourceId,
                    type = "IN_APP_MOBILE",
                    language = Optional.present(language),
                    repliedSurveys  = Optional.presentIfNotNull(surveysReplied),
                    applicationVersion = Optional.present(applicationVersion),
                    os = Optional.present(os),
                    mobileApp = Optional.present(mobileApp)
                )
            ).execute()
            // Success needs both no GraphQL errors and non-null data, so dataAssertNoErrors then
            // just returns the data.
            if (!result.hasErrors() && result.data != null) {
                Result.success(result.dataAssertNoErrors)
            } else {
                // Carries the first GraphQL error, or null when the response had no error list but
                // still no data.
                Result.failure(ToldExceptions.NoDataException(result.errors?.firstOrNull()))
            }
        } catch (e: UnknownHostException) {
            // A failed host lookup is reported as no connection; this catch must stay before the
            // general one to be reached.
            Result.failure(ToldExceptions.NoInternetConnectionException)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
