/*
 * Checks how ToldMutations turns GraphQL answers into Results. Each call runs against a
 * FixedAnswerServer given the body for one operation. trigger and customTrigger wrap a triggerInfo
 * object in addEvent or addCustomEvent data. pageResult and customResult send one page change or
 * one custom event with fixed ids and return the Result. Each test then compares either the
 * Result's value or its exception.
 */
package com.fenvovik.sdk

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ToldMutationsTest {
    private val anonymousId = AnonymousId("a")
    private val sourceId = SourceId("s")

    private fun trigger(info: String) = """{"data":{"addEvent":{"triggerInfo":$info}}}"""

    private fun customTrigger(info: String) = """{"data":{"addCustomEvent":{"triggerInfo":$info}}}"""

    /**
     * use closes the server once the call returns, so each answer comes from a fresh server.
     */
    private fun pageResult(answer: String) = FixedAnswerServer(mapOf("TrackEvent" to answer)).use {
        runBlocking { ToldMutations(it.client).trackPageChangedEvent(anonymousId, sourceId, null, false) }
    }

    private fun customResult(answer: String) = FixedAnswerServer(mapOf("TrackCustomEvent" to answer)).use {
        runBlocking { ToldMutations(it.client).trackCustomEvent(anonymousId, sourceId, "e", emptyMap(), null, false) }
    }

    @Test
    fun `a page trigger needs activate true and a survey id, and a missing delay is zero`() {
        // activate null is expected to count as off, the same as false.
        val off = """{"activate":null,"surveyId":"x","activateParam":null,"customizationParam":null}"""
        assertEquals(TrackEventResult.NoTrigger, pageResult(trigger(off)).getOrThrow())
        // The replace turns only the null just before surveyId into false, giving
        // {"activate":false,"surveyId":"x",...}.
        assertEquals(TrackEventResult.NoTrigger, pageResult(trigger(off.replace("null,\"surveyId", "false,\"surveyId"))).getOrThrow())
        // A null addEvent is also no trigger, not an error.
        assertEquals(TrackEventResult.NoTrigger, pageResult("""{"data":{"addEvent":null}}""").getOrThrow())

        val noSurvey = """{"activate":true,"surveyId":null,"activateParam":{"delay":3},"customizationParam":null}"""
        // activate true without a surveyId fails with ApiError, even when a delay is given.
        assertTrue(pageResult(trigger(noSurvey)).exceptionOrNull() is ToldException.ApiError)

        val noDelay = """{"activate":true,"surveyId":"x","activateParam":null,"customizationParam":null}"""
        // When activateParam is null, the delay is 0 s.
        assertEquals(TrackEventResult.TriggerOn(SurveyId("x"), 0.seconds), pageResult(trigger(noDelay)).getOrThrow())
        val delayed = """{"activate":true,"surveyId":"x","activateParam":{"delay":5},"customizationParam":null}"""
        // The delay is read as whole seconds: 5 becomes 5.seconds.
        assertEquals(TrackEventResult.TriggerOn(SurveyId("x"), 5.seconds), pageResult(trigger(delayed)).getOrThrow())
    }

    @Test
    fun `a custom event trigger follows the same rules`() {
        val off = """{"activate":false,"surveyId":"x","activateParam":null,"customizationParam":null}"""
        assertEquals(TrackEventResult.NoTrigger, customResult(customTrigger(off)).getOrThrow())
        val noSurvey = """{"activate":true,"surveyId":null,"activateParam":null,"customizationParam":null}"""
        assertTrue(customResult(customTrigger(noSurvey)).exceptionOrNull() is ToldException.ApiError)
        // Here activateParam is present but its delay is null, and the result is still 0 s.
        val noDelay = """{"activate":true,"surveyId":"x","activateParam":{"delay":null},"customizationParam":null}"""
        assertEquals(TrackEventResult.TriggerOn(SurveyId("x"), 0.seconds), customResult(customTrigger(noDelay)).getOrThrow())
    }

    @Test
    fun `identify fails on GraphQL errors and on an answer that is not an id`() {
        // The first error's message, Unknown author, is expected as the ApiError's message.
        val errors = """{"data":null,"errors":[{"message":"Unknown author"}]}"""
        FixedAnswerServer(mapOf("IdentifySourceAuthorByAnonymousID" to errors)).use {
            val result = runBlocking { ToldMutations(it.client).identify(anonymousId, sourceId, mapOf("k" to "v"), null, false) }
            assertEquals(ToldException.ApiError("Unknown author"), result.exceptionOrNull())
        }
        // A number where an id string is expected gives NoDataException, not ApiError.
        val number = """{"data":{"identifySourceAuthorByAnonymousID":12}}"""
        FixedAnswerServer(mapOf("IdentifySourceAuthorByAnonymousID" to number)).use {
            val result = runBlocking { ToldMutations(it.client).identify(anonymousId, sourceId, mapOf("k" to "v"), null, false) }
            assertTrue(result.exceptionOrNull() is ToldException.NoDataException)
        }
    }

    @Test
    fun `getAnonymousId fails when the author has no id`() {
        // getAuthor is present, so the failure comes from the null anonymousID inside it, not from
        // missing data.
        FixedAnswerServer(mapOf("GetAnonymousId" to """{"data":{"getAuthor":{"anonymousID":null}}}""")).use {
            val result = runBlocking { ToldMutations(it.client).getAnonymousId(sourceId, false) }
            assertEquals(ToldException.NoDataException("anonymousId is null."), result.exceptionOrNull())
        }
    }
}
