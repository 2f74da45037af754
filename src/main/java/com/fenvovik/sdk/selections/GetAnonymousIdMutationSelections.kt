/*
 * Gives Apollo's runtime the response shape of a mutation whose root field getAuthor takes four
 * variable-bound arguments and returns an author object from which only anonymousID is read.
 */
package com.fenvovik.sdk.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.fenvovik.sdk.type.GraphQLString
import com.fenvovik.sdk.type.Mutation
import com.fenvovik.sdk.type.SourceAuthor

@Suppress("NAME_SHADOWING")
object GetAnonymousIdMutationSelections {
  private val __getAuthor = listOf(
    CompiledField.Builder(
      name = "anonymousID", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * notNull marks getAuthor as non-null in this shape, unlike the nullable root fields of the
   * queries; the anonymousID and sourceID arguments read the variables anonymousId and sourceId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getAuthor", 
      type = SourceAuthor.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__getAuthor_anonymousID
      ).value(CompiledVariable("anonymousId")).build(),
      CompiledArgument.Builder(
        Mutation.__getAuthor_hiddenFields
      ).value(CompiledVariable("hiddenFields")).build(),
      CompiledArgument.Builder(
        Mutation.__getAuthor_preview
      ).value(CompiledVariable("preview")).build(),
      CompiledArgument.Builder(
        Mutation.__getAuthor_sourceID
      ).value(CompiledVariable("sourceId")).build()
    ))
    .selections(__getAuthor)
    .build()
  )
}
