/*
 * Ends a realtime match by posting chName and handupType to api/match/realtimeEnd and returns the
 * reply as a String.
 */
package av.repo

import com.bririlor.service.http.ParamUtils

class RealtimeEndCall(
    private val chName: String,
    private val handupType: String,
    private val avRepo: AvRepo,
) {

    suspend operator fun invoke(): String {

        val paramMap = mutableMapOf<String, String>(
                "chName" to chName,
                "handupType" to handupType
        )
        // Both constructor values go into one map, which ParamUtils turns into the request body.
        val jsonData = ParamUtils.buildParam(paramMap)
        val api = avRepo.apiService()
        val response = api.post("api/match/realtimeEnd", jsonData)
        return response.toBean(String::class.java)
    }
}
