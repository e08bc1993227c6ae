/*
 * Declares a message fragment bound to MessageViewModel through its base class, with an empty
 * initView that sets nothing up.
 */
package com.ui.message

import android.os.Bundle
import android.view.View
import com.lib.framework.base.fragment.BaseMvvmFragment
import com.ui.message.databinding.MessageFragmentMessageBinding
import com.ui.message.viewmodel.MessageViewModel

class MessageFragment : BaseMvvmFragment<MessageFragmentMessageBinding, MessageViewModel>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

}
