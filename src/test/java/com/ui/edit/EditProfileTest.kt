/*
 * Checks the profile editing pages under Robolectric against a StubServer built by MineTestKit.
 * One test checks that a picked avatar is uploaded and its URL saved both on the server and
 * locally. The other checks that the nickname is prefilled, then trimmed and saved. Each test
 * signs in first, starts a page through PageEnum and takes the started activity from
 * MineTestKit.started. It then taps and polls with the kit's tap and until.
 */
package com.ui.edit

import android.Manifest
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import com.lib.common.PageEnum
import com.lib.common.manager.UserManager
import com.lib.stubserver.StubServer
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.model.PictureSelector
import com.ui.mine.MineTestKit
import com.ui.mine.MineTestKit.started
import com.ui.mine.MineTestKit.tap
import com.ui.mine.MineTestKit.toast
import com.ui.mine.MineTestKit.until
import com.ui.shown
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = MineTestKit.server()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun pickedAvatarIsUploadedAndSaved() {
        val user = MineTestKit.signIn(server)
        // Permissions are granted up front so the picker starts without a permission prompt.
        shadowOf(MineTestKit.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // Only the file name matters to the check below; three bytes are enough content for an
        // upload.
        val picture = File(MineTestKit.app.cacheDir, "face.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picker returns this file on its next use instead of showing its own UI.
        PictureSelector.setNextResult(listOf(LocalMedia().apply { path = picture.path }))
        PageEnum.EDIT_PROFILE.start()
        val page = started<EditProfileActivity>()

        page.mBinding.layout1.tap()
        // The expected URL is the server base, then obs/auth/, the user id and the file name.
        val url = server.baseUrl() + "obs/auth/${user.id}/face.jpg"
        until { server.usersByTel[user.tel]!!["avatar"].asString == url }
        // The local user is checked after the server record, since it only changes once the save
        // reply has arrived.
        until { UserManager.user.avatar == url }
        // The stored picture is served at its URL: the page, opened again, shows it.
        PageEnum.EDIT_PROFILE.start()
        val again = started<EditProfileActivity>()
        // The avatar only becomes a RoundedBitmapDrawable once the image has loaded from that URL.
        until { again.mBinding.ivAvatar.drawable is RoundedBitmapDrawable }
    }

    @Test
    fun nicknameIsPrefilledAndSaved() {
        val user = MineTestKit.signIn(server)
        PageEnum.EDIT_PROFILE.start()
        val profile = started<EditProfileActivity>()
        profile.mBinding.layout2.tap()
        val page = started<EditNameActivity>()
        assertEquals(user.nickName, page.mBinding.etName.text.toString())

        // The spaces around the name check that only the trimmed text is saved.
        page.mBinding.etName.shown().setText(" 老王 ")
        page.mBinding.tvSubmit.tap()
        until { page.isFinishing && toast() == "修改成功" }
        assertEquals("老王", server.usersByTel[user.tel]!!["nick_name"].asString)
        assertEquals("老王", UserManager.user.nickName)
        // Only the name page closes, and the profile page stays open beneath it.
        assertTrue(!profile.isFinishing)
    }
}
