/*
 * Both getters throw NullPointerException, because throw null throws that.
 */
package app.analytics;

public class ParamProvider {

    public String getAppId() {
        throw null;
    }

    public String getChannel() {
        throw null;
    }
}
