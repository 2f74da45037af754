/*
 * Gives Apollo's runtime the response shape of a query whose only root field, debugWidget, returns
 * a plain string, so it has arguments but no nested selections.
 */
package com.fenvovik.sdk.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.fenvovik.sdk.type.GraphQLString
import com.fenvovik.sdk.type.Query

@Suppress("NAME_SHADOWING")
object DebugWidgetQuerySelections {
  /**
   * The four arguments hostname, id, port and type each read the operation variable of the same
   * name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "debugWidget", 
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        Query.__debugWidget_hostname
      ).value(CompiledVariable("hostname")).build(),
      CompiledArgument.Builder(
        Query.__debugWidget_id
      ).value(CompiledVariable("id")).build(),
      CompiledArgument.Builder(
        Query.__debugWidget_port
      ).value(CompiledVariable("port")).build(),
      CompiledArgument.Builder(
        Query.__debugWidget_type
      ).value(CompiledVariable("type")).build()
    ))
    .build()
  )
}
