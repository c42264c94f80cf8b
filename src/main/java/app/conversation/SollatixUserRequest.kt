/*
 * Posts the target user id to the api/im/strikeup endpoint and returns the response body converted
 * to a string.
 */
package app.conversation

import com.bririlor.service.http.ParamUtils

internal class SollatixUserRequest(
    private val toUid: String,
    private val repo: ConversationRepo,
) : suspend () -> String? {
    override suspend fun invoke(): String? {
        val map = mapOf("toUid" to toUid)
        return repo.apiService().post("api/im/strikeup", ParamUtils.buildParam(map))
            .toBean(String::class.java)
    }
}
