/*
 * Tests the tag page a signed-in user fills in. At least one identity tag must be chosen before
 * the job section shows, and at least one job tag before submitting. Both choices are then saved
 * to the user on the server. NetManagerTest.signIn starts the StubServer and signs in the given
 * phone. Both tests wait for the two tag lists to fill; the second makes the dictionary-keys
 * request fail first, to show the lists still load.
 */
package com.ui.login.tag

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lib.common.PageEnum
import com.lib.common.manager.DictManager
import com.lib.common.manager.NetManagerTest
import com.lib.stubserver.StubServer
import com.ui.login.R
import com.ui.row
import com.ui.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UserTagActivityTest {

    private lateinit var server: StubServer
    private val tel = "13800000015"

    @Before
    fun setUp() {
        server = NetManagerTest.signIn(tel)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each idle advances one second of looper time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tip_toast_txt)?.text?.toString()

    /**
     * Depth-first search that tests the view itself, then each child in order, and returns the
     * first match.
     */
    private fun View.find(match: (View) -> Boolean): View? = if (match(this)) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(match) } }

    /**
     * Polls for up to 10 s of real time with a one-second idle between checks, and throws
     * IllegalStateException naming what was awaited.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle()
            Thread.sleep(10)
        }
    }

    /** Taps the first row of a tag grid. */
    private fun RecyclerView.tapFirst() {
        // Idling after the click lets the selection settle before the next tap.
        row(0).performClick()
        idle()
    }

    @Test
    fun identityThenJobTagsAtLeastOneEachAreSavedToTheUser() {
        PageEnum.USER_TAG.start()
        val activity = Robolectric.buildActivity(UserTagActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val root = activity.window.decorView
        val identity = root.findViewById<RecyclerView>(R.id.rv_identity)
        val job = root.findViewById<RecyclerView>(R.id.rv_job)
        // The buttons are only useful once both lists hold rows from the server.
        waitFor("tags") { identity.adapter!!.itemCount > 0 && job.adapter!!.itemCount > 0 }
        // Only shown TextViews match, so a button with the same text in a hidden section is
        // skipped.
        fun tap(text: Int) = root.find { it is TextView && it.isShown && it.text == activity.getString(text) }!!.shown().performClick()

        // Tapping next before choosing an identity must give the identity toast.
        tap(R.string.next_step); idle()
        assertEquals("请选择至少一个身份", toast())
        identity.tapFirst()
        tap(R.string.next_step); idle()
        // The job section becomes visible only after an identity is chosen.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ll_job).visibility)

        tap(R.string.submit); idle()
        assertEquals("请选择至少一个职务", toast())
        job.tapFirst()
        tap(R.string.submit)
        waitFor("finish") { activity.isFinishing }
        val user = server.usersByTel[tel]!!
        // One tap on each list saves exactly one tag of each kind.
        assertEquals(1, user.getAsJsonArray("identity_tag").size())
        assertEquals(1, user.getAsJsonArray("job_tag").size())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tagsStillLoadWhenTheDictionaryKeysFail() {
        // The cached dictionary is cleared so the page has to request the keys.
        DictManager.dictMap.clear()
        // Every call to the dictionary-keys endpoint now answers with StubServer.FAILED and a
        // message.
        server.handle("api/system/dict/keys", false) { throw StubServer.Failure(StubServer.FAILED, "维护中") }
        PageEnum.USER_TAG.start()
        val activity = Robolectric.buildActivity(UserTagActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val identity = activity.findViewById<RecyclerView>(R.id.rv_identity)
        waitFor("tags") { identity.adapter!!.itemCount > 0 && activity.findViewById<RecyclerView>(R.id.rv_job).adapter!!.itemCount > 0 }
    }
}
