package com.lib.framework.base

import java.lang.reflect.ParameterizedType

/**
 * The class given as type argument [index] of the nearest generic superclass of [clazz] that has
 * that many arguments, e.g. the binding (0) or view model (1) of `XActivity : BaseMvvmActivity<B, M>`.
 */
internal fun typeArgument(clazz: Class<*>, index: Int): Class<*> {
    var c: Class<*>? = clazz
    while (c != null) {
        val type = c.genericSuperclass
        if (type is ParameterizedType && type.actualTypeArguments.size > index) {
            val arg = type.actualTypeArguments[index]
            if (arg is Class<*>) return arg
        }
        c = c.superclass
    }
    throw IllegalStateException("${clazz.name} has no type argument $index")
}
