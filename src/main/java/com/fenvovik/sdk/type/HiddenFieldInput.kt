/*
 * Key and value input pair. Each is Absent unless set, and either may be null.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.Optional

data class HiddenFieldInput(
  val key: Optional<String?> = Optional.Absent,
  val value: Optional<String?> = Optional.Absent,
)
