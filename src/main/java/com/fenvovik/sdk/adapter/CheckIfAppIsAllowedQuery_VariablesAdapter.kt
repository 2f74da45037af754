/*
 * Writes the variables of a CheckIfAppIsAllowedQuery as name/value pairs into a JSON object the
 * caller has already opened.
 */
package com.fenvovik.sdk.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.fenvovik.sdk.CheckIfAppIsAllowedQuery
import com.fenvovik.sdk.type.adapter.ClientAppMobileInput_InputAdapter
import com.fenvovik.sdk.type.adapter.ClientAppWebInput_InputAdapter

object CheckIfAppIsAllowedQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CheckIfAppIsAllowedQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // sourceId is not Optional, so it is always written and must hold a value.
    writer.name("sourceId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)

    // Absent variables are left out entirely, while Optional.Present(null) writes an explicit
    // null; _present unwraps the value before the nullable object adapter writes it.
    if (value.host is Optional.Present) {
      writer.name("host")
        Adapters._present(Adapters._nullable(Adapters._obj(ClientAppWebInput_InputAdapter))).toJson(writer, customScalarAdapters, value.host)
    }

    if (value.mobile is Optional.Present) {
      writer.name("mobile")
        Adapters._present(Adapters._nullable(Adapters._obj(ClientAppMobileInput_InputAdapter))).toJson(writer, customScalarAdapters, value.mobile)
    }

    if (value.preview is Optional.Present) {
      writer.name("preview")
        Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.preview)
    }
  }
}
