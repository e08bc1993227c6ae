/*
 * Checks that EditOrderActivity edits an existing order from end to end. The order is first
 * created on the stub server through the real createOrder request, so it has a server id. The
 * screen is then opened with that bean, the freight is changed and the agreement ticked, and the
 * form is submitted. Finally the server's stored copy is read back to confirm the new freight.
 */
package com.ui.shipments

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lib.common.PageEnum
import com.lib.common.manager.NetManagerTest
import com.lib.model.bean.AddressArray
import com.lib.model.bean.AddressBean
import com.lib.model.bean.OrderBean
import com.lib.network.ApiPath
import com.lib.network.core.HttpCall
import com.lib.network.ktor.KtorUtils
import com.lib.stubserver.OrderEndpoints
import com.lib.stubserver.StubServer
import com.ui.activity.EditOrderActivity
import com.ui.shown
import io.ktor.http.HttpMethod
import kotlinx.coroutines.runBlocking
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
class EditOrderActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Each test signs in its own account on a new stub server, and tearDown stops that server.
        server = NetManagerTest.signIn("13800000013")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Runs the main-looper tasks due within the next second, so posted UI work lands before the
     * next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun editingAnOrderSendsUpdateOrderAndCloses() {
        // Builds one stop with sort = type − 1, so the loading stop (type 1) sorts at 0 and the
        // unloading stop (type 2) at 1.
        fun stop(city: String, region: String, type: Int) = AddressArray(addressJSON = AddressBean().apply {
            this.city = city; this.region = region; streetAddress = "路1号"
        }, sort = type - 1, stationType = type, type = type)
        val bean = OrderBean().apply {
            startStation = "广州市白云区"; endStation = "深圳市宝安区"
            addressArray = listOf(stop("广州市", "白云区", 1), stop("深圳市", "宝安区", 2))
            goodsName = "瓷砖"; carLength = listOf(9.6); carType = listOf("高栏"); carUseType = 1
            loadingDateString = "今天"; timeRange = "全天都可以"; freight = "3000"
        }
        // The createOrder reply body is the new order's id as a string; it is parsed to Long so
        // the edit targets that same record.
        bean.id = runBlocking {
            KtorUtils.request<String>(object : HttpCall<String>() {}, ApiPath.createOrder, HttpMethod.Post, null, null, bean)!!
        }.toLong()

        PageEnum.EDIT_ORDER_ACTIVITY.start(bean)
        // The intent that PageEnum.start fired is taken from the application shadow, and the
        // activity is built from it, so the screen receives the bean just as it was started.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(EditOrderActivity::class.java, intent).setup().get()
        idle()
        val root = activity.window.decorView
        assertEquals(listOf("address_layout", "driver_layout", "bottom_layout"), root.sections())
        root.findViewById<EditText>(R.id.item_yfykj_content).shown().setText("3500")
        root.findViewById<View>(R.id.tg_agreement).shown().performClick()
        idle()
        root.findViewById<View>(R.id.item_shipments_confirm).shown().performClick()

        fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tip_toast_txt)?.text?.toString()
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, idling the looper on each pass, until the screen closes with
        // its success toast. If time runs out, the asserts below fail.
        while (!(activity.isFinishing && toast() == "修改成功") && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        assertEquals("修改成功", toast())
        assertTrue(activity.isFinishing)
        // The server copy must now hold the edited "3500", not the "3000" the order was created
        // with.
        assertEquals("3500", OrderEndpoints.of(server).orders[bean.id]!!.get("freight").asString)
    }
}
