/*
 * Packs purchase details into a JSON object under fixed keys and passes it to Analytics.logEvent
 * as a "purchase" event. A JSONException is logged through AppLog and the event is dropped.
 */
package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseEvent {
    public static void reportPurchase(String contentType, String contentName, String contentID, int ContentNum, String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("content_type", contentType);
            jSONObject.put("content_name", contentName);
            jSONObject.put("content_id", contentID);
            jSONObject.put("content_num", ContentNum);
            jSONObject.put("payment_channel", paymentChannel);
            jSONObject.put("currency", currency);
            // isSuccess is stored through IoUtils.toFlag instead of as a JSON boolean.
            jSONObject.put("is_success", IoUtils.toFlag(isSuccess));
            jSONObject.put("currency_amount", currencyAmount);
            Analytics.logEvent("purchase", jSONObject);
        } catch (JSONException e) {
            AppLog.log("U SHALL NOT PASS!", e);
        }
    }
}
