/* Stand-in for Agora RTC 3.x's UserInfo (see io.agora.rtc.RtcEngine): a user's uid and account. */
package io.agora.rtc.models;

public class UserInfo {
    public int uid;
    public String userAccount;

    @Override
    public String toString() {
        return "UserInfo{uid=" + uid + ", userAccount=" + userAccount + "}";
    }
}
