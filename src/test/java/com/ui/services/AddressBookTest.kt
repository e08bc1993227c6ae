/*
 * Drives the address book pages against the kit's server. The list deletes and edits addresses
 * and, when a row is tapped, hands that address back to its caller; the add page refuses to save
 * before an area is picked. Each test signs a user in, seeds kit.endpoints.addresses, opens the
 * page by its route and waits on the main looper until the server's replies arrive; tearDown stops
 * the server after every test.
 */
package com.ui.services

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.lib.framework.base.BaseApp
import com.lib.framework.view.ItemShipmentsView
import com.ui.activity.AddressListActivity
import com.ui.activity.EditAddressActivity
import com.ui.row
import com.ui.shipments.R
import com.ui.shown
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class AddressBookTest {

    private val kit = ServicesTestKit()

    @After
    fun tearDown() = kit.stop()

    /**
     * Builds one address record as the server stores it, owned by user 2001, the id signIn derives
     * from "13800002001" (its last four digits). The id also goes into street_address, so
     * address(7, …) gives "文三路7号", which the edit checks rely on.
     */
    private fun address(id: Long, name: String) = JsonObject().apply {
        addProperty("id", id); addProperty("user_id", 2001); addProperty("recipient_name", name)
        addProperty("tel", "13900000000"); addProperty("tag", "家"); addProperty("province", "浙江省")
        addProperty("city", "杭州市"); addProperty("region", "西湖区"); addProperty("street_address", "文三路${id}号")
        addProperty("detailed_address", "2楼"); addProperty("longitude", "120.1"); addProperty("latitude", "30.2")
    }

    @Test
    fun listDeletesEditsAndPicks() {
        kit.signIn("13800002001")
        kit.endpoints.addresses.add(address(7, "张三"))
        kit.endpoints.addresses.add(address(8, "李四"))
        val list = kit.open<AddressListActivity>("/shipments/activity/addressList")
        val rows = list.findViewById<RecyclerView>(R.id.address_list_view)
        // Waits on the adapter's items rather than on the views, since the list loads from the
        // server and the reply comes on another thread.
        kit.waitUntil { list.mAdapter.items.size == 2 }

        // row(1) is the second seeded address, id 8, so after the delete only id 7 is left, both
        // on the server and in the adapter.
        rows.row(1).findViewById<TextView>(R.id.item_delete).shown().performClick()
        kit.waitUntil { kit.lastToast() == "删除成功" }
        assertEquals(listOf(7L), kit.endpoints.addresses.map { it.get("id").asLong })
        assertEquals(1, list.mAdapter.items.size)

        // Edit opens the edit page with the address; a blank contact is refused, then it saves.
        rows.row(0).findViewById<TextView>(R.id.item_edit).shown().performClick()
        val edit = kit.next<EditAddressActivity>().first
        val name = edit.findViewById<ItemShipmentsView>(R.id.tv_name).getRightEditView().shown()
        name.setText("")
        edit.findViewById<TextView>(R.id.btn_ok).shown().performClick()
        kit.waitUntil { kit.lastToast() == "请填联系人姓名" }
        kit.idle(Duration.ofSeconds(1))
        name.shown().setText("王五")
        // The address's tag shows selected; tapping another selects that one instead.
        val tags = edit.findViewById<RecyclerView>(R.id.add_address_tag_view)
        // The seeded tag "家" matches the first of three tag chips, so only child 0 starts
        // selected; picking child 1 must clear it, and saving then sends "公司" as the tag.
        assertEquals(listOf(true, false, false), (0..2).map { tags.getChildAt(it).isSelected })
        tags.getChildAt(1).shown().performClick()
        assertEquals(listOf(false, true, false), (0..2).map { tags.getChildAt(it).isSelected })
        edit.findViewById<TextView>(R.id.btn_ok).shown().performClick()
        kit.waitUntil { edit.isFinishing && kit.lastToast() == "保存成功" }
        assertEquals("王五", kit.endpoints.addresses.single().get("recipient_name").asString)
        // The street was not touched in the edit, so the save must keep the fields it did not
        // change.
        assertEquals("文三路7号", kit.endpoints.addresses.single().get("street_address").asString)
        assertEquals("公司", kit.endpoints.addresses.single().get("tag").asString)

        // Tapping a row outside its buttons picks that address: the list finishes with RESULT_OK
        // and an "address" extra whose text contains the street.
        rows.row(0).performClick()
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertTrue(shadowOf(list).resultIntent.getStringExtra("address")!!.contains("文三路7号"))
    }

    @Test
    fun addPageAsksForTheAreaFirst() {
        kit.signIn("13800002001")
        // Opened by route with no extras, the page has no address, so saving is refused with
        // "请选择地址" and nothing reaches the server.
        val add = kit.open<EditAddressActivity>("/shipments/activity/editAddress")
        add.findViewById<TextView>(R.id.btn_ok).shown().performClick()
        kit.waitUntil { kit.lastToast() == "请选择地址" }
        assertTrue(kit.endpoints.addresses.isEmpty())
    }
}
