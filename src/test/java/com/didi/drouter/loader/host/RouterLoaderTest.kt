/*
 * Checks every route string declared in PagePath: each must either build a fragment or start an
 * activity declared in the manifest. The test fails and lists the routes that do neither.
 */
package com.didi.drouter.loader.host

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.didi.drouter.api.DRouter
import com.lib.common.PagePath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterLoaderTest {

    /** The route that names no page: the login service. */
    private val noClass = setOf(PagePath.LOGIN_SERVICE_LOGIN)

    @Test
    fun everyPathStartsADeclaredActivityOrBuildsAFragment() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Only String fields are read, through get(null), which works for static fields.
        val paths = PagePath::class.java.declaredFields.filter { it.type == String::class.java }
            .map { it.get(null) as String }
        val unresolved = paths.distinct().filter { it !in noClass }.filter { path ->
            var fragment: Fragment? = null
            DRouter.build(path).start(host) { fragment = it.fragment }
            // nextStartedActivity removes the intent it returns, so each path sees only what its
            // own start call launched.
            val activity = shadowOf(host).nextStartedActivity?.component
            // getActivityInfo throws for a component not in the manifest, and runCatching turns
            // that into a failure.
            fragment == null && (activity == null || runCatching { app.packageManager.getActivityInfo(activity, 0) }.isFailure)
        }
        assertEquals(emptyList<String>(), unresolved)
    }
}
