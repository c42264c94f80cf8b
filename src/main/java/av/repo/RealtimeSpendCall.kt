/*
 * Posts the channel name to api/match/realtimeSpend and returns the reply as
 * LiveRealTimeStartOrSpendBean.
 */
package av.repo

import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.LiveRealTimeStartOrSpendBean

class RealtimeSpendCall(
        private val chName: String,
        private val avRepo: AvRepo
) {

    suspend operator fun invoke(): LiveRealTimeStartOrSpendBean {

        val paramMap = mutableMapOf<String, String>(
                "chName" to chName
        )
        val jsonData = ParamUtils.buildParam(paramMap)
        val api = avRepo.apiService()
        val response = api.post("api/match/realtimeSpend", jsonData)
        // The start call returns this same bean type, so callers can handle start and spend
        // replies with one type.
        return response.toBean(LiveRealTimeStartOrSpendBean::class.java)
    }
}
