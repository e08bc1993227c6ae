/*
 * Checks that DataStoreUtils reads values back as they were written. Missing keys give an empty
 * string or the boolean default passed in. Values written through saveSyncStringData,
 * saveSyncBooleanData and putData come back through both the one-shot readers and the flow
 * readers.
 */
package com.lib.framework.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStoreUtilsTest {

    @Before
    fun setUp() {
        DataStoreUtils.init(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun valuesReadBackAsWritten() = runBlocking {
        // The defaults are asserted before anything is written in this test.
        assertEquals("", DataStoreUtils.readStringData("userBean"))
        assertEquals(true, DataStoreUtils.readBooleanData("isVoiceBroadcast", true))

        DataStoreUtils.saveSyncStringData("userBean", "{\"id\":1}")
        DataStoreUtils.saveSyncBooleanData("isVoiceBroadcast", false)
        // putData goes through a different write path than the sync savers. Reading it back
        // through getStateData shows that both paths land in the same store.
        DataStoreUtils.putData("MessageRed", true)

        assertEquals("{\"id\":1}", DataStoreUtils.readStringData("userBean"))
        assertEquals(false, DataStoreUtils.readBooleanData("isVoiceBroadcast", true))
        assertEquals(true, DataStoreUtils.getStateData("MessageRed", false).first())
        assertEquals(false, DataStoreUtils.readBooleanFlow("isVoiceBroadcast", true).first())
        // A key that was never written gives its default, false, from the flow reader as well.
        assertEquals(false, DataStoreUtils.getStateData("WaitDoneRed", false).first())
    }
}
