/*
 * Writes straight to the database through DaoCore's session; nothing is held in memory here.
 */
package cache

import com.bririlor.service.core.DaoCore
import com.bririlor.service.model.ConversationUserBean

/**
 * Keeps the chat partners the conversation screen has loaded in the "in_user_info" database, where
 * GetUserInfoRequest looks first.
 */
object UserCache {
    fun save(user: ConversationUserBean) {
        // saveTime is stamped on each save, and insertOrReplace overwrites any row with the same
        // key.
        user.saveTime = System.currentTimeMillis()
        DaoCore.daoSession.conversationUserBeanDao.insertOrReplace(user)
    }
}
