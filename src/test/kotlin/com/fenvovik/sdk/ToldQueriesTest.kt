/*
 * Checks how ToldQueries reads the answers to its two queries, each sent to a FixedAnswerServer
 * holding a chosen body. allowed() sends CheckIfAppIsAllowed for source s and app app and returns
 * the Result.
 */
package com.fenvovik.sdk

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ToldQueriesTest {
    private fun allowed(answer: String) = FixedAnswerServer(mapOf("CheckIfAppIsAllowed" to answer)).use {
        runBlocking { ToldQueries(it.client).checkIfAppIsAllowed("s", "app", it.environment) }
    }

    @Test
    fun `a response with errors or without data fails with the first error's message`() {
        // Errors win even when data is present, and only the first message is kept.
        val errors = """{"data":{"checkIfAppIsAllowed":{"allowed":true}},"errors":[{"message":"first"},{"message":"second"}]}"""
        assertEquals(ToldException.NoDataException("first"), allowed(errors).exceptionOrNull())
        // No errors and null data give a NoDataException whose message is null.
        assertEquals(ToldException.NoDataException(null), allowed("""{"data":null}""").exceptionOrNull())
        assertEquals(
            ToldException.NoDataException("checkIfAppIsAllowed is null."),
            allowed("""{"data":{"checkIfAppIsAllowed":null}}""").exceptionOrNull(),
        )
    }

    @Test
    fun `a missing canUse means the survey can't be used`() {
        // A null checkIfCanUseWidgetWithSurvey is a successful false, not a failure.
        FixedAnswerServer(mapOf("CheckIfCanUseWidgetWithSurvey" to """{"data":{"checkIfCanUseWidgetWithSurvey":null}}""")).use {
            assertFalse(runBlocking { ToldQueries(it.client).checkIfCanUseWidgetWithSurvey(SurveyId("x"), "app", it.environment) }.getOrThrow())
        }
    }
}
