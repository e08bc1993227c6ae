package com.lib.model.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 课程 (getCourseList item / getCourseDetail): content is the HTML shown by the detail page.
 */
@Serializable
data class CourseBean(
    val id: String? = null,
    val name: String? = null,
    val intro: String? = null,
    val cover: String? = null,
    @SerialName("people_number")
    val peopleNumber: Int? = null,
    val content: String? = null
)
