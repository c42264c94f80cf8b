/*
 * Suspend producer that GETs api/rank/info with time and type through the RankingRepo's apiService
 * and returns the body parsed as RankingBean.
 */
package av.repo

import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.RankingBean

class RankInfoFetcher(
    val time: String,
    val type: String,
    val rankingRepo: RankingRepo
) :
    suspend () -> RankingBean {
    override suspend fun invoke(): RankingBean {
        // Both strings are sent as given; failures propagate uncaught.
        return ParamUtils.buildParam(mutableMapOf("time" to time, "type" to type))
            .let { param ->
                rankingRepo.apiService().get(
                    "api/rank/info",
                    param
                ).toBean(RankingBean::class.java)
            }
    }
}
