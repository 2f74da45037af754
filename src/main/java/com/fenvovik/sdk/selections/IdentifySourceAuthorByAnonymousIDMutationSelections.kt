/*
 * Gives Apollo's runtime the response shape of a mutation whose root field,
 * identifySourceAuthorByAnonymousID, returns a UUID scalar, so only its four variable-bound
 * arguments are described.
 */
package com.fenvovik.sdk.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.fenvovik.sdk.type.Mutation
import com.fenvovik.sdk.type.UUID

@Suppress("NAME_SHADOWING")
object IdentifySourceAuthorByAnonymousIDMutationSelections {
  /**
   * Variable names here keep the ID casing, anonymousID and sourceID, unlike getAuthor's
   * anonymousId and sourceId; each string must match this operation's own variable names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "identifySourceAuthorByAnonymousID", 
      type = UUID.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__identifySourceAuthorByAnonymousID_anonymousID
      ).value(CompiledVariable("anonymousID")).build(),
      CompiledArgument.Builder(
        Mutation.__identifySourceAuthorByAnonymousID_customData
      ).value(CompiledVariable("customData")).build(),
      CompiledArgument.Builder(
        Mutation.__identifySourceAuthorByAnonymousID_preview
      ).value(CompiledVariable("preview")).build(),
      CompiledArgument.Builder(
        Mutation.__identifySourceAuthorByAnonymousID_sourceID
      ).value(CompiledVariable("sourceID")).build()
    ))
    .build()
  )
}
