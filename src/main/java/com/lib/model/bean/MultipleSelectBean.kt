/*
 * Mutable name, id and selection flag for one selectable option.
 */
package com.lib.model.bean

class MultipleSelectBean(var name: String="",var id:Int=0,var selected:Boolean=false)
