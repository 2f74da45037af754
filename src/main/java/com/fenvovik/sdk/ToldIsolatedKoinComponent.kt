/*
 * Routes Koin lookups to the SDK's own container instead of the global one.
 */
package com.fenvovik.sdk

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

internal interface ToldIsolatedKoinComponent : KoinComponent {
    override fun getKoin(): Koin = ToldDiIsolatedContext.koin
}
