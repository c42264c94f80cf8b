/*
 * Declines a realtime match for a channel and type, returning the decoded String reply.
 */
package av.repo

import com.bririlor.service.http.ParamUtils

class RealtimeDenyRequest(
    private val chName: String,
    private val type: String,
    private val sysType: String?,
    private val repo: AvRepo
) {
    suspend operator fun invoke(): String {
        val params = mutableMapOf("chName" to chName, "type" to type)
        // A null sysType omits the key entirely, while chName and type are always sent.
        sysType?.let { params["sysType"] = it }
        return repo.apiService().post("api/match/realtimeDeny", ParamUtils.buildParam(params))
            .toBean(String::class.java)
    }
}
