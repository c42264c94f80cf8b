/*
 * Posts a mission request carrying only the constructor's type to api/mission/ask and returns the
 * reply as MessageCallInviteBean.
 */
package av.repo

import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.im.MessageCallInviteBean

class MissionAskCall(
        private val type: String,
        private val avRepo: AvRepo
) {

    suspend operator fun invoke(): MessageCallInviteBean {

        val paramMap = mutableMapOf<String, String>(
                "type" to type
        )
        // The one-entry map is turned into the request body by ParamUtils before the post.
        val jsonData = ParamUtils.buildParam(paramMap)
        val api = avRepo.apiService()
        val response = api.post("api/mission/ask", jsonData)
        return response.toBean(MessageCallInviteBean::class.java)
    }
}
