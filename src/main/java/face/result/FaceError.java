/*
 * Mutable holder for four string fields describing a failure, exposed both as public fields and
 * through plain getters and setters with no validation.
 */
package face.result;

public class FaceError {
    public String domain;
    public String code;
    public String desc;
    public String reason;
    
    public String getCode() {
        return code;
    }
    
    public String getDesc() {
        return desc;
    }
    
    public String getDomain() {
        return domain;
    }
    
    public String getReason() {
        return reason;
    }
    
    public void setCode(String code) {
        this.code = code;
    }
    
    public void setDesc(String desc) {
        this.desc = desc;
    }
    
    public void setDomain(String domain) {
        this.domain = domain;
    }
    
    public void setReason(String reason) {
        this.reason = reason;
    }


    @Override
    public String toString() {
        // The label printed is WbFaceError, not the class name; null fields print as the text null
        // inside the quotes, e.g. code='null'.
        return "WbFaceError{" +
                "domain='" + domain + '\'' +
                ", code='" + code + '\'' +
                ", desc='" + desc + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }
}
