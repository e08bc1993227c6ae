/*
 * Drives the certificate pages end to end with Robolectric against a StubServer, signed in through
 * MineTestKit. Pages are opened by starting a PageEnum route and building the activity from the
 * intent that follows (next, started). Views are checked with shown before they are tapped. Form
 * values live in AuthTypeEnum entries, which the tests read directly. What reached the server is
 * read back, and reviews are set, through MineEndpoints. Pictures come from
 * PictureSelector.setNextResult, and OCR answers are declared per file name beforehand.
 */
package com.ui.auth

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import com.lib.common.Http
import com.lib.common.PageEnum
import com.lib.common.bean.AuthTypeEnum
import com.lib.network.ApiPath
import com.lib.network.core.HttpCall
import com.lib.stubserver.MineEndpoints
import com.lib.stubserver.StubServer
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.model.PictureSelector
import com.ui.auth.carinfo.AuthCarInfoActivity
import com.ui.auth.face.FaceActivity
import com.ui.auth.main.AuthMainActivity
import com.ui.auth.my.MyAuthActivity
import com.ui.auth.realname.RealNameActivity
import com.ui.mine.MineTestKit
import com.ui.mine.MineTestKit.clickText
import com.ui.mine.MineTestKit.next
import com.ui.mine.MineTestKit.started
import com.ui.mine.MineTestKit.tap
import com.ui.mine.MineTestKit.toast
import com.ui.mine.MineTestKit.until
import com.ui.row
import com.ui.shown
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AuthTest {
    private lateinit var server: StubServer
    private lateinit var tel: String

    @Before
    fun setUp() {
        server = MineTestKit.server()
        tel = MineTestKit.signIn(server).tel
        shadowOf(MineTestKit.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() = server.stop()

    /** 我的认证, once it has read the certificates. */
    private fun myAuth(): ActivityController<MyAuthActivity> {
        PageEnum.MY_AUTH.start()
        // MyAuthActivity is built from the intent the route started. until then waits for the
        // certificates to load into mBean.
        return Robolectric.buildActivity(MyAuthActivity::class.java, next<MyAuthActivity>()).setup().also {
            until { it.get().mViewModel.mBean.value != null }
        }
    }

    /** The form of the certificate in row i of 我的认证. */
    private fun form(i: Int): RealNameActivity {
        // Tapping row i opens that certificate's form, and started returns the activity it opened.
        myAuth().get().mBinding.recyclerView.row(i).tap()
        return started()
    }

    /** Picks a picture in the image row, waiting until it is uploaded. */
    private fun RealNameActivity.pick(row: Int, name: String) {
        // The file's content is just the bytes of its name. The wait below only looks at the name
        // at the end of the uploaded path.
        val picture = File(MineTestKit.app.cacheDir, name).apply { writeBytes(name.toByteArray()) }
        PictureSelector.setNextResult(listOf(LocalMedia().apply { path = picture.path }))
        val item = mAdapter.getItem(row)!!
        mBinding.recyclerView.row(row).tap()
        // The row's data ends with "/name" only once the upload has answered with a path for this
        // file.
        until { item.data?.endsWith("/$name") == true }
    }

    private fun RealNameActivity.submit(expectedToast: String) {
        mBinding.tvSubmitAuth.tap()
        until { toast() == expectedToast }
    }

    @Test
    fun promptOpensMyAuthOrCloses() {
        PageEnum.AUTH_MAIN.start()
        val prompt = started<AuthMainActivity>()
        prompt.mBinding.tvGotoAuth.shown().tap()
        next<MyAuthActivity>()
        assertTrue(prompt.isFinishing)
        val again = Robolectric.buildActivity(AuthMainActivity::class.java).setup().get()
        assertEquals("暂不认证", again.mBinding.tvNoAuth.shown().text.toString())
        again.mBinding.tvNoAuth.tap()
        assertTrue(again.isFinishing)
    }

    @Test
    fun realNameFormIsReadByOcrAndSubmitted() {
        // The OCR answer is tied to front.jpg, so picking that file fills the name and number
        // entries.
        MineEndpoints.of(server).declareOcr("front.jpg", mapOf("name" to "张三", "number" to "110101199001011234"))
        val page = form(0)
        assertEquals("实名认证", page.mBinding.titleBar.getTitleView().text)
        // Submitting with no picture toasts about the first empty field.
        page.submit("身份证人像面不能为空")

        page.pick(0, "front.jpg")
        // The OCR result comes in after the upload, so the test waits on the number before
        // checking the name.
        until { AuthTypeEnum.ID_CARD_NUMBER.data == "110101199001011234" }
        assertEquals("张三", AuthTypeEnum.ID_CARD_NAME.data)
        page.submit("身份证国徽面不能为空")
        page.pick(1, "back.jpg")
        // The name row's EditText has to show the OCR name before the form can be submitted.
        until { page.mBinding.recyclerView.row(2).findViewById<android.widget.EditText>(R.id.et_right).text.toString() == "张三" }

        page.mBinding.tvSubmitAuth.tap()
        until { page.isFinishing }
        // Certificate type 1 now exists on the server with status 1 and the submitted json_fields.
        val cert = MineEndpoints.of(server).certificate(tel, 1)
        assertEquals(1, cert["status"].asInt)
        assertEquals("张三", cert["json_fields"].asJsonObject["id_card_name"].asString)
        assertTrue(cert["json_fields"].asJsonObject["id_card_back"].asString.endsWith("/back.jpg"))
    }

    @Test
    fun vehicleLicenceInTwoStepsWithCarLengthAndType() {
        MineEndpoints.of(server).declareOcr("vl.jpg", mapOf(
            "number" to "京A12345", "owner" to "张三", "dimension" to "4200×1800×2000mm",
            "remarks" to "强制报废期止：20350101", "inspection_record" to "检验有效期至20300131京A",
        ))
        // The vehicle licence form has two steps. First it shows only the two picture rows under
        // "下一步", then the rest after that button is tapped.
        val page = form(2)
        assertEquals("下一步", page.mBinding.tvSubmitAuth.text)
        assertEquals(2, page.mAdapter.itemCount)
        page.submit("行驶证正页不能为空")
        page.pick(0, "vl.jpg")
        until { AuthTypeEnum.VEHICLE_LICENSE_INSPECTION.data != null }
        page.pick(1, "vl2.jpg")
        page.mBinding.tvSubmitAuth.tap()
        assertEquals("提交认证", page.mBinding.tvSubmitAuth.text)
        // The second step shows the VEHICLE_LICENSE entries with the IMAGE rows taken out.
        assertEquals(AuthTypeEnum.getList(AuthTypeEnum.VEHICLE_LICENSE)!!.filter { it.viewType != com.lib.common.bean.ViewTypeEnum.IMAGE }, page.mAdapter.items)
        // The dimension "4200×1800×2000mm" is expected to split into length, width and height. The
        // two dates are expected to be the digit runs taken from remarks and inspection_record.
        assertEquals(listOf("4200", "1800", "2000", "20350101", "20300131"), listOf(
            AuthTypeEnum.VEHICLE_LICENSE_LENGTH, AuthTypeEnum.VEHICLE_LICENSE_WIDTH, AuthTypeEnum.VEHICLE_LICENSE_HEIGHT,
            AuthTypeEnum.VEHICLE_LICENSE_SCRAP, AuthTypeEnum.VEHICLE_LICENSE_INSPECTION).map { it.data })
        page.submit("车长车型不能为空")

        page.mBinding.recyclerView.row(page.mAdapter.itemCount - 1).tap()
        val carInfo = started<AuthCarInfoActivity>()
        // Saving with nothing chosen toasts about length first, then type. The chosen pair is
        // stored as "4.2 厢式", joined by a space.
        carInfo.mBinding.addressAddBtn.shown().tap()
        until { toast() == "请选择车长" }
        carInfo.mBinding.root.clickText("4.2")
        carInfo.mBinding.addressAddBtn.tap()
        until { toast() == "请选择车型" }
        carInfo.mBinding.root.clickText("厢式")
        carInfo.mBinding.addressAddBtn.tap()
        assertTrue(carInfo.isFinishing)
        assertEquals("4.2 厢式", AuthTypeEnum.CCCX.data)

        page.mBinding.tvSubmitAuth.tap()
        until { page.isFinishing }
        val fields = MineEndpoints.of(server).certificate(tel, 3)["json_fields"].asJsonObject
        assertEquals("京A12345", fields["vehicle_license_number"].asString)
        assertEquals("4.2 厢式", fields["vehicle_license_car_type"].asString)

        // Reopened with 15 saved, 5 (a part of "15") does not start selected too: saving keeps 15.
        AuthTypeEnum.CCCX.data = "15 厢式"
        PageEnum.AUTH_CAR_INFO.start()
        started<AuthCarInfoActivity>().mBinding.addressAddBtn.tap()
        assertEquals("15 厢式", AuthTypeEnum.CCCX.data)
    }

    @Test
    fun licenceClassFromPopupAndDateFromPicker() {
        val page = form(1)
        val rows = page.mAdapter.items
        // Rows are found through their AuthTypeEnum entries, so the test does not depend on where
        // they sit in the list.
        page.mBinding.recyclerView.row(rows.indexOf(AuthTypeEnum.ZJCX)).tap()
        val popup = shadowOf(MineTestKit.app).latestPopupWindow
        popup.contentView.clickText("B2")
        popup.contentView.clickText("确定")
        assertEquals("B2", AuthTypeEnum.ZJCX.data)

        page.mBinding.recyclerView.row(rows.indexOf(AuthTypeEnum.DRIVING_LICENSE_VALID)).tap()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months start at zero, so (2030, 0, 31) is 31 January 2030, stored as
        // "20300131".
        picker.updateDate(2030, 0, 31)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).shown().performClick()
        until { AuthTypeEnum.DRIVING_LICENSE_VALID.data == "20300131" }
    }

    @Test
    fun certificateStatesFollowTheReview() {
        // Submits a certificate of the given type straight to the server, with no form involved.
        fun submit(type: Int) = runBlocking {
            Http.post(ApiPath.submitIdCardInfo, mapOf("type" to type, "json_fields" to mapOf("x" to "y")), object : HttpCall<String>() {})
        }
        val controller = myAuth()
        val page = controller.get()
        // The state text of the first three rows, in certificate order.
        fun states() = (0..2).map { page.mBinding.recyclerView.row(it).findViewById<android.widget.TextView>(R.id.tv_right).text.toString() }
        assertEquals(listOf("未认证", "未认证", "未认证"), states())

        (1..3).forEach { submit(it) }
        // review takes the number, certificate type, status and reason. The assertions below show
        // status 2 as "已拒绝" with its reason, status 3 as "已认证", and an unreviewed submission as
        // "待认证".
        MineEndpoints.of(server).review(tel, 2, 2, "照片模糊")
        MineEndpoints.of(server).review(tel, 3, 3, null)
        // mBean is cleared so the wait below only ends when the resume has loaded the data again.
        page.mViewModel.mBean.value = null
        controller.pause().resume()
        until { page.mViewModel.mBean.value != null }
        assertEquals(listOf("待认证", "已拒绝", "已认证"), states())
        assertEquals("照片模糊", page.mBinding.recyclerView.row(1).findViewById<android.widget.TextView>(R.id.tv_error).text.toString())
        // isAuth stays false until all three certificates are "已认证", as the end of the test shows.
        assertFalse(AuthTypeEnum.isAuth())

        MineEndpoints.of(server).review(tel, 1, 3, null)
        MineEndpoints.of(server).review(tel, 2, 3, null)
        controller.pause().resume()
        until { states() == listOf("已认证", "已认证", "已认证") }
        assertTrue(AuthTypeEnum.isAuth())
    }

    @Test
    fun facePageOpensByItsRoute() {
        PageEnum.AUTH_FACE.start()
        started<FaceActivity>()
    }
}
