/*
 * Checks that the order module's binder mapper wraps an inflated item_pay_type row: the binding's
 * root and its three view fields must be the very views inside that row. Robolectric runs it with
 * a plain Application, so none of the app's own startup takes part.
 */
package com.ui.order.databinding

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ui.order.DataBinderMapperImpl
import com.ui.order.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemPayTypeBindingTest {
    @Test
    fun orderMapperBindsTheInflatedPayTypeRow() {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.item_pay_type, null)

        val binding = DataBinderMapperImpl().getDataBinder(null, root, R.layout.item_pay_type) as ItemPayTypeBinding

        assertSame(root, binding.root)
        assertSame(root.findViewById<ImageView>(R.id.iv_pay), binding.ivPay)
        assertSame(root.findViewById<TextView>(R.id.tv_pay_title), binding.tvPayTitle)
        assertSame(root.findViewById<ImageView>(R.id.iv_check), binding.ivCheck)
        assertNull(root.tag)
        // The first binding pass is queued rather than run when the binding is built; it stays
        // pending until the main looper idles and runs it.
        assertTrue(binding.hasPendingBindings())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.hasPendingBindings())
        // Binding the same root again returns the binding already attached to it rather than
        // making a second one.
        assertSame(binding, DataBindingUtil.bind<ItemPayTypeBinding>(root))
    }
}
