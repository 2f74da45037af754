/*
 * Gives Apollo's runtime the response shape of a query whose single root field,
 * checkIfAppIsAllowed, takes four variable-bound arguments and selects only the boolean allowed.
 */
package com.fenvovik.sdk.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.fenvovik.sdk.type.CheckIfAppIsAllowed
import com.fenvovik.sdk.type.GraphQLBoolean
import com.fenvovik.sdk.type.Query

@Suppress("NAME_SHADOWING")
object CheckIfAppIsAllowedQuerySelections {
  /**
   * Must stay above __root, because object properties initialize in textual order and __root reads
   * this list.
   */
  private val __checkIfAppIsAllowed = listOf(
    CompiledField.Builder(
      name = "allowed", 
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Variables are matched by the quoted name, not the argument name: url reads host and sourceID
   * reads sourceId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkIfAppIsAllowed", 
      type = CheckIfAppIsAllowed.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Query.__checkIfAppIsAllowed_mobile
      ).value(CompiledVariable("mobile")).build(),
      CompiledArgument.Builder(
        Query.__checkIfAppIsAllowed_preview
      ).value(CompiledVariable("preview")).build(),
      CompiledArgument.Builder(
        Query.__checkIfAppIsAllowed_sourceID
      ).value(CompiledVariable("sourceId")).build(),
      CompiledArgument.Builder(
        Query.__checkIfAppIsAllowed_url
      ).value(CompiledVariable("host")).build()
    ))
    .selections(__checkIfAppIsAllowed)
    .build()
  )
}
