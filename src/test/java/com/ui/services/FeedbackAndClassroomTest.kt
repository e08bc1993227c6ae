/*
 * Checks two mine pages against the server. The feedback page refuses empty text and sends the
 * rest trimmed. The course page counts down and then posts a study log, holding the countdown
 * while the page is in the background. The course goes in as a JSON extra that GsonUtils makes
 * from a CourseBean.
 */
package com.ui.services

import com.lib.framework.base.BaseApp
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.CourseBean
import com.ui.classroom.detail.ClassroomDetailActivity
import com.ui.mine.R
import com.ui.shown
import com.ui.yjzj.YjzjActivity
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class FeedbackAndClassroomTest {

    private val kit = ServicesTestKit()

    @After
    fun tearDown() = kit.stop()

    @Test
    fun feedbackNeedsTextThenReachesTheServer() {
        kit.signIn("13800001234")
        val page = kit.open<YjzjActivity>("/mine/activity/yjzj")
        page.findViewById<TextView>(R.id.submit).shown().performClick()
        kit.waitUntil { kit.lastToast() == "请输入内容" }
        assertTrue(kit.endpoints.feedbacks.isEmpty())
        kit.idle(Duration.ofSeconds(1))

        // The text has spaces around it and the server must get it without them, so the page trims
        // before sending.
        page.findViewById<EditText>(R.id.et_text).shown().setText("  司机端很好用  ")
        page.findViewById<TextView>(R.id.submit).shown().performClick()
        kit.waitUntil { page.isFinishing && kit.lastToast() == "提交成功" }
        assertEquals("司机端很好用", kit.endpoints.feedbacks.single().get("content").asString)
    }

    @Test
    fun courseCountsDownThenSendsTheStudyLog() {
        kit.signIn("13800001235")
        val page = kit.open<ClassroomDetailActivity>(
            "/mine/activity/classroom_details", mapOf("CourseBean" to GsonUtils.toJson(CourseBean(id = "1", name = "安全驾驶第一课", peopleNumber = 3)))
        )
        // The header shows peopleNumber from the extra at once, before any reply; the course
        // content arrives later in courseLD.
        assertEquals("3人已学习！", page.findViewById<TextView>(R.id.tv_number).text.toString())
        kit.waitUntil { page.mViewModel.courseLD.value != null }
        assertTrue(page.mViewModel.courseLD.value!!.content!!.contains("出车前检查"))
        assertTrue(kit.endpoints.studyLogs.isEmpty())
        // 31 seconds of looper time run the countdown out; only then is the study log sent, which
        // is why none was sent before.
        kit.idle(Duration.ofSeconds(31))
        assertEquals("学习完成！", page.findViewById<TextView>(R.id.tv_time).text.toString())
        kit.waitUntil { kit.endpoints.studyLogs.isNotEmpty() }
        assertEquals("1", kit.endpoints.studyLogs.single().get("course_id").asString)
        // The log's reply comes on another thread, so a real sleep lets it arrive before the
        // looper runs its callback.
        Thread.sleep(300)
        kit.idle(Duration.ofSeconds(1))
        assertEquals(null, kit.lastToast()) // the empty reply is no parse error

        // Sent to the background, the countdown waits, and goes on once the page is back.
        val again = Robolectric.buildActivity(ClassroomDetailActivity::class.java, page.intent).setup().pause().stop()
        kit.idle(Duration.ofSeconds(31))
        Thread.sleep(300)
        kit.idle(Duration.ofSeconds(1))
        assertEquals(1, kit.endpoints.studyLogs.size)
        // Back in front, the countdown goes on, and a second log follows.
        again.restart().resume()
        kit.idle(Duration.ofSeconds(31))
        kit.waitUntil { kit.endpoints.studyLogs.size == 2 }
    }
}
