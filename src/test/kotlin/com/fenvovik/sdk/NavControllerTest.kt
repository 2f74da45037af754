/*
 * Checks that each navigation destination change reaches the API as a CHANGE_PAGE, in order. After
 * TestHost.navigateToCheckout, the recorded page names are exactly home and then checkout.
 */
package com.fenvovik.sdk

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavControllerTest {
    @Test
    fun `each destination change reaches the API as a page`() {
        TestHost.startSdk().use { api ->
            TestHost.init(TestHost.configuration(api))
            TestHost.navigateToCheckout(api)

            val pages = api.eventsNamed("CHANGE_PAGE").map { it.getJSONObject("primaryData").getString("pageName") }
            assertEquals(listOf("home", "checkout"), pages)
        }
    }
}
