/*
 * Wraps two report endpoints in BaseRepo.request: a POST that submits a report and a GET that
 * fetches the reason list. Each passes its parsed result into the caller's LiveData.
 */
package app.report

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.AppReportReasons
import kotlinx.coroutines.CoroutineScope

class ReportRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    /** 提交举报 */
    fun addReport(
        image: String,
        reason: String,
        reportId: String,
        uid: String,
        liveData: MutableLiveData<String>
    ) {
        request({
            val data = mutableMapOf<String, String>()
            // The image key is left out when the string is empty, so a report without pictures
            // sends only reason, report_id and uid.
            if (image.isNotEmpty()) {
                data["image"] = image
            }
            data["reason"] = reason
            data["report_id"] = reportId
            data["uid"] = uid
            apiService().post("api/user/addReport", ParamUtils.buildParam(data))
                .toBean(String::class.java)
        }, {
            // The value given here is the String parsed by the first lambda.
            liveData.value = it
        })
    }

    /** 获取举报原因列表 */
    fun getReasons(liveData: MutableLiveData<List<AppReportReasons>>) {
        request({
            apiService().get("api/user/getReasons", ParamUtils.buildParam())
                .toList(AppReportReasons::class.java)
        }, {
            // The value given here is the reason list parsed by the GET lambda.
            liveData.value = it
        })
    }
}
