/*
 * Declares the argument definitions for fields of the GraphQL Query root type. They are grouped by
 * field through their prefixes: checkIfCanUseWidgetWithSurvey, debugWidget and
 * checkIfAppIsAllowed. Each definition is built once in the companion object and holds only the
 * argument name. The type value describes the Query object itself.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Query {
  companion object {
    /**
     * The builder string is the argument name used in the request, so it must match the schema
     * exactly, including case, as in surveyID.
     */
    val __checkIfCanUseWidgetWithSurvey_surveyID: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
    	"surveyID"
    ).build()

    val __checkIfCanUseWidgetWithSurvey_hostname: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
    	"hostname"
    ).build()

    val __checkIfCanUseWidgetWithSurvey_port: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
    	"port"
    ).build()

    val __checkIfCanUseWidgetWithSurvey_preview: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
    	"preview"
    ).build()

    val __checkIfCanUseWidgetWithSurvey_os: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
    	"os"
    ).build()

    val __checkIfCanUseWidgetWithSurvey_mobileApp: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
    	"mobileApp"
    ).build()

    /**
     * The names hostname and port also appear under checkIfCanUseWidgetWithSurvey, but each field
     * keeps its own separate definition object.
     */
    val __debugWidget_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
    	"id"
    ).build()

    val __debugWidget_type: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
    	"type"
    ).build()

    val __debugWidget_hostname: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
    	"hostname"
    ).build()

    val __debugWidget_port: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
    	"port"
    ).build()

    /**
     * These mobile and preview definitions are separate from the mobileApp and preview definitions
     * used by checkIfCanUseWidgetWithSurvey.
     */
    val __checkIfAppIsAllowed_sourceID: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
    	"sourceID"
    ).build()

    val __checkIfAppIsAllowed_url: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
    	"url"
    ).build()

    val __checkIfAppIsAllowed_mobile: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
    	"mobile"
    ).build()

    val __checkIfAppIsAllowed_preview: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
    	"preview"
    ).build()

    /**
     * The builder string must equal the schema's root type name.
     */
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
