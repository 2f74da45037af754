package com.fenvovik.sdk.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Apollo's own Adapters is a file facade that Kotlin cannot name; this object gives the generated
 * adapters of this package the members they call on it.
 */
internal object Adapters {
  val StringAdapter = com.apollographql.apollo.api.StringAdapter
  val NullableStringAdapter = com.apollographql.apollo.api.NullableStringAdapter
  val NullableBooleanAdapter = com.apollographql.apollo.api.NullableBooleanAdapter
  val NullableIntAdapter = com.apollographql.apollo.api.NullableIntAdapter
  val NullableAnyAdapter = com.apollographql.apollo.api.NullableAnyAdapter

  fun <T : Any> _nullable(adapter: Adapter<T>) = adapter.nullable()

  fun <T> _obj(adapter: Adapter<T>) = adapter.obj()

  fun <T> _present(adapter: Adapter<T>) = adapter.present()
}
