/*
 * Posts a realtime call request to the match endpoint and decodes the reply as a call invite bean.
 */
package av.repo

import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.im.MessageCallInviteBean

class RealtimeAskRequest(
    private val entry: String,
    private val touid: String,
    private val sysType: String,
    private val aacPassword: String,
    private val repo: AvRepo
) {
    suspend operator fun invoke(): MessageCallInviteBean {
        // Every field is sent as given; aacPassword goes out under the key aac_password.
        val params = mapOf(
            "entry" to entry,
            "touid" to touid,
            "sysType" to sysType,
            "aac_password" to aacPassword
        )
        return repo.apiService().post("api/match/realtimeAsk", ParamUtils.buildParam(params))
            .toBean(MessageCallInviteBean::class.java)
    }
}
