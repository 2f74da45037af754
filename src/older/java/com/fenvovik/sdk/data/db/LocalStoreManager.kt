/*
 * Declares survey-list storage under string keys, with a suspending write, a Flow-based read and
 * Survey as the stored record shape.
 */
package com.fenvovik.sdk.data.db

import kotlinx.coroutines.flow.Flow

interface LocalStoreManager {
    suspend fun setSurveyList(
        key: String,
        surveyList: List<Survey>,
    )

    fun getSurveyList(key: String): Flow<List<Survey>>
    data class Survey(
        val surveyId: String,
        val sourceId: String,
        var date: String,
        var reply: Boolean
    )
}
