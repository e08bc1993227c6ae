package com.lib.common.bean

import android.app.Activity
import android.app.DatePickerDialog
import android.view.View
import com.lib.common.PageEnum
import com.lib.common.manager.FileManager
import com.lib.common.view.CarTypePopupWindow
import java.util.Calendar

/**
 * 认证项: MAIN holds the certificates (value = server auth type), each certificate holds its form
 * fields. A field's key is "<certificate field>_<name>", the key the OCR result and json_fields use.
 * data/content/error/status are the state last read from getIdCardList or entered in the form.
 */
enum class AuthTypeEnum(
    val type: AuthTypeEnum?,
    val field: String?,
    val title: String?,
    val viewType: ViewTypeEnum = ViewTypeEnum.TEXT,
    val value: Any? = null,
    val side: String? = null,
) {
    MAIN(null, null, "认证"),

    REAL_NAME_AUTH(MAIN, "id_card", "实名认证", value = 1),
    ID_CARD_FRONT(REAL_NAME_AUTH, "id_card_front", "身份证人像面", ViewTypeEnum.IMAGE, side = "front"),
    ID_CARD_BACK(REAL_NAME_AUTH, "id_card_back", "身份证国徽面", ViewTypeEnum.IMAGE, side = "back"),
    ID_CARD_NAME(REAL_NAME_AUTH, "id_card_name", "姓名", ViewTypeEnum.EDITTEXT),
    ID_CARD_NUMBER(REAL_NAME_AUTH, "id_card_number", "身份证号", ViewTypeEnum.EDITTEXT),

    DRIVING_LICENSE(MAIN, "driving_license", "驾驶证认证", value = 2),
    DRIVING_LICENSE_FRONT(DRIVING_LICENSE, "driving_license_front", "驾驶证正页", ViewTypeEnum.IMAGE, side = "front"),
    DRIVING_LICENSE_NUMBER(DRIVING_LICENSE, "driving_license_number", "驾驶证号", ViewTypeEnum.EDITTEXT),
    ZJCX(DRIVING_LICENSE, "driving_license_class", "准驾车型", ViewTypeEnum.CAR_TYPE),
    DRIVING_LICENSE_VALID(DRIVING_LICENSE, "driving_license_valid_to", "有效期至", ViewTypeEnum.TIME),

    VEHICLE_LICENSE(MAIN, "vehicle_license", "行驶证认证", value = 3),
    VEHICLE_LICENSE_FRONT(VEHICLE_LICENSE, "vehicle_license_front", "行驶证正页", ViewTypeEnum.IMAGE, side = "front"),
    VEHICLE_LICENSE_BACK(VEHICLE_LICENSE, "vehicle_license_back", "行驶证副页", ViewTypeEnum.IMAGE, side = "back"),
    VEHICLE_LICENSE_NUMBER(VEHICLE_LICENSE, "vehicle_license_number", "车牌号", ViewTypeEnum.EDITTEXT),
    VEHICLE_LICENSE_OWNER(VEHICLE_LICENSE, "vehicle_license_owner", "所有人", ViewTypeEnum.EDITTEXT),
    VEHICLE_LICENSE_LENGTH(VEHICLE_LICENSE, "vehicle_license_dimension_0", "车长(米)", ViewTypeEnum.EDITTEXT),
    VEHICLE_LICENSE_WIDTH(VEHICLE_LICENSE, "vehicle_license_dimension_1", "车宽(米)", ViewTypeEnum.EDITTEXT),
    VEHICLE_LICENSE_HEIGHT(VEHICLE_LICENSE, "vehicle_license_dimension_2", "车高(米)", ViewTypeEnum.EDITTEXT),
    VEHICLE_LICENSE_SCRAP(VEHICLE_LICENSE, "vehicle_license_remarks", "强制报废期止", ViewTypeEnum.TIME),
    VEHICLE_LICENSE_INSPECTION(VEHICLE_LICENSE, "vehicle_license_inspection_record", "检验有效期至", ViewTypeEnum.TIME),
    CCCX(VEHICLE_LICENSE, "vehicle_license_car_type", "车长车型", ViewTypeEnum.CAR_TYPE),
    ;

    var data: String? = null
    var content: String = ""
    var error: String? = ""
    var status: String = ""

    /**
     * A certificate opens its form; a field acts by its view type and calls callback once its data
     * changed (text fields are edited in place).
     */
    fun onClick(activity: Activity? = null, view: View? = null, callback: () -> Unit = NoOpClickCallback) {
        when {
            type == MAIN -> PageEnum.AUTH_REAL_NAME.start(this)
            this == CCCX -> PageEnum.AUTH_CAR_INFO.start()
            viewType == ViewTypeEnum.CAR_TYPE -> if (activity != null && view != null) {
                CarTypePopupWindow(activity) { data = it; callback() }.show(view)
            }
            viewType == ViewTypeEnum.IMAGE -> FileManager.selector {
                it.firstOrNull()?.url?.let { url -> data = url; callback() }
            }
            viewType == ViewTypeEnum.TIME -> if (activity != null) {
                val c = Calendar.getInstance()
                DatePickerDialog(activity, { _, y, m, d ->
                    data = "%04d%02d%02d".format(y, m + 1, d); callback()
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
            }
            else -> callback()
        }
    }

    companion object {
        /** The entry holding the given field key. */
        fun getEnum(key: String): AuthTypeEnum? = entries.firstOrNull { it.field == key }

        /** The certificate of the given server auth type. */
        fun getEnum(type: Int): AuthTypeEnum? = entries.firstOrNull { it.type == MAIN && it.value == type }

        /** The children of parent, in form order; null when parent is null or has none. */
        fun getList(parent: AuthTypeEnum?): List<AuthTypeEnum>? =
            parent?.let { p -> entries.filter { it.type == p } }?.takeIf { it.isNotEmpty() }

        /** Every certificate is 已认证 (status 3). */
        fun isAuth(): Boolean = getList(MAIN)!!.all { it.status == "3" }

        /** Forgets every status and value, before they are read again. */
        fun clear() = entries.forEach { it.data = null; it.content = ""; it.error = ""; it.status = "" }
    }
}
