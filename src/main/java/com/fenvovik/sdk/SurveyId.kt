/*
 * Wraps the id of a survey that a trigger asks to show.
 */
package com.fenvovik.sdk

data class SurveyId(val value: String)
