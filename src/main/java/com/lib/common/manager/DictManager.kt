/*
 * Fetches dictionary data over HTTP in two stages: a key request fills the shared dictMap cache,
 * and a per-key value request hands the entries to a callback. getDict runs the key request only
 * while dictMap is empty and chains the value request after it, so later calls go straight to the
 * value request. Each request is launched in GlobalScope, and value results reach the caller on
 * the main dispatcher.
 */
package com.lib.common.manager

import com.lib.common.Http
import com.lib.common.bean.DictTypeEnum
import com.lib.model.bean.DictBean
import com.lib.network.core.HttpCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object DictManager {

    /**
     * Filled only by getKeyData; an empty map is what makes getDict load keys first.
     */
    val dictMap: MutableMap<DictTypeEnum, DictBean> = HashMap()

    /**
     * 获取字典项目数据
     * @param key
     * @param result Function1<MutableList<DictBean>?, Unit>
     */
    fun getDict(key: String, result: (dataList: MutableList<DictBean>?) -> Unit = {}) {
        if (dictMap.isEmpty()) {
            // The callback ignores its argument, so the value request also follows a key failure;
            // it does not follow a successful reply whose data is null, since then no callback
            // runs.
            getKeyData {
                getValueData(key, result)
            }
        } else {
            getValueData(key, result)
        }

    }

    /**
     * 获取字典键值数据
     * @param result Function1<MutableList<DictBean>?, Unit>
     */
    fun getKeyData(result: (dataList: MutableList<DictBean>?) -> Unit = {}) {
        GlobalScope.launch {
            Http.get(
                "/api/system/dict/keys", null,
                object : HttpCall<MutableList<DictBean>>() {
                    override fun onData(data: MutableList<DictBean>?) {
                        data?.let {
                            // Each successful reply replaces the whole cache; entries with a null
                            // key or one that DictTypeEnum.get maps to null are skipped, and a
                            // matched entry takes the bean's id, or 0 when that is null.
                            dictMap.clear()
                            it.forEach { dict ->
                                dict.key?.run {
                                    (DictTypeEnum.get(this))?.apply {
                                        id = dict.id ?: 0
                                        dictMap[this] = dict
                                    }
                                }
                            }
                            // Called without switching to the main dispatcher, unlike
                            // getValueData.
                            result(data)
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        super.onFailure(code, msg)
                        // A failed key request still lets the value request go ahead.
                        result(null)
                    }
                })
        }
    }

    /**
     * 获取字典值
     * @param key
     * @param result Function1<MutableList<DictBean>?, Unit>
     */
    fun getValueData(
        key: String,
        result: (dataList: MutableList<DictBean>?) -> Unit = {},
    ) {
        GlobalScope.launch {
            Http.get(
                "/api/system/dict/values/$key", null,
                object : HttpCall<MutableList<DictBean>>() {
                    override fun onData(data: MutableList<DictBean>?) {
                        // runBlocking holds the callback thread until result has finished on main.
                        runBlocking(Dispatchers.Main) {
                            result(data)
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        super.onFailure(code, msg)
                        // Failure reaches the caller as null after the base handling, on the main
                        // thread as a success does.
                        runBlocking(Dispatchers.Main) {
                            result(null)
                        }
                    }
                })
        }
    }
}
