/*
 * Covers the special-line screens: route search on the first pager page, company search by name on
 * the second, and the driver selection page, with the stub server signed in for each test. Under
 * Robolectric a PageEnum start only records an intent on the shadow application, and nextStarted()
 * takes it back so Robolectric.buildActivity can build the real activity from it. Address pickers
 * are answered by feeding a result intent into the activity's shadow. The company lists fill from
 * the stub server off the main thread, so the tests poll their adapters with a wall-clock
 * deadline.
 */
package com.ui.shipments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lib.common.PageEnum
import com.lib.common.manager.NetManagerTest
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.AddressBean
import com.lib.model.bean.DepartmentBean
import com.lib.stubserver.StubServer
import com.ui.activity.LogisticsCompanyListActivity
import com.ui.activity.SpecialTelephoneLineActivity
import com.ui.row
import com.ui.shown
import org.junit.After
import org.junit.Assert.assertEquals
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
class SpecialLineTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = NetManagerTest.signIn("13800000014")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Advances the main looper by one second of Robolectric clock, running every task due in that
     * span.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    /**
     * Reads the latest toast's text from the tip_toast_txt view in its custom layout; the result
     * is null when no toast has been shown or the view has no such child.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tip_toast_txt)?.text?.toString()
    /**
     * Pops the oldest intent started on the application that has not been taken yet; the result is
     * null when none is queued.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Answers an address picker. The click starts a screen for result, and its request intent is
     * handed back with RESULT_OK and an AddressBean as JSON under "address".
     */
    private fun FragmentActivity.pick(view: View, city: String, region: String) {
        // Idles first so that work posted by the previous step has run before the click.
        idle()
        view.shown().performClick()
        // receiveResult matches the result to the pending request by this intent, so it must be
        // the one the click just started.
        val opened = shadowOf(this).nextStartedActivityForResult.intent
        shadowOf(this).receiveResult(opened, Activity.RESULT_OK, Intent().putExtra("address",
            GsonUtils.toJson(AddressBean().apply { this.city = city; this.region = region; streetAddress = "路1号" })))
        idle()
    }

    @Test
    fun singleLineNeedsBothAddressesThenListsTheRouteCompaniesAndOpensTheWaybill() {
        // Under Robolectric the start is only recorded; nextStarted() retrieves that intent to
        // build the activity.
        PageEnum.SPECIAL_TELEPHONE_LINE_ACTIVITY.start()
        val activity = Robolectric.buildActivity(SpecialTelephoneLineActivity::class.java, nextStarted()).setup().get()
        idle()
        val root = activity.window.decorView
        // The pager holds two pages, the address search and the name search used in the next test.
        assertEquals(2, root.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)

        // With no address chosen, the search button shows this toast instead of opening a list.
        root.findViewById<View>(R.id.item_address_btn).shown().performClick()
        idle()
        assertEquals("请填写地址", toast())

        activity.pick(root.findViewById(R.id.item_address_zhuang_layout), "广州市", "白云区")
        activity.pick(root.findViewById(R.id.item_address_xie_layout), "深圳市", "宝安区")
        root.findViewById<View>(R.id.item_address_btn).shown().performClick()
        // The search click queued the company list's intent, and building from that intent gives
        // the list whatever the search passed along.
        val list = Robolectric.buildActivity(LogisticsCompanyListActivity::class.java, nextStarted()).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.logistics_company_rlv)
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s of wall time and runs the main looper each round, because the list
        // fills only after the stub server's reply reaches the main thread. The assert after the
        // loop fails if the deadline passes first.
        while (rv.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        // Two of the three companies serve 广州市 → 深圳市.
        assertEquals(2, rv.adapter!!.itemCount)

        // Row 1 is the second of the two listed companies. Its click must open the waybill screen
        // with that company as JSON under "company".
        rv.row(1).performClick()
        val waybill = nextStarted()
        assertEquals("com.ui.activity.FillInWaybillActivity", waybill.component!!.className)
        assertEquals("安运专线", GsonUtils.fromJson(waybill.getStringExtra("company"), DepartmentBean::class.java)!!.dep_name)
    }

    @Test
    fun companySearchByNameListsTheMatchAndDialsIt() {
        PageEnum.SPECIAL_TELEPHONE_LINE_ACTIVITY.start()
        val activity = Robolectric.buildActivity(SpecialTelephoneLineActivity::class.java, nextStarted()).setup().get()
        // Switching to page 1 before idling makes the page's fragment get created; ViewPager2 tags
        // its fragments "f" plus the item id, which gives "f1" here.
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        idle()
        val tab = activity.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        tab.findViewById<View>(R.id.item_address_btn).shown().performClick()
        idle()
        // With the search field empty, this toast appears and no list opens.
        assertEquals("请输入搜索内容", toast())
        tab.findViewById<android.widget.EditText>(R.id.et_search).shown().setText("顺达")
        tab.findViewById<View>(R.id.item_address_btn).shown().performClick()

        // The typed text is carried to the list screen, which must show it in its own search
        // field.
        val list = Robolectric.buildActivity(com.ui.activity.ZXGSListActivity::class.java, nextStarted()).setup().get()
        assertEquals("顺达", list.findViewById<android.widget.EditText>(R.id.et_search).text.toString())
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        val end = System.currentTimeMillis() + 10_000
        while (rv.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        assertEquals(1, rv.adapter!!.itemCount)
        assertEquals("地址：广州市白云区物流园", rv.row(0).findViewById<TextView>(R.id.tv_car_number).text.toString())
        // Tapping the row's tv_status view must start an ACTION_DIAL intent with a tel: URI, which
        // opens the dialer without placing the call.
        rv.row(0).findViewById<View>(R.id.tv_status).shown().performClick()
        val dial = nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800000001", dial.dataString)
    }

    @Test
    fun selectDriverPageOpensByItsRouteWithItsRow() {
        // The list must hold exactly one row right after setup, with no idling.
        PageEnum.XZSJ_ACTIVITY.start()
        val activity = Robolectric.buildActivity(com.ui.activity.XZSJActivity::class.java, nextStarted()).setup().get()
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
    }
}
