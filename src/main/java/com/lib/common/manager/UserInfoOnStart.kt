/*
 * Invokes onStart on any HttpCall, whatever its data type.
 */
package com.lib.common.manager

import com.lib.network.core.HttpCall

inline fun HttpCall<*>.userInfoOnStart(){
    onStart()
}
