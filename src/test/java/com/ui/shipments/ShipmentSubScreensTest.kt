/*
 * Tests the screens behind the shipping form's rows: cargo, truck, the remark popup and the
 * loading-time popup. Each test checks what the screen hands back into TabShipmentsFragment's
 * mOrderBean and the row labels. The form is hosted as the shipments tab hosts it. A row tap's
 * start-for-result intent is captured, and the target activity is built from it and driven. The
 * finished screen's result is then handed back to the host, which passes it to the form. Popups
 * are reached through Robolectric's latest popup window. List choices are made by tapping
 * item_selected_tv in RecyclerView rows, and read back from which rows are selected.
 */
package com.ui.shipments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lib.common.PageEnum
import com.lib.common.getFragment
import com.lib.common.manager.NetManagerTest
import com.lib.framework.view.ItemShipmentsView
import com.lib.model.bean.OrderBean
import com.lib.stubserver.StubServer
import com.ui.activity.CarPoolingActivity
import com.ui.activity.CargoInfoActivity
import com.ui.activity.EditOrderActivity
import com.ui.activity.TruckInfoActivity
import com.ui.row
import com.ui.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class ShipmentSubScreensTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = NetManagerTest.signIn("13800000015")
    }

    @After
    fun tearDown() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun toast(): String? {
        // Idles first, so a toast posted by the last click is shown before it is read.
        idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tip_toast_txt)?.text?.toString()
    }

    /** The order form as the shipments tab shows it. */
    private fun form(): Pair<FragmentActivity, TabShipmentsFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var form: Fragment? = null
        getFragment(activity, "/shipments/shipments/TabShipmentsFragment", 0) { form = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, form!!).commitNow()
        idle()
        // The cast fails if the route yields another fragment type; the tests read its mOrderBean.
        return activity to form as TabShipmentsFragment
    }

    /** Taps the form's row and starts the screen its route opens. */
    private fun <T : Activity> FragmentActivity.open(row: Int, cls: Class<T>): Pair<Intent, T> {
        findViewById<View>(row).shown().performClick()
        // The intent is kept so handBack can answer this same request.
        val opened = shadowOf(this).nextStartedActivityForResult.intent
        return opened to Robolectric.buildActivity(cls, opened).setup().get().also { idle() }
    }

    /** Hands the closed screen's result back to the form. */
    private fun FragmentActivity.handBack(opened: Intent, screen: Activity) {
        // Only a finished screen has its final result set. The result code and intent it set are
        // forwarded unchanged.
        assertTrue(screen.isFinishing)
        shadowOf(this).receiveResult(opened, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    private fun RecyclerView.tap(i: Int) {
        row(i).findViewById<View>(R.id.item_selected_tv).shown().performClick()
        idle()
    }

    /**
     * Returns the positions whose item_selected_tv is selected. Every position needs a bound view
     * holder, or the !! throws.
     */
    private fun RecyclerView.selected() = (0 until adapter!!.itemCount).filter {
        findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.item_selected_tv).isSelected
    }

    /**
     * Returns the summary text that a form row shows for the current order.
     */
    private fun label(root: View, row: Int) = root.findViewById<ItemShipmentsView>(row).getContentName()

    @Test
    fun cargoInfoChecksInOrderNamesACustomPackingAndHandsTheCargoToTheForm() {
        val (host, form) = form()
        val (opened, cargo) = host.open(R.id.item_shipments_cargo, CargoInfoActivity::class.java)
        fun v(id: Int) = cargo.findViewById<View>(id)
        val ok = v(R.id.btn_ok)
        val packing = cargo.findViewById<RecyclerView>(R.id.cargo_info_rv)

        // Checks run in a fixed order: name, then packing, then weight or volume. Each refuses
        // with its own toast.
        ok.shown().performClick()
        assertEquals("请输入货物名称", toast())
        cargo.findViewById<EditText>(R.id.cargo_info_et).shown().setText(" 瓷砖 ")
        ok.shown().performClick()
        assertEquals("请选择包装方式", toast())

        // 自定义 opens the name dialog: a blank name is refused, cancel clears the selection.
        fun dialog() = (cargo.supportFragmentManager.findFragmentByTag("TAG") as DialogFragment).requireView()
        // Position 6 is that entry, and its dialog is a DialogFragment found by the tag "TAG".
        packing.tap(6)
        dialog().findViewById<View>(R.id.yes_tv).shown().performClick()
        assertEquals("请输入名称", toast())
        dialog().findViewById<View>(R.id.no_tv).shown().performClick()
        idle()
        assertEquals(listOf<Int>(), packing.selected())
        packing.tap(6)
        dialog().findViewById<EditText>(R.id.password_et).shown().setText("木箱")
        dialog().findViewById<View>(R.id.yes_tv).shown().performClick()
        idle()
        // Once a name is confirmed, position 6 stays selected and its label shows that name.
        assertEquals(listOf(6), packing.selected())
        assertEquals("木箱", packing.findViewHolderForAdapterPosition(6)!!.itemView
            .findViewById<TextView>(R.id.item_selected_tv).text.toString())

        ok.shown().performClick()
        assertEquals("请输入货物重量或者体积", toast())

        // Only whole numbers 1..999 get into the range fields.
        val weight1 = cargo.findViewById<EditText>(R.id.cargo_weight_et1)
        weight1.shown().setText("1000"); assertEquals("", weight1.text.toString())
        weight1.shown().setText("10")
        cargo.findViewById<EditText>(R.id.cargo_weight_et2).shown().setText("12")
        cargo.findViewById<EditText>(R.id.cargo_volume_et1).shown().setText("20")

        // 1..10 vehicles.
        v(R.id.img_delete).shown().performClick()
        // The count starts at 1 and a delete there leaves it at 1. From 1, nine taps reach 10 and
        // the tenth tap is refused with a toast. One delete then leaves 9.
        assertEquals("1", cargo.findViewById<TextView>(R.id.tv_count).text.toString())
        repeat(10) { v(R.id.img_add).shown().performClick() }
        assertEquals("用车数量最多10辆", toast())
        v(R.id.img_delete).shown().performClick()
        assertEquals("9", cargo.findViewById<TextView>(R.id.tv_count).text.toString())

        ok.shown().performClick()
        host.handBack(opened, cargo)
        // The name typed with spaces is stored trimmed. Weight holds both range ends, and volume
        // holds the single value entered.
        val order = form.mOrderBean
        assertEquals("瓷砖", order.goodsName)
        assertEquals("木箱", order.goodsPacking)
        assertEquals(listOf("10", "12"), order.goodsWeight)
        assertEquals(listOf("20"), order.goodsVolume)
        assertEquals(9, order.carNum)
        val root = form.requireView()
        // The label joins the name, the weight range in 吨, the volume in 方 and the packing,
        // separated by commas.
        assertEquals("瓷砖,10/12吨,20方,木箱", label(root, R.id.item_shipments_cargo))
        // Handing the cargo back makes the form's bottom block visible.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.item_shipments_bottom_layout).visibility)

        // Opened again, the screen shows what the form holds.
        val (_, again) = host.open(R.id.item_shipments_cargo, CargoInfoActivity::class.java)
        assertEquals("瓷砖", again.findViewById<EditText>(R.id.cargo_info_et).text.toString())
        assertEquals("12", again.findViewById<EditText>(R.id.cargo_weight_et2).text.toString())
        assertEquals("20", again.findViewById<EditText>(R.id.cargo_volume_et1).text.toString())
        assertEquals("9", again.findViewById<TextView>(R.id.tv_count).text.toString())

        // Turned with the name dialog up, the screen comes back without it.
        val turned = Robolectric.buildActivity(CargoInfoActivity::class.java, opened).setup()
        turned.get().findViewById<RecyclerView>(R.id.cargo_info_rv).tap(6)
        turned.recreate()
        idle()
        assertEquals(null, turned.get().supportFragmentManager.findFragmentByTag("TAG"))
    }

    @Test
    fun truckInfoTakesAtMostThreeLengthsAndTypesAndHandsTheTruckToTheForm() {
        val (host, form) = form()
        val (opened, truck) = host.open(R.id.item_shipments_truck, TruckInfoActivity::class.java)
        val ok = truck.findViewById<View>(R.id.address_add_btn)
        val lengths = truck.findViewById<RecyclerView>(R.id.truck_info_long_rlv)
        val types = truck.findViewById<RecyclerView>(R.id.truck_info_type_rlv)

        ok.shown().performClick()
        assertEquals("请选择车长和车型", toast())
        (0..3).forEach { lengths.tap(it) }
        // The fourth tap is ignored, so at most three lengths can be picked; the same holds for
        // types below.
        assertEquals(listOf(0, 1, 2), lengths.selected())
        ok.shown().performClick()
        assertEquals("请选择车长和车型", toast())
        (0..3).forEach { types.tap(it) }
        assertEquals(listOf(0, 1, 2), types.selected())
        // Untapping length 1 leaves positions 0 and 2, which hold 1.8 and 3.8.
        lengths.tap(1)
        // radio_button_pc sets carUseType to 2, which the label shows as 拼车.
        truck.findViewById<View>(R.id.radio_button_pc).shown().performClick()
        idle()

        ok.shown().performClick()
        host.handBack(opened, truck)
        val order = form.mOrderBean
        assertEquals(listOf(1.8, 3.8), order.carLength)
        assertEquals(listOf("平板", "高栏", "厢式"), order.carType)
        assertEquals(2, order.carUseType)
        val root = form.requireView()
        // The label shows the use type, then the lengths joined by / with 米, then the types joined
        // by /.
        assertEquals("拼车 1.8/3.8米 平板/高栏/厢式", label(root, R.id.item_shipments_truck))

        // Opened again, the screen shows the form's choice.
        val (_, again) = host.open(R.id.item_shipments_truck, TruckInfoActivity::class.java)
        // Positions 0 and 2 are the two lengths kept earlier.
        assertEquals(listOf(0, 2), again.findViewById<RecyclerView>(R.id.truck_info_long_rlv).selected())
        assertEquals(listOf(0, 1, 2), again.findViewById<RecyclerView>(R.id.truck_info_type_rlv).selected())
        assertTrue(again.findViewById<RadioButton>(R.id.radio_button_pc).isChecked)
    }

    @Test
    fun truckInfoIsLockedToPoolingFromCarPoolingAndForABulkOrderBeingEdited() {
        PageEnum.CAR_POOLING_ACTIVITY.start()
        val host = Robolectric.buildActivity(CarPoolingActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        idle()
        val (opened, truck) = host.open(R.id.item_shipments_truck, TruckInfoActivity::class.java)
        // Opened from CarPoolingActivity, radio_button_pc comes preselected and radio_button_zc
        // cannot be tapped.
        assertTrue(truck.findViewById<RadioButton>(R.id.radio_button_pc).isChecked)
        assertFalse(truck.findViewById<RadioButton>(R.id.radio_button_zc).isClickable)
        // Length position 10 is 9.6, as the order shows below.
        truck.findViewById<RecyclerView>(R.id.truck_info_long_rlv).tap(10)
        truck.findViewById<RecyclerView>(R.id.truck_info_type_rlv).tap(1)
        truck.findViewById<View>(R.id.address_add_btn).shown().performClick()
        host.handBack(opened, truck)
        // In CarPoolingActivity the form sits in hold_fragment_container, not in the content
        // frame.
        val form = host.supportFragmentManager.findFragmentById(R.id.hold_fragment_container) as TabShipmentsFragment
        assertEquals(2, form.mOrderBean.carUseType)
        assertEquals(listOf(9.6), form.mOrderBean.carLength)

        // An order being edited with orderType 3 and carUseType 2 gets the same lock.
        PageEnum.EDIT_ORDER_ACTIVITY.start(OrderBean().apply {
            goodsName = "钢材"; carLength = listOf(13.0); carType = listOf("平板"); carUseType = 2; orderType = 3
        })
        val edit = Robolectric.buildActivity(EditOrderActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        idle()
        val (_, bulk) = edit.open(R.id.item_shipments_truck, TruckInfoActivity::class.java)
        assertTrue(bulk.findViewById<RadioButton>(R.id.radio_button_pc).isChecked)
        assertFalse(bulk.findViewById<RadioButton>(R.id.radio_button_zc).isClickable)
    }

    @Test
    fun remarkPopupHandsTextOneFollowOptionAndUpToThreeRequirementsToTheForm() {
        val (_, form) = form()
        val root = form.requireView()
        root.findViewById<View>(R.id.item_shipments_comment).shown().performClick()
        idle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val pv = popup.contentView
        pv.findViewById<EditText>(R.id.popup_comment_edit).shown().setText(" 易碎 ")
        val follow = pv.findViewById<RecyclerView>(R.id.popup_comment_gc_rlv)
        follow.tap(1); follow.tap(2)
        // The follow list allows one choice: tapping 2 after 1 leaves only 2, which is stored as
        // isFollow 2.
        assertEquals(listOf(2), follow.selected())
        val asks = pv.findViewById<RecyclerView>(R.id.popup_comment_tsyq_rlv)
        (0..3).forEach { asks.tap(it) }
        // Requirements allow at most three, so the fourth tap is ignored.
        assertEquals(listOf(0, 1, 2), asks.selected())
        pv.findViewById<View>(R.id.ok_button).shown().performClick()
        idle()
        assertFalse(popup.isShowing)
        // The remark is stored trimmed. The label joins the remark, the follow choice and the
        // requirements joined by /.
        assertEquals("易碎", form.mOrderBean.remark)
        assertEquals(2, form.mOrderBean.isFollow)
        assertEquals(listOf("三不超", "需雨布", "有禁区"), form.mOrderBean.specialAsk)
        assertEquals("易碎 2人跟车 三不超/需雨布/有禁区", label(root, R.id.item_shipments_comment))

        // Cancel hands nothing over.
        root.findViewById<View>(R.id.item_shipments_comment).shown().performClick()
        idle()
        pv.findViewById<EditText>(R.id.popup_comment_edit).shown().setText("改")
        pv.findViewById<View>(R.id.cancel_button).shown().performClick()
        idle()
        assertFalse(popup.isShowing)
        // The earlier remark survives the cancelled edit.
        assertEquals("易碎", form.mOrderBean.remark)
    }

    @Test
    fun loadingTimePopupHandsTheDayAndSlotToTheForm() {
        val (_, form) = form()
        val root = form.requireView()
        root.findViewById<View>(R.id.item_shipments_add_time).shown().performClick()
        idle()
        val pv = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Day row 1 is tomorrow, and time row 2 is the 上午6点-12点 slot.
        pv.findViewById<RecyclerView>(R.id.add_time_day_rlv).row(1).performClick()
        pv.findViewById<RecyclerView>(R.id.add_time_time_rlv).row(2).performClick()
        idle()
        pv.findViewById<View>(R.id.ok_button).shown().performClick()
        idle()
        val tomorrow = LocalDate.now().plusDays(1)
        // The day label is 明天 followed by MM/dd in full-width brackets. loadingDate is the same
        // day's yyyyMMdd digits read as a Long.
        val day = "明天（${tomorrow.format(DateTimeFormatter.ofPattern("MM/dd"))}）"
        assertEquals(day, form.mOrderBean.loadingDateString)
        assertEquals(tomorrow.format(DateTimeFormatter.ofPattern("yyyyMMdd")).toLong(), form.mOrderBean.loadingDate)
        assertEquals("上午6点-12点", form.mOrderBean.timeRange)
        assertEquals("$day 上午6点-12点", label(root, R.id.item_shipments_add_time))
    }
}
