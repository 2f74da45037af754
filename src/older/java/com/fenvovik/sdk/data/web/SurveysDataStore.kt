/*
 * Declares the data source contract for fetching surveys available to be triggered, reporting
 * success or failure through a Result rather than by throwing.
 */
package com.fenvovik.sdk.data.web

import com.fenvovik.sdk.GetEverySurveyAvailableToBeTriggeredQuery
import com.fenvovik.sdk.type.SurveyReplied

internal interface SurveysDataStore {

    /**
     * surveysReplied is nullable, while every other argument is required.
     */
    suspend fun getEverySurveyAvailableToBeTriggered(sourceId: String, type: String, os: String, mobileApp: String,
                                                     language: String,
                                                     surveysReplied: List<SurveyReplied>?,
                                                     applicationVersion: String
    ): Result<GetEverySurveyAvailableToBeTriggeredQuery.Data>
}
