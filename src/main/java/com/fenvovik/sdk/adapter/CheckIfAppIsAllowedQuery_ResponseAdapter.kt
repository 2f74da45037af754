/*
 * Converts the JSON response of CheckIfAppIsAllowedQuery into its Data and CheckIfAppIsAllowed
 * models and back, using Apollo's JsonReader and JsonWriter. Data reads the single top-level field
 * and hands the nested object to CheckIfAppIsAllowed through Adapters._obj, which opens and closes
 * that JSON object so the inner adapter sees only its own fields. Data itself opens no object, so
 * the caller must already be inside the response object. Every field is nullable, so a missing or
 * null value stays null instead of failing.
 */
package com.fenvovik.sdk.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.fenvovik.sdk.CheckIfAppIsAllowedQuery

object CheckIfAppIsAllowedQuery_ResponseAdapter {
  object Data : Adapter<CheckIfAppIsAllowedQuery.Data> {
    /**
     * Order matters: selectName returns the position in this list, and fromJson maps index 0 to
     * checkIfAppIsAllowed.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "checkIfAppIsAllowed"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckIfAppIsAllowedQuery.Data {
      var _checkIfAppIsAllowed: CheckIfAppIsAllowedQuery.CheckIfAppIsAllowed? = null
      // Reads names until selectName returns anything other than 0; if the field appears twice,
      // the last value wins.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkIfAppIsAllowed = Adapters._nullable(Adapters._obj(CheckIfAppIsAllowed)).fromJson(reader, customScalarAdapters) 
          else -> break@loop
        }
      }

      return CheckIfAppIsAllowedQuery.Data(
        checkIfAppIsAllowed = _checkIfAppIsAllowed
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckIfAppIsAllowedQuery.Data
    ) {
      writer.name("checkIfAppIsAllowed")
      Adapters._nullable(Adapters._obj(CheckIfAppIsAllowed)).toJson(writer, customScalarAdapters,
          value.checkIfAppIsAllowed)
    }
  }

  object CheckIfAppIsAllowed : Adapter<CheckIfAppIsAllowedQuery.CheckIfAppIsAllowed> {
    val RESPONSE_NAMES: List<String> = listOf(
      "allowed"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckIfAppIsAllowedQuery.CheckIfAppIsAllowed {
      var _allowed: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _allowed = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CheckIfAppIsAllowedQuery.CheckIfAppIsAllowed(
        allowed = _allowed
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckIfAppIsAllowedQuery.CheckIfAppIsAllowed
    ) {
      // The key is written even when allowed is null, so the output always carries it.
      writer.name("allowed")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowed)
    }
  }
}
