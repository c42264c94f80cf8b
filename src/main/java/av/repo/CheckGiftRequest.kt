package av.repo

import com.bririlor.service.http.ParamUtils

/**
 * Sends a gift; counts and ids are stringified, so zero or negative values reach the server
 * unchecked.
 */
class CheckGiftRequest(
    private val chName: String,
    private val targetId: String,
    private val propId: Int,
    private val count: Int,
    private val entry: String,
    private val tabType: String,
    private val repo: AvRepo
) {
    suspend operator fun invoke(): String {
        val params = mapOf(
            "chName" to chName,
            "toUid" to targetId,
            "propId" to propId.toString(),
            "count" to count.toString(),
            "entry" to entry
        )
        // Only the user's own props use a separate endpoint; every other tab sends a regular prop
        val url = if (tabType == "userPropList") "api/props/sendUserProp" else "api/props/sendProp"
        // The same parameter map goes to both endpoints; only the path differs by tab.
        return repo.apiService().post(url, ParamUtils.buildParam(params))
            .toBean(String::class.java)
    }
}
