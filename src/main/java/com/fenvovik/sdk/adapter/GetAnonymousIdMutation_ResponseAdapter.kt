/*
 * Converts the JSON response of GetAnonymousIdMutation to and from its Data model, with one nested
 * adapter per selection level. Data reads the getAuthor field and hands it to GetAuthor, which
 * reads the nullable anonymousID string, and writing walks the same path. Each inner adapter sees
 * only the fields of its own object, because the obj() wrapper around it supplies the opening and
 * closing braces.
 */
package com.fenvovik.sdk.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.fenvovik.sdk.GetAnonymousIdMutation

public object GetAnonymousIdMutation_ResponseAdapter {
  public object Data : Adapter<GetAnonymousIdMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "getAuthor",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAnonymousIdMutation.Data {
      // This stays null unless the response contains the getAuthor name, which lets the return
      // step detect that the field is missing.
      var _getAuthor: GetAnonymousIdMutation.GetAuthor? = null
      while (true) {
        // The loop ends once selectName returns anything other than 0, the index of the only known
        // name.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getAuthor = GetAuthor.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAnonymousIdMutation.Data(
        getAuthor = _getAuthor ?: missingField(reader, "getAuthor")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAnonymousIdMutation.Data,
    ) {
      writer.name("getAuthor")
      GetAuthor.obj().toJson(writer, customScalarAdapters, value.getAuthor)
    }
  }

  public object GetAuthor : Adapter<GetAnonymousIdMutation.GetAuthor> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "anonymousID",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAnonymousIdMutation.GetAuthor {
      var _anonymousID: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike getAuthor, a missing or null anonymousID is accepted and stays null in the
          // result.
          0 -> _anonymousID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAnonymousIdMutation.GetAuthor(
        anonymousID = _anonymousID
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAnonymousIdMutation.GetAuthor,
    ) {
      writer.name("anonymousID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.anonymousID)
    }
  }
}
