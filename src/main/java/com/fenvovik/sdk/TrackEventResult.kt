package com.fenvovik.sdk

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Result of an SDK call to track an event.
 */
sealed interface TrackEventResult {
  /**
   * The event did not initiate a trigger.
   */
  data object NoTrigger : TrackEventResult

  /**
   * The track call turned on a trigger for a survey.
   * @param surveyId The ID of the survey.
   * @param withDelay The delay attached to the trigger.
   */
  data class TriggerOn(
    val surveyId: SurveyId,
    val withDelay: Duration = 0.seconds
  ) : TrackEventResult
}
