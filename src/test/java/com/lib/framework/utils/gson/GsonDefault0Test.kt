/*
 * Checks that GsonUtils reads an empty string as zero for Int, Long, Double and Float fields,
 * while numeric strings and plain numbers parse as usual. The -1 defaults in Numbers make a parsed
 * zero stand apart from an unset field.
 */
package com.lib.framework.utils.gson

import org.junit.Assert.assertEquals
import org.junit.Test

class GsonDefault0Test {
    class Numbers(val i: Int = -1, val l: Long = -1, val d: Double = -1.0, val f: Float = -1f)

    @Test
    fun emptyStringsReadAsZero() {
        val n = GsonUtils.fromJson("""{"i":"","l":"","d":"","f":""}""", Numbers::class.java)!!
        assertEquals(listOf(0, 0L, 0.0, 0f), listOf(n.i, n.l, n.d, n.f))
        val m = GsonUtils.fromJson("""{"i":"7","l":8,"d":"1.5","f":2.5}""", Numbers::class.java)!!
        assertEquals(listOf(7, 8L, 1.5, 2.5f), listOf(m.i, m.l, m.d, m.f))
    }
}
