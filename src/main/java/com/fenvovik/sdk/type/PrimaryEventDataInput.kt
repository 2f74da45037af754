/*
 * Holds the optional fields of a GraphQL input object that describes the client's environment and
 * page context.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.Optional

/**
 * Absent fields are left out of the request, while Optional.Present(null) sends an explicit null.
 */
data class PrimaryEventDataInput(
  val language: Optional<String?> = Optional.Absent,
  val deviceType: Optional<DeviceType?> = Optional.Absent,
  val os: Optional<OS?> = Optional.Absent,
  val version: Optional<String?> = Optional.Absent,
  val hiddenFields: Optional<List<HiddenFieldInput?>?> = Optional.Absent,
  val url: Optional<String?> = Optional.Absent,
  val pageName: Optional<String?> = Optional.Absent,
  val survey: Optional<String?> = Optional.Absent,
)
