/*
 * Mutable result holder whose getters return exactly what the matching setters stored; setExtra,
 * setRiskInfo and setDetail take arguments but keep nothing, so those values cannot be read back
 * from this object.
 */
package face.result;

import com.webank.facelight.net.model.result.RiskInfo;

public class FaceResult {

    /**
     * Stays false until setSuccess(true) is called, so a freshly created result reads as
     * unsuccessful.
     */
    public boolean success;
    public String resultToken;
    public String faceId;
    public String resultMessage;
    /**
     * Null unless setError is called; nothing ties it to success, so both can be set at once.
     */
    public FaceError error;
    public String userId;


    public FaceError getError() {
        return error;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getResultToken() {
        return resultToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setError(FaceError error) {
        this.error = error;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    // value is not stored
    public void setExtra(String extra) {
    }

    // value is not stored
    public void setRiskInfo(RiskInfo riskInfo) {
    }

    public void setResultToken(String resultToken) {
        this.resultToken = resultToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    // value is not stored
    public void setDetail(FaceResultDetail detail) {
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

}
