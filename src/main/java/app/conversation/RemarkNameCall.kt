/*
 * Posts the user id and remark name as the forUid and remarkName parameters to
 * api/user/setRemarkName, and parses the reply into a UserRemarkNameBean.
 */
package app.conversation

import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserRemarkNameBean

class RemarkNameCall(
    private val uid: String,
    private val remarkName: String,
    private val repo: ConversationRepo
) : suspend () -> UserRemarkNameBean {
    override suspend fun invoke(): UserRemarkNameBean {
        val params: Map<String, String> = mapOf(
            "forUid" to uid,
            "remarkName" to remarkName
        )
        // The parameter map goes through ParamUtils.buildParam before the post.
        return repo.apiService().post("api/user/setRemarkName", ParamUtils.buildParam(params))
            .toBean(UserRemarkNameBean::class.java)
    }
}
