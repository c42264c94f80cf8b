/*
 * Suspend producer that POSTs chName to api/match/queryChannel through the AvRepo's apiService and
 * returns the body parsed as QueryChannelBean.
 */
package av.repo

import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.QueryChannelBean

class QueryChannelFetcher(
    val chName:String,
    val avRepo: AvRepo
):suspend () -> QueryChannelBean{
    override suspend fun invoke():QueryChannelBean {
        val param = ParamUtils.buildParam(
            mutableMapOf(
                "chName" to chName
            )
        )
        // Failures are not caught here; they reach whoever invokes this fetcher.
        val result = avRepo.apiService().post("api/match/queryChannel", param).toBean(
            QueryChannelBean::class.java
        )
        return result
    }

}
