/*
 * Fetches one course by id into courseLD and posts a study log for a course. Both requests run
 * inside launchUI through Http, with the course id appended to the API path.
 */
package com.ui.classroom.detail

import androidx.lifecycle.MutableLiveData
import com.lib.common.Http
import com.lib.framework.base.BaseViewModel
import com.lib.model.bean.CourseBean
import com.lib.network.ApiPath
import com.lib.network.core.HttpCall

/**
 * 课程详情: the course (getCourseDetail) and, once the countdown ends, its study log.
 */
class ClassroomDetailViewModel : BaseViewModel() {

    val courseLD = MutableLiveData<CourseBean>()

    fun getCourse(bean: CourseBean) {
        launchUI {
            Http.get(ApiPath.getCourseDetail + bean.id, null, object : HttpCall<CourseBean>() {
                override fun onData(data: CourseBean?) {
                    // A null payload leaves courseLD unchanged. postValue hands the value to the
                    // main thread, so observers may see only the latest of several quick results.
                    data?.let { courseLD.postValue(it) }
                }
            })
        }
    }

    fun submitStudyLog(bean: CourseBean) {
        launchUI {
            // The empty callback means the response is not handled here.
            Http.post(ApiPath.submitStudyLog + bean.id, null, object : HttpCall<String?>() {})
        }
    }
}
