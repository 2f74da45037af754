/*
 * Fetches the surveys that may be triggered in-app for one source, and tells the server which
 * survey the user already replied to for that source, if any. execute reads stored replies from
 * the LocalStoreManager given in Params and turns at most one of them into a SurveyReplied. It
 * then passes that list, with app, OS and locale details, to the SurveysDataStore and returns its
 * Result unchanged. Dispatchers.IO is handed to the InteractorWithParams base class.
 */
package com.fenvovik.sdk.domain

import com.apollographql.apollo3.api.Optional
import com.fenvovik.sdk.GetEverySurveyAvailableToBeTriggeredQuery
import com.fenvovik.sdk.data.db.LocalStoreManager
import com.fenvovik.sdk.data.web.SurveysDataStore
import com.fenvovik.sdk.data.web.SurveysDataStoreImpl
import com.fenvovik.sdk.type.SurveyReplied
import com.fenvovik.sdk.utils.Constants
import com.fenvovik.sdk.utils.InteractorWithParams
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull

class GetTriggerableSurveysInteractor(serverApi: String): InteractorWithParams<GetTriggerableSurveysInteractor.Params, GetEverySurveyAvailableToBeTriggeredQuery.Data>(Dispatchers.IO) {
    /**
     * Built once per interactor from serverApi, so every execute call on this instance uses the
     * same data store.
     */
    private val surveyDataStore: SurveysDataStore = SurveysDataStoreImpl(serverApi)

    override suspend fun execute(params: Params): Result<GetEverySurveyAvailableToBeTriggeredQuery.Data> {
        // Only the first emission of the TOLD_STORE list is read, and only the first entry whose
        // sourceId matches is used, so at most one reply is sent even when several entries match;
        // a null or missing emission, or no match, gives an empty list.
        val existingSurveys = params.localStorageManagerInstance.getSurveyList(Constants.TOLD_STORE).firstOrNull()?.toList().orEmpty().firstOrNull { it.sourceId == params.sourceId }?.let { existingSurvey ->
            listOf(
                SurveyReplied(
                    surveyID = Optional.present(existingSurvey.surveyId),
                    date = Optional.present(existingSurvey.date),
                    reply = Optional.present(existingSurvey.reply),
                )
            )
        }.orEmpty()
        // Language is the device's default locale language at call time, e.g. "fr" on a French
        // device. The type and OS values are fixed.
        return surveyDataStore.getEverySurveyAvailableToBeTriggered(
            sourceId = params.sourceId,
            type = "IN_APP_MOBILE",
            os = Constants.MOBILE_OS,
            mobileApp = params.applicationId,
            language = Locale.getDefault().language,
            surveysReplied = existingSurveys,
            applicationVersion = params.applicationVersion
        )
    }

    data class Params(
        val sourceId: String,
        val applicationId: String,
        val applicationVersion: String,
        val localStorageManagerInstance: LocalStoreManager
    )
}
