/*
 * Sends a follow request for one uid to the relationship endpoint and returns the response decoded
 * as a UserFollowUserBean.
 */
package av.repo

import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserFollowUserBean

class FocusRequest(private val uid: String, private val repo: AvRepo) {
    suspend operator fun invoke(): UserFollowUserBean {
        val params = ParamUtils.buildParam(mapOf("uid" to uid))
        return repo.apiService().post("api/relationship/follow", params)
            .toBean(UserFollowUserBean::class.java)
    }
}
