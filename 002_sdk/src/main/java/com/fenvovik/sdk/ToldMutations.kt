package com.fenvovik.sdk

import com.apollographql.apollo.api.Optional
import com.fenvovik.sdk.type.DeviceType
import com.fenvovik.sdk.type.OS
import com.fenvovik.sdk.type.PrimaryEventDataInput

/**
 * page and block both come from pageName, and os is always ANDROID. safeValueOf maps an
 * unrecognised rawValue to DeviceType's unknown case instead of throwing.
 */
fun ToldPrimaryData.toPrimaryEventDataInput(): PrimaryEventDataInput {
    return PrimaryEventDataInput(
        language = language.asOptional(),
        deviceType =  DeviceType.safeValueOf(deviceType.rawValue).asOptional(),
        os = OS.ANDROID.asOptional(),
        appVersion = appVersion.asOptional(),
        page = pageName.asOptional(),
        block = pageName.asOptional(),
        surveyID = surveyId?.value.asOptional()
    )
}
