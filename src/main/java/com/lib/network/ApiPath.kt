/*
 * Compile-time string constants, one request path per endpoint, grouped by the Chinese comments
 * above them. The object holds no state or logic, so a mistyped path surfaces only when the server
 * answers. Most paths start with "app/", one with "api/", and the two dictionary paths with a
 * leading "/".
 */
package com.lib.network

object ApiPath {
    //网络请求参数
    //上传图片
    const val upload = "api/upload/image"

    //系统字典
    const val dictKeys = "/api/system/dict/keys"
    /**
     * Ends with a slash, unlike dictKeys, so the value is a prefix that needs a further segment
     * rather than a complete path.
     */
    const val dictValues = "/api/system/dict/values/"

    //登录
    const val applogin = "app/applogin"

    //获取用户信息
    const val getUserInfo = "app/getUserInfo"

    //更新用户信息
    const val updateUserInfo = "app/updateUserInfo"

    //兜底方案
    const val submitLegalAid = "app/submitLegalAid"

    //注销
    const val appcancel = "app/appcancel"
    /**
     * Nested one level deeper, under app/jiguang/, unlike its neighbours.
     */
    const val updateAlias = "app/jiguang/updateAlias"
    const val setBlack = "app/setBlack"

    //获取用户在线客服待回答问题列表
    const val customerQuestion = "app/customer/question"

    //查询客服答案评价
    const val evaluations = "app/customer/evaluations"

    //提交评价
    const val submitEvaluation = "app/customer/submitEvaluation"

    //创建反馈
    const val createFeedBack = "app/createFeedBack"

    //上传访谈记录
    const val createCallRecord = "app/createCallRecord"

    //访谈列表
    const val getCallRecordList = "app/getCallRecordList"

    //新建订单
    const val createOrder = "app/createOrder"

    //用户订单详情
    const val getOrderDetail = "app/getOrderDetail"

    //修改用户地址收货地址
    const val updateOrder = "app/updateOrder"

    //更新订单状态
    const val updateOrderStatus = "app/updateOrderStatus"

    //OCR身份证识别
    const val certOcr = "app/cert/ocr"

    //当事人提交资料
    const val submitIdCardInfo = "app/submitIdCardInfo"

    //用户订单列表
    const val getOrderList = "app/getOrderList"

    //获取复显信息(用于填充身份证相关信息等)
    const val getIdCardList = "app/getIdCardList"

    //提交证据需求
    const val submitDemand = "app/submitDemand"

    //司法局机构列表
    const val departments = "app/departments"

    // 验证码
    const val getSmsCode = "app/getSmsCode"

    // 获取物流轨迹信息
    const val getShipping = "app/shipping/get"

    // 可提交的司法人员列表
    const val getDrivers = "app/getDrivers"

    //可提交的呈批表列表
    const val driverSearchOrders = "app/driverSearchOrders"

    /**
     * Shares the driverSearch prefix with the entry above but has no comment of its own.
     */
    const val driverSearchOrderRecords = "app/driverSearchOrderRecords"
    const val getProducts = "app/getProducts"

    // 提交商品订单
    const val submitProductOrder = "app/submitProductOrder"
    const val payment = "app/payment"

    // 商品订单
    const val getProductOrders = "app/getProductOrders"


    // 地址管理
    const val updateAddress = "app/updateAddress"
    const val deleteAddress = "app/deleteAddress"
    const val getAddress = "app/getAddress"
    /**
     * The 在线课程 comment below labels getCourseDetail, not this list path.
     */
    const val getCourseList = "app/getCourseList"

    // 在线课程
    const val getCourseDetail = "app/getCourseDetail/"

    // 课程学习统计
    const val submitStudyLog = "app/submitStudyLog/"

    // 物流轨迹提交
    const val productOrder = "app/productOrder/"
    /**
     * These two track paths sit under the same 物流轨迹提交 comment as the slash-terminated productOrder
     * prefix.
     */
    const val trackSubmit = "app/track/submit"
    const val trackList = "app/track/list"

    // 个人中心-消息列表
    const val msgList = "app/msg/list"
    /**
     * The path text is all-lowercase "paystatus" while the constant is camelCase, so neither can
     * be derived from the other.
     */
    const val payStatus = "app/paystatus"
}
