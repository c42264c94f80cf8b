/*
 * Builds on DynamicIssueViewModel: issueVideo calls publishDynamicWithVideo with empty text, and
 * getIssueLiveData exposes the inherited videoResult LiveData.
 */
package videoissue

import androidx.lifecycle.MutableLiveData
import app.dynamic.issue.DynamicIssueViewModel

/**
 * The video post screen's model: the video goes up and is posted as the moment poster posts one,
 * without words.
 */
class VideoIssueViewModel : DynamicIssueViewModel() {

    fun getIssueLiveData(): MutableLiveData<String> = videoResult

    fun issueVideo(path: String, city: String?, latitude: String?, longitude: String?) =
        publishDynamicWithVideo("", path, city, latitude, longitude)
}
