/*
 * Checks LogUtil.logLongDebug. 9000 characters split into 4000, 4000 and 1000, each prefixed [1/3]
 * to [3/3]. A message of exactly 4000 characters is passed whole, with no prefix.
 */
package com.fenvovik.sdk

import org.junit.Assert.assertEquals
import org.junit.Test

class LogUtilTest {
    @Test
    fun `long messages are logged in numbered chunks of 4000 characters, short ones whole`() {
        val logged = mutableListOf<String>()
        LogUtil.logLongDebug("a".repeat(4000) + "b".repeat(4000) + "c".repeat(1000)) { logged.add(it) }
        assertEquals(listOf("[1/3] " + "a".repeat(4000), "[2/3] " + "b".repeat(4000), "[3/3] " + "c".repeat(1000)), logged)

        logged.clear()
        LogUtil.logLongDebug("d".repeat(4000)) { logged.add(it) }
        assertEquals(listOf("d".repeat(4000)), logged)
    }
}
