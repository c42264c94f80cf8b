/*
 * Sends a gift to another user by posting the target, prop id, count and entry source, then
 * converts the response body to a string.
 */
package app.conversation

import com.bririlor.service.http.ParamUtils

internal class CheckGiftRequest(
    private val targetId: String,
    private val propId: Int,
    private val count: Int,
    private val entry: String,
    private val tabType: String,
    private val repo: ConversationRepo,
) : suspend () -> String? {
    override suspend fun invoke(): String? {
        // The numbers are turned into strings because every value in the parameter map is a
        // String.
        val map = mapOf(
            "toUid" to targetId,
            "propId" to "$propId",
            "count" to "$count",
            "entry" to entry
        )
        // The tab the gift came from picks the endpoint: "userPropList" uses the user-prop route,
        // and any other tab uses the general prop route.
        val url = when (tabType) {
            "userPropList" -> "api/props/sendUserProp"
            else -> "api/props/sendProp"
        }
        return repo.apiService().post(url, ParamUtils.buildParam(map))
            .toBean(String::class.java)
    }
}
