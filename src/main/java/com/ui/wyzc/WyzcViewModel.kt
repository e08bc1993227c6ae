/*
 * Adds nothing to BaseViewModel; WyzcActivity is typed with BuyCarViewModel instead.
 */
package com.ui.wyzc

import com.lib.framework.base.BaseViewModel

class WyzcViewModel :BaseViewModel(){
}
