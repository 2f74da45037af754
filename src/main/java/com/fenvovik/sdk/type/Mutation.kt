/*
 * Holds the root Mutation object type and one argument definition for each argument of four
 * Mutation fields: identifySourceAuthorByAnonymousID, getAuthor, addEvent and addCustomEvent. Each
 * constant is named __field_argument and is built from the argument name alone. Arguments that
 * share a name across fields, such as anonymousID, therefore remain separate objects, one per
 * field. All four fields take anonymousID, sourceID and preview.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Mutation {
  companion object {
    /**
     * Arguments of identifySourceAuthorByAnonymousID are anonymousID, sourceID, customData and
     * preview. Only names are set here, with no default values.
     */
    val __identifySourceAuthorByAnonymousID_anonymousID: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("anonymousID").build()

    val __identifySourceAuthorByAnonymousID_sourceID: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sourceID").build()

    val __identifySourceAuthorByAnonymousID_customData: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("customData").build()

    val __identifySourceAuthorByAnonymousID_preview: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("preview").build()

    /**
     * getAuthor's arguments match the field above, except that hiddenFields takes the place of
     * customData.
     */
    val __getAuthor_anonymousID: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("anonymousID").build()

    val __getAuthor_sourceID: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sourceID").build()

    val __getAuthor_hiddenFields: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("hiddenFields").build()

    val __getAuthor_preview: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("preview").build()

    /**
     * addEvent adds name and primaryData to the shared anonymousID, sourceID and preview
     * arguments, for five in all.
     */
    val __addEvent_anonymousID: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("anonymousID").build()

    val __addEvent_name: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("name").build()

    val __addEvent_sourceID: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sourceID").build()

    val __addEvent_primaryData: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("primaryData").build()

    val __addEvent_preview: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("preview").build()

    /**
     * addCustomEvent takes every argument of addEvent plus customName and customData, for seven in
     * all.
     */
    val __addCustomEvent_anonymousID: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("anonymousID").build()

    val __addCustomEvent_name: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("name").build()

    val __addCustomEvent_sourceID: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sourceID").build()

    val __addCustomEvent_primaryData: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("primaryData").build()

    val __addCustomEvent_customName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("customName").build()

    val __addCustomEvent_customData: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("customData").build()

    val __addCustomEvent_preview: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("preview").build()

    /**
     * The root Mutation object type, identified only by its schema name.
     */
    val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
