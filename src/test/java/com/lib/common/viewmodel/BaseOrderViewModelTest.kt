/*
 * Drives BaseOrderViewModel.updateOrderStatus against a StubServer while logged in as a shipper
 * with roleType "1". The result is read from updateLiveData. The update helper polls that value
 * and runs the main looper in between, because the value only shows up once pending main-thread
 * work has run.
 */
package com.lib.common.viewmodel

import android.os.Looper
import com.lib.common.bean.OrderClickEnum
import com.lib.common.manager.NetManagerTest
import com.lib.framework.base.BaseApp
import com.lib.model.bean.OrderBean
import com.lib.network.ApiPath
import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.ktor.KtorUtils
import com.lib.stubserver.StubServer
import io.ktor.http.HttpMethod
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class BaseOrderViewModelTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        NetConfig.baseUrl = server.baseUrl()
        // The token that login returns goes into NetConfig.token, so the order requests below are
        // made as this shipper.
        NetConfig.token = NetManagerTest.login(server, "13800000003", roleType = "1")
    }

    @After
    fun tearDown() = server.stop()

    /** Runs one status update and returns what updateLiveData reports. */
    private fun update(bean: OrderBean, action: OrderClickEnum): Boolean? {
        // Each call gets a fresh model, so updateLiveData starts null and the loop can tell when
        // this call's result has arrived.
        val model = BaseOrderViewModel()
        model.updateOrderStatus(bean, action)
        // Polls for up to 10 seconds, idling the main looper and sleeping 20 ms on each turn. A
        // null return means no result came in time.
        val deadline = System.currentTimeMillis() + 10_000
        while (model.updateLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return model.updateLiveData.value
    }

    @Test
    fun shipperCancelsOwnOrderOnceThenTheServerRefuses() {
        val id = runBlocking {
            // createOrder answers with the new order id as a string, and the !! fails the test if
            // no data came back.
            KtorUtils.request<String>(object : HttpCall<String>() {}, ApiPath.createOrder, HttpMethod.Post, null, null,
                mapOf("start_station" to "上海", "end_station" to "杭州"))!!
        }
        val bean = OrderBean().apply { this.id = id.toLong() }

        assertEquals(true, update(bean, OrderClickEnum.QXDD))
        // Cancelled now, so a second cancel is refused and reported as failure.
        assertEquals(false, update(bean, OrderClickEnum.QXDD))
    }
}
