package com.ui.shipments

import com.lib.framework.base.BaseViewModel

/**发货管理*/
class ShipmentsViewModel : BaseViewModel()
