/*
 * Input with app and os strings. Absent fields are left out, while Present(null) sends an explicit
 * null.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.Optional

data class ClientAppMobileInput(
  val app: Optional<String?> = Optional.Absent,
  val os: Optional<String?> = Optional.Absent,
)
