package com.lib.framework.base

import android.content.Context

/** Function form of [appContext], for callers written against a getter. */
fun getAppContext(): Context = appContext
