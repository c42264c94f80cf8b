/*
 * Cancels a realtime match for a channel name and type, returning the server reply decoded as a
 * String.
 */
package av.repo

import com.bririlor.service.http.ParamUtils

class RealtimeCancelRequest(
    private val chName: String,
    private val type: String,
    private val repo: AvRepo
) {
    suspend operator fun invoke(): String {
        val params = mapOf("chName" to chName, "type" to type)
        return repo.apiService().post("api/match/realtimeCancel", ParamUtils.buildParam(params))
            .toBean(String::class.java)
    }
}
