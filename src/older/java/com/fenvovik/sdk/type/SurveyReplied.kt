/*
 * Carries survey reply input; every field defaults to Optional.Absent, so unset fields are left
 * out of the serialized input.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo3.api.Optional

data class SurveyReplied(
  val surveyId: Optional<String> = Optional.Absent,
  val date: Optional<Any> = Optional.Absent,
  val replied: Optional<Boolean> = Optional.Absent
)
