/*
 * Input with hostname and port, both strings, each Absent unless set.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.Optional

data class ClientAppWebInput(
  val hostname: Optional<String?> = Optional.Absent,
  val port: Optional<String?> = Optional.Absent,
)
