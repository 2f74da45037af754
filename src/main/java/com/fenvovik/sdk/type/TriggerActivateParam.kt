/*
 * Exposes the ObjectType descriptor, whose schema name starts in lowercase as
 * triggerActivateParam.
 */
package com.fenvovik.sdk.type

import com.apollographql.apollo.api.ObjectType

class TriggerActivateParam {
  companion object {
    val type: ObjectType = ObjectType.Builder("triggerActivateParam").build()
  }
}
