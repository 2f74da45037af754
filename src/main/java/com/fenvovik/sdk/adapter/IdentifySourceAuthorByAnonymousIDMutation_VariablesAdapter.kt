/*
 * Writes the variables of IdentifySourceAuthorByAnonymousIDMutation as JSON name/value pairs.
 * anonymousID, sourceID and customData are required and always written in that order, while
 * preview is written only when it is Optional.Present.
 */
package com.fenvovik.sdk.adapter

import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.fenvovik.sdk.IdentifySourceAuthorByAnonymousIDMutation

public object IdentifySourceAuthorByAnonymousIDMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: IdentifySourceAuthorByAnonymousIDMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("anonymousID")
    // AnyAdapter writes the value as the JSON it maps to, so a map becomes an object and a list
    // becomes an array.
    AnyAdapter.toJson(writer, customScalarAdapters, value.anonymousID)
    writer.name("sourceID")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceID)
    writer.name("customData")
    // customData takes the same untyped path, so callers can pass nested structures.
    AnyAdapter.toJson(writer, customScalarAdapters, value.customData)

    if (value.preview is Optional.Present) {
      writer.name("preview")
      // preview = Optional.Present(null) writes "preview": null, while Optional.Absent writes
      // nothing.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.preview)
    }
  }
}
