package com.lib.framework.base.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Follows the whole app's foreground state through [ProcessLifecycleOwner]: true from the first
 * activity started until the last one stopped.
 */
object KtxAppLifeObserver : DefaultLifecycleObserver {

    private val foreground = MutableLiveData(false)

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun isForeground(): LiveData<Boolean> = foreground

    override fun onStart(owner: LifecycleOwner) {
        foreground.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        foreground.value = false
    }
}
