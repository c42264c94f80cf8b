/*
 * Pushes each VideoCallPriceBean into the injected LiveData, replacing the last price; the setter
 * must run on the main thread.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.VideoCallPriceBean

class VideoPricePublisher(
    private val liveData: MutableLiveData<VideoCallPriceBean>
) {

    suspend operator fun invoke(videoPrice: VideoCallPriceBean) {
        liveData.value = videoPrice
    }
}
