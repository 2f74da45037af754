/*
 * Converts the response of IdentifySourceAuthorByAnonymousIDMutation to and from its Data model.
 * The only field, identifySourceAuthorByAnonymousID, is untyped, so it is read and written through
 * NullableAnyAdapter as whatever JSON it holds: an object, a list, a scalar or null.
 */
package com.fenvovik.sdk.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.fenvovik.sdk.IdentifySourceAuthorByAnonymousIDMutation

public object IdentifySourceAuthorByAnonymousIDMutation_ResponseAdapter {
  public object Data : Adapter<IdentifySourceAuthorByAnonymousIDMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "identifySourceAuthorByAnonymousID",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IdentifySourceAuthorByAnonymousIDMutation.Data {
      // This stays null if the response omits the field, because the return step does not call
      // missingField for this nullable value.
      var _identifySourceAuthorByAnonymousID: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A nested object or array is read whole into Kotlin maps and lists, so the reader is
          // past the value before selectName runs again.
          0 -> _identifySourceAuthorByAnonymousID = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IdentifySourceAuthorByAnonymousIDMutation.Data(
        identifySourceAuthorByAnonymousID = _identifySourceAuthorByAnonymousID
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IdentifySourceAuthorByAnonymousIDMutation.Data,
    ) {
      writer.name("identifySourceAuthorByAnonymousID")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.identifySourceAuthorByAnonymousID)
    }
  }
}
