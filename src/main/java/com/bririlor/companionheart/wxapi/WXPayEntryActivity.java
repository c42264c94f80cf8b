/*
 * Receives WeChat payment results and forwards them to the app. It reuses the shared IWXAPI from
 * WeChatShare instead of creating one, and passes each incoming intent to it, so the SDK calls
 * onResp here. onResp posts a PayWxBaseResp with the error code and the order id taken from
 * extData to the "wChatPayCode" channel, then finishes. Requests from WeChat are ignored.
 */
package com.bririlor.companionheart.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import app.common.WeChatShare;
import app.util.LiveBus;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.bririlor.service.model.PayWxBaseResp;

/**
 * @brief 支付监听（回调）
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT != 26) {// orientation is not requested on Android 8.0
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        api = WeChatShare.INSTANCE.getApi();
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String orderId = "";
        try {
            // If the response is not a PayResp, the cast throws, the error is printed and orderId
            // stays "".
            orderId = ((PayResp)baseResp).extData;
        }catch (Exception e){
            e.printStackTrace();
        }
        // TextUtils.isEmpty is true for null, so a missing extData reaches subscribers as ""
        // rather than null.
        if (TextUtils.isEmpty(orderId)){
            orderId = "";
        }
        // This is posted for every errCode, including failures and cancellation, so subscribers
        // must check the code themselves.
        LiveBus.INSTANCE.getChannel("wChatPayCode").post(new PayWxBaseResp(baseResp.errCode, orderId));
        finish();
    }
}
