/*
 * Looks up a conversation partner's profile. It returns the locally stored record when one exists
 * and queries the server only when none is found.
 */
package app.conversation

import com.bririlor.service.core.DaoCore
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.ConversationUserBean

internal class GetUserInfoRequest(
    private val targetId: String,
    private val repo: ConversationRepo,
) : suspend () -> ConversationUserBean? {
    override suspend fun invoke(): ConversationUserBean? {
        // Prefer the locally cached user before asking the server
        val dbUserInfo = DaoCore.daoSession.conversationUserBeanDao.load(targetId.toLong())
        // targetId.toLong() above throws NumberFormatException for a non-numeric id, before any
        // network call is made.
        if (dbUserInfo != null) {
            return dbUserInfo
        }

        val map = mapOf("uid" to targetId)
        // A profile fetched from the server is returned as is and is not written to the local
        // table here.
        return repo.apiService().post("api/im/getUserInfo", ParamUtils.buildParam(map))
            .toBean(ConversationUserBean::class.java)
    }
}
