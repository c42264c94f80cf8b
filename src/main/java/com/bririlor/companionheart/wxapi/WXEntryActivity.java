/*
 * Receives callbacks from the WeChat SDK for login and sharing and forwards the outcome to the
 * rest of the app. onCreate builds and registers an IWXAPI and hands it the launching intent, and
 * onNewIntent does the same for later intents; the SDK then calls onReq or onResp on this
 * activity. onResp turns the error code into a string resource for logging and, only on success,
 * posts an auth event carrying the code to the "wChatLoginCode" channel or a share event to
 * "wChatShareCode". Both callbacks end by finishing the activity.
 */
package com.bririlor.companionheart.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import app.util.LiveBus;
import app.util.Logger2;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bririlor.service.BaseApp;
import com.bririlor.service.R;
import com.bririlor.service.event.WeChatAuthEvent;
import com.bririlor.service.event.WeChatShareEvent;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	public IWXAPI api;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(BaseApp.Companion.getBaseApplication(), null);

		try {
			api.registerApp("YOUR_WECHAT_APP_ID");

			Intent intent = getIntent();
			api.handleIntent(intent, this);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (api != null){
			api.detach();
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// setIntent keeps getIntent() in step with the newest intent before the SDK parses it.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		switch (baseReq.getType()) {
			case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
				break;
			case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
				break;
			default:
				break;
		}

		// Requests coming from WeChat are not acted on; every request type just closes the
		// activity.
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		int result;
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				result = R.string.errcode_deny;
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				result = R.string.errcode_cancel;
				break;
			case BaseResp.ErrCode.ERR_UNSUPPORT:
				result = R.string.errcode_unsupported;
				break;
			case BaseResp.ErrCode.ERR_OK:
				result = R.string.errcode_success;
				break;
			default:
				result = R.string.errcode_unknown;
				break;
		}
		// The log shows the text of the mapped resource, not the raw errCode.
		Logger2.INSTANCE.logDebug("微信登录 ==>  " + getString(result) + ", type=" + resp.getType());

		try {
			if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
				if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH){
					// The cast holds because the response type was checked to be COMMAND_SENDAUTH
					// just above.
					String code = ((SendAuth.Resp) resp).code;
					// The event carries the auth code together with the success message text
					// (result is errcode_success on this path).
					LiveBus.INSTANCE.getChannel("wChatLoginCode").post(new WeChatAuthEvent(code,getResources().getString(result)));
					Logger2.INSTANCE.logDebug("微信登录 ==> code：***, type=" + resp.getType());
				}else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
					// A successful share posts a fixed "200" with an empty message; failed or
					// cancelled responses post nothing to either channel.
					LiveBus.INSTANCE.getChannel("wChatShareCode").post(new WeChatShareEvent("200",""));
				}
			}
		}catch (Resources.NotFoundException e){
			e.printStackTrace();
		}finally {
			// finish() sits in finally so the activity closes even when the resource lookup throws
			// NotFoundException.
			finish();
		}

	}
}
