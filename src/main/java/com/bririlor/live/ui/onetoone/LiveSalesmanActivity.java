/*
 * Runs a one-to-one call as three flags (accepted, connected, finished). Subclasses move them from
 * RTC callbacks, and view-model results and IM events move them too. Every timer is a message on
 * one main-thread Handler. finishLive is the single exit: it sets finished and drops every pending
 * message, and most entry points return early once finished is set. Everything the screen shows
 * goes through empty hooks that subclasses override, and the gift dialog is built on first use and
 * fed by the view model.
 */
package com.bririlor.live.ui.onetoone;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.ToastUtils;
import com.bririlor.service.base.MChatActivity;
import com.bririlor.service.http.ApiException;
import com.bririlor.service.model.GameResult;
import com.bririlor.service.model.Gift;
import com.bririlor.service.model.LiveRealTimeStartOrSpendBean;
import com.bririlor.service.model.MyRewardProps;
import com.bririlor.service.model.PrizeDrawBean;
import com.bririlor.service.model.im.IMCustomCancelInviteMessage;
import com.bririlor.service.model.im.IMCustomConversationGiftMessage;
import com.bririlor.service.model.im.IMCustomDenyInviteMessage;
import com.bririlor.service.event.IMReceiveMessageEvent;
import com.bririlor.service.model.im.MessageCallInviteBean;
import com.bririlor.service.model.im.MessageCallKickoutBean;

import java.util.Locale;

import app.gift.GiftDialog;
import app.live.LiveRoomViewModel;
import app.router.PageRouter;
import app.util.LiveBus;

/**
 * Root of the one-to-one call screens: the call's state and its course. The invitation (intent
 * extra "bean") tells the side: callType 1 is the caller, who joins the channel at once; callType 2
 * is the called side, which rings until it answers (and joins) or refuses. The call connects when
 * the other side shows in the channel; the caller then starts it on the server (which charges the
 * first minute) and charges each further minute, while both sides watch the channel on the
 * server. A hang-up, the other side leaving or a failed charge ends it, and a connected call ends
 * with the evaluation screen. The other side cancelling or refusing arrives over IM.
 */
public abstract class LiveSalesmanActivity extends MChatActivity {
    /** Ui handler messages: 0 ringing timeout, 1 elapsed tick, 2 per-minute charge, 3 channel heartbeat, 6 balance tip. */
    private static final int MSG_RING_TIMEOUT = 0, MSG_TICK = 1, MSG_SPEND = 2, MSG_HEARTBEAT = 3, MSG_RECHARGE_TIP = 6;
    /**
     * The ring timeout fires once after 60 s, the charge repeats every 60 s and the heartbeat
     * repeats every 10 s.
     */
    private static final long RING_TIMEOUT_MS = 60_000, MINUTE_MS = 60_000, HEARTBEAT_MS = 10_000;
    /** The server's answer to a charge the balance doesn't cover. */
    public static final int CODE_NO_MONEY = -1200;

    /** The parts of the gift panel a prize-draw game drives. */
    public interface GiftPanel {
        void handleTabIndex(int index);

        void hideRecycler(boolean hide);

        void setGameActive(boolean active);
    }

    /**
     * Read from the intent in onCreate. It stays null when the extra is absent, and every reader
     * checks for null.
     */
    protected MessageCallInviteBean inviteBean;
    private LiveRoomViewModel callViewModel;
    /** By default the call's gift dialog: the game's state selects its tab, as in the chat. */
    private GiftPanel giftPanel = new GiftPanel() {
        @Override
        public void handleTabIndex(int index) {
            // giftDialog is null until showGiftDialog first builds it, so a tab index sent before
            // then is dropped.
            if (giftDialog != null) giftDialog.setSelectedTab(index);
        }

        @Override
        public void hideRecycler(boolean hide) {
        }

        @Override
        public void setGameActive(boolean active) {
        }
    };
    /**
     * Built once and reused. Its listener reads giftChName and giftToUid at send time, so
     * reopening the dialog for another receiver takes effect without a new listener.
     */
    private GiftDialog giftDialog;
    /** The gift panel's receiver: the call's channel and the other side; set each time it opens. */
    private String giftChName = "", giftToUid = "";
    /** The next gift list opens the panel; the refresh after a gift only updates its balance. */
    private boolean showGiftOnData;
    /**
     * Set once, in onStatusChanged. Only clearState puts it back to -1.
     */
    private int remoteUid = -1;
    /**
     * finished only ever goes from false to true, in finishLive. connected is set in
     * onStatusChanged and cleared only by clearState.
     */
    private boolean accepted, connected, finished, followed, infoVisible = true, agoraErrorHandled, chargeMode;
    /**
     * Wall-clock milliseconds at connection, used as the base for the elapsed-time tick.
     */
    private long connectedAt;
    /**
     * -1 means no charge has been answered yet. scheduleNoMoneyCheck skips that value.
     */
    private int surplusMinutes = -1;

    /**
     * All timers are messages on this handler, so removeCallbacksAndMessages(null) stops every one
     * of them at once.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper(), this::handleUiMessage);

    /**
     * One instance is shared by every request, so each failure reaches onCallError.
     */
    private final CallErrorHandler callback = new CallErrorHandler(this);

    /** Error of the call's requests: a failed charge ends the call, others are shown. */
    public void onCallError(ApiException e) {
        // A failed charge ends the call even after finished is set, because hangUp itself returns
        // early in that case, while the toast still shows.
        if (e.getErrorCode() == CODE_NO_MONEY) {
            ToastUtils.showShort(e.getErrorMessage());
            hangUp(2, "余额不足", e.getErrorMessage());
        } else if (!finished) {
            ToastUtils.showShort(e.getErrorMessage());
        }
    }

    @Override
    public void initViewModel() {
        callViewModel = getActivityViewModel(LiveRoomViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before the screen's init runs, also for screens whose init doesn't call this one's.
        inviteBean = getIntent().getParcelableExtra("bean");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Depends on inviteBean having been read in onCreate before super.onCreate ran this init.
        updateChargeMode();
        // The follow state is seeded from the invitation. Follow and unfollow results from the
        // view model overwrite it later.
        if (inviteBean != null && inviteBean.getUser() != null) setFollowed(inviteBean.getUser().isFollow());
        // Observed with this activity as the lifecycle owner, so IM events stop arriving once it
        // is destroyed.
        LiveBus.INSTANCE.getChannelWithType("im_receive_message", IMReceiveMessageEvent.class).observe(this, this::onImEvent);
    }

    @Override
    public void observe() {
        if (callViewModel == null) return;
        // Start responses and per-minute charge responses go through the same onCharged.
        callViewModel.getLiveSpendData().observe(this, this::onCharged);
        callViewModel.getLiveStartData().observe(this, this::onCharged);
        callViewModel.getFollowUser().observe(this, bean -> {
            setFollowed(true);
            setFocusVisible(true);
        });
        // Any value from this source is handled as an unfollow; the value itself is not read.
        callViewModel.getBooleanState().observe(this, unfollowed -> {
            setFollowed(false);
            setFocusVisible(false);
        });
        callViewModel.getChannelQuery().observe(this, bean -> {
            // A false ret from the channel query is treated as the other side leaving, using the
            // current remoteUid.
            if (!bean.getRet() && !finished) onCallStateChanged(remoteUid, 0);
        });
        callViewModel.getGameResult().observe(this, this::onGameResult);
        callViewModel.getPrizeDraw().observe(this, this::onPrizeDraw);
        callViewModel.getGameNow().observe(this, now -> onTimerTick(now.getNow()));
        callViewModel.getGiftData().observe(this, bean -> {
            if (giftDialog == null) return;
            // The gift bean is set only once, from the first data. The diamond count is updated on
            // every reply.
            if (giftDialog.getGiftBean() == null) giftDialog.setGiftBean(bean);
            giftDialog.setDiamondCount(bean.getDiamond());
            // Only the reply that showGiftDialog asked for opens the panel. Later replies, such as
            // the refetch after a gift check, only refresh the balance.
            if (showGiftOnData) {
                showGiftOnData = false;
                giftDialog.show();
            } else {
                giftDialog.refreshDiamondCount();
            }
        });
        callViewModel.getGiftCheck().observe(this, type -> callViewModel.requestGiftData());
        callViewModel.getGiftList().observe(this, list -> {
            if (giftDialog != null) giftDialog.updateUserProps(list);
        });
        callViewModel.getGameItems().observe(this, list -> {
            if (giftDialog != null) giftDialog.initStars(list);
        });
        callViewModel.getErrorLiveData().observe(this, e -> ToastUtils.showShort(e.getErrorMessage()));
    }

    // ---- the call's state

    public boolean isIncomingCall() {
        // Any callType other than 2, or no invitation at all, counts as the caller side.
        return inviteBean != null && inviteBean.getCallType() == 2;
    }

    /** The called side pays nothing and answers (charge mode); the caller waits. Set from the invitation held. */
    public void updateChargeMode() {
        // Computed only when this is called, so a later change to inviteBean is not reflected
        // until it is called again.
        chargeMode = isIncomingCall();
    }

    public boolean isChargeMode() {
        return chargeMode;
    }

    public boolean isCallAccepted() {
        return accepted;
    }

    public boolean isCallConnected() {
        return connected;
    }

    public boolean isCallFinished() {
        return finished;
    }

    public boolean isAgoraErrorHandled() {
        return agoraErrorHandled;
    }

    public String getChName() {
        // Returns "" instead of null, so request parameters never carry null.
        return inviteBean == null || inviteBean.getChName() == null ? "" : inviteBean.getChName();
    }

    public String getChToken() {
        return inviteBean == null || inviteBean.getChToken() == null ? "" : inviteBean.getChToken();
    }

    public int getRemoteUid() {
        return remoteUid;
    }

    /** The other side's uid once it is in the channel, -1 before. */
    public int getConnectState() {
        return remoteUid;
    }

    public LiveRoomViewModel getCallViewModel() {
        return callViewModel;
    }

    public LiveRoomViewModel getViewModel() {
        return callViewModel;
    }

    public CallErrorHandler getCallback() {
        return callback;
    }

    public CallErrorHandler getOfflineErrorHandler() {
        return callback;
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isInfoVisible() {
        return infoVisible;
    }

    public void setInfoVisible(boolean visible) {
        infoVisible = visible;
    }

    // ---- the course of the call

    /** Joins the RTC channel of the call. */
    public abstract void enterChannel();

    /** Answers a ringing call: the called side joins the channel. */
    public void answerCall() {
        // A repeated tap does nothing, and nothing is answered after the call has ended.
        if (accepted || finished) return;
        accepted = true;
        enterChannel();
    }

    /** The answer button's action. */
    public void requestHangup() {
        answerCall();
    }

    /** The joined channel makes the call's type known to the view model's observers. */
    public void notifyCallTypeChange() {
        if (callViewModel != null) callViewModel.getChatNameResult().setValue(getChName());
    }

    /** The other side is in the channel: the call is connected. */
    public void onStatusChanged(int uid) {
        // Only the first uid to show up connects the call. Later joins and calls after the end are
        // ignored.
        if (finished || connected) return;
        remoteUid = uid;
        connected = true;
        accepted = true;
        connectedAt = System.currentTimeMillis();
        // A connected call must not be cancelled by the pending ring timeout.
        uiHandler.removeMessages(MSG_RING_TIMEOUT);
        // The prize game runs while the call is connected.
        if (callViewModel != null) callViewModel.requestPrizeDraw();
    }

    /** RTC: the other side joined (audio calls connect on it). */
    public void onStatusUpdate(int status, int reason) {
    }

    /** RTC: the other side's video changed state (video calls connect on its first frame). */
    public void onChannelEvent(int uid, int state, int reason, int elapsed) {
    }

    /** The other side left the channel. */
    public void onCallStateChanged(int uid, int reason) {
        if (finished) return;
        // A connected call ends as hung up by the other side, with its evaluation. An unconnected
        // one just closes, with no server call.
        if (connected) hangUp(2, "", "");
        else finishLive();
    }

    public void onAgoraError(String where, int code) {
        // Only records that an RTC error was seen. Readers use isAgoraErrorHandled.
        agoraErrorHandled = true;
    }

    /** Hang-up and cancel buttons: a ringing call is cancelled or refused, a connected one ended. */
    public void onHangupClick() {
        if (finished) return;
        if (connected) {
            hangUp(1, "", "");
        } else {
            // Without an invitation, the type sent is "1".
            String type = inviteBean == null ? "1" : String.valueOf(inviteBean.getSysType());
            if (isIncomingCall()) callViewModel.requestChannelTransfer(getChName(), type, null, callback);
            else callViewModel.requestChannelEnter(getChName(), type, callback);
            // The screen closes at once without waiting for the reply. Once finished is set, any
            // error in that reply shows only if it is CODE_NO_MONEY.
            finishLive();
        }
    }

    /** Ends a connected call on the server and opens its evaluation; handupType 1 is this side, 2 the other or the balance. */
    private void hangUp(int handupType, String tipTitle, String tipMsg) {
        if (finished) return;
        // Read before the hooks run, so the evaluation decision uses the state at the moment of
        // hang-up.
        boolean wasConnected = connected;
        // The server is told even for a call that never connected, such as one whose balance
        // failed while ringing.
        if (callViewModel != null) callViewModel.requestRoomTicket(getChName(), handupType, callback);
        onBeforeEnd();
        if (wasConnected) {
            // handupType == 1 tells the evaluation that this side hung up. The uid is passed as
            // text, so 1234 becomes "1234".
            PageRouter.INSTANCE.openCallEvaluate(getChName(), String.valueOf(remoteUid), handupType == 1, tipMsg, tipTitle);
        }
        finishLive();
    }

    public void finishLive() {
        // finished is set before finish(), so callbacks that the teardown triggers already see the
        // call as over.
        finished = true;
        uiHandler.removeCallbacksAndMessages(null);
        finish();
    }

    public void onBeforeEnd() {
    }

    public void notifyNoMoney() {
        PageRouter.INSTANCE.openRecharge();
    }

    /** A start or charge answered: remaining minutes and income. */
    private void onCharged(LiveRealTimeStartOrSpendBean bean) {
        // maxTime is used as the remaining minutes. A value of 3 shows the text with 3 in it and
        // no tip, while 1 or 0 also posts the balance tip.
        surplusMinutes = bean.getMaxTime();
        setRemainTimeText(String.format(Locale.ROOT, "剩余%d分钟", bean.getMaxTime()));
        setIncomeText(String.valueOf(bean.getBean()));
        if (bean.getUser() != null) handleRealtimeUser(bean.getUser());
        if (surplusMinutes <= 1) uiHandler.sendEmptyMessage(MSG_RECHARGE_TIP);
    }

    // ---- timers

    /** The ringing side gives up after a minute. */
    public void scheduleMaxTime() {
        // The old timeout is removed first, so scheduling again restarts the full minute instead
        // of queueing two timeouts.
        uiHandler.removeMessages(MSG_RING_TIMEOUT);
        uiHandler.sendEmptyMessageDelayed(MSG_RING_TIMEOUT, RING_TIMEOUT_MS);
    }

    public void startMaxTimer() {
        scheduleMaxTime();
    }

    public void scheduleElapsedTick() {
        uiHandler.removeMessages(MSG_TICK);
        // The first tick is immediate, and each tick posts the next one a second later.
        uiHandler.sendEmptyMessage(MSG_TICK);
    }

    /** The caller charges each further minute; both sides check the channel is still on. */
    public void scheduleHeartbeat() {
        // Only the calling side is charged, starting one minute after scheduling. Both sides send
        // the heartbeat.
        if (!isIncomingCall()) {
            uiHandler.removeMessages(MSG_SPEND);
            uiHandler.sendEmptyMessageDelayed(MSG_SPEND, MINUTE_MS);
        }
        uiHandler.removeMessages(MSG_HEARTBEAT);
        uiHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, HEARTBEAT_MS);
    }

    public void scheduleNoMoneyCheck() {
        // Shows the tip only once a charge has been answered with 0 or 1 minutes left.
        if (surplusMinutes >= 0 && surplusMinutes <= 1) uiHandler.sendEmptyMessage(MSG_RECHARGE_TIP);
    }

    public void startHeartbeatOrTicks() {
        scheduleHeartbeat();
        scheduleNoMoneyCheck();
    }

    public void checkPermissions() {
        // Only a MChatLiveBaseActivityNew checks permissions. Any other subclass does nothing
        // here.
        if (this instanceof MChatLiveBaseActivityNew) ((MChatLiveBaseActivityNew) this).checkAndRequestPermissions();
    }

    /** Before the ringing media start: no balance tip from an earlier call. */
    public void prepareCallView() {
        // null is passed through to setDisconnectText.
        setRechargeTip(null);
    }

    public void clearState() {
        // Leaves finished, accepted and connectedAt as they are.
        remoteUid = -1;
        connected = false;
    }

    private boolean handleUiMessage(Message msg) {
        switch (msg.what) {
            case MSG_RING_TIMEOUT:
                // A call that connected before the timeout ignores it. Otherwise the timeout takes
                // the same path as the hang-up button: cancel or refuse, then close.
                if (!connected) {
                    ToastUtils.showShort("对方无应答");
                    onHangupClick();
                }
                return true;
            case MSG_TICK:
                // Minutes are not wrapped into hours: 125 s shows 02:05 and 3725 s shows 62:05.
                long seconds = (System.currentTimeMillis() - connectedAt) / 1000;
                setElapsedText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
                uiHandler.sendEmptyMessageDelayed(MSG_TICK, 1000);
                return true;
            case MSG_SPEND:
                callViewModel.requestLiveStart(getChName(), callback);
                // The charge repeats every minute until finishLive or onDestroy clears the
                // handler.
                uiHandler.sendEmptyMessageDelayed(MSG_SPEND, MINUTE_MS);
                return true;
            case MSG_HEARTBEAT:
                callViewModel.requestChannelExit(getChName(), callback);
                // Like the charge, the heartbeat repeats until the handler is cleared.
                uiHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, HEARTBEAT_MS);
                return true;
            case MSG_RECHARGE_TIP:
                setRechargeTip("余额不足1分钟，请及时充值");
                return true;
            default:
                return false;
        }
    }

    // ---- IM during the call

    private void onImEvent(IMReceiveMessageEvent event) {
        io.rong.imlib.model.Message message = event.getMessage();
        // Only messages from the invited user's conversation count; that user's uid must equal the
        // target id as text. Everything else is ignored.
        if (inviteBean == null || inviteBean.getUser() == null
                || !String.valueOf(inviteBean.getUser().getUid()).equals(message.getTargetId())) return;
        if (message.getContent() instanceof IMCustomCancelInviteMessage || message.getContent() instanceof IMCustomDenyInviteMessage) {
            // A cancel or refusal that arrives after the call connected is ignored.
            if (!connected) {
                ToastUtils.showShort(message.getContent() instanceof IMCustomDenyInviteMessage ? "对方已拒绝" : "对方已取消");
                finishLive();
            }
        } else if (message.getContent() instanceof IMCustomConversationGiftMessage) {
            // Gift messages go to the hook under the invited user's name.
            onImMessage(inviteBean.getUser().getName(), message);
        }
    }

    public void onImMessage(String senderName, io.rong.imlib.model.Message message) {
    }

    // ---- gifts and the prize-draw game

    public GiftPanel getGiftPanel() {
        return giftPanel;
    }

    public GiftPanel getGiftDialog() {
        // Returns the same panel as getGiftPanel.
        return giftPanel;
    }

    public void setGiftPanel(GiftPanel panel) {
        // A replacement panel also takes over handleTabIndex, so the default forwarding of the tab
        // to the gift dialog stops.
        giftPanel = panel;
    }

    /** Opens the gift panel for the call's channel and the other side. */
    public void showGiftDialog(String chName, String toUid) {
        // Without a view model, the panel never opens.
        if (callViewModel == null) return;
        giftChName = chName;
        giftToUid = toUid;
        if (giftDialog == null) {
            giftDialog = new GiftDialog(this);
            giftDialog.setListener(new GiftDialog.GiftDialogListener() {
                @Override
                public void onSendGift(String tabType, int count, Gift gift) {
                    // A null name or image is sent as "", and the source is always "VIDEO_CALL".
                    callViewModel.sendGift(tabType, giftChName, giftToUid, gift.getPropName() == null ? "" : gift.getPropName(),
                            gift.getPropImage() == null ? "" : gift.getPropImage(), gift.getPropId(), count, "VIDEO_CALL");
                    // On the prize tab the dialog stays open after sending, so draws can be
                    // repeated.
                    if (!GiftDialog.TAB_PRIZE.equals(tabType)) giftDialog.dismiss();
                }

                @Override
                public void onUserPropsShown() {
                    callViewModel.requestGiftList();
                }

                @Override
                public void onPrizeTabOpened() {
                    callViewModel.requestGameItems();
                }

                @Override
                public void onRecharge() {
                    PageRouter.INSTANCE.openRecharge();
                }
            });
        }
        showGiftOnData = true;
        // The dialog is shown by the gift-data observer once this reply arrives, not here.
        callViewModel.requestGiftData();
    }

    public void showRewardProps(MyRewardProps props) {
    }

    public void setMyRewardProps(MyRewardProps props) {
        showRewardProps(props);
    }

    public void onGameResult(GameResult result) {
    }

    public void onPrizeDraw(PrizeDrawBean bean) {
    }

    public void onTimerTick(long timestamp) {
    }

    // ---- what the screens show

    public void handleRealtimeUser(MessageCallInviteBean.User user) {
    }

    public void setFocusVisible(boolean followed) {
        updateFollowIcon(followed);
    }

    public void updateFollowIcon(boolean followed) {
    }

    public void setRechargeTip(String tip) {
        setDisconnectText(tip);
    }

    public void setDisconnectText(String text) {
    }

    public void setElapsedText(String elapsed) {
    }

    public void setRemainTimeText(String maxTime) {
    }

    public void setIncomeText(String income) {
    }

    public void setAvatar(Bitmap bitmap) {
    }

    /** Loads the other side's avatar, blurred, into setAvatar (its gender's placeholder when it fails). */
    public void loadAvatar() {
        MessageCallInviteBean.User user = inviteBean == null ? null : inviteBean.getUser();
        // Gender 1 gets the boy placeholder. Any other value, or no user at all, gets the girl
        // placeholder.
        int fallback = user != null && user.getGender() == 1 ? com.bririlor.live.R.drawable.icon_avatar_boy : com.bririlor.live.R.drawable.icon_avatar_girl;
        // The load is submitted without a target, so the listener receives the result. The
        // listener holds the activity weakly, so a pending load does not keep a closed screen in
        // memory.
        com.bumptech.glide.Glide.with(this).asBitmap().load(user == null ? null : user.getAvatar())
                .listener(new app.live.callbacks.BitmapLoadListener(new java.lang.ref.WeakReference<>(this), fallback)).submit();
    }

    /** A loaded (blurred) avatar of the other side, from any thread. */
    public void postAvatarBitmap(Bitmap bitmap) {
        // The listener may run off the main thread, so the bitmap reaches setAvatar on the UI
        // thread.
        runOnUiThread(() -> setAvatar(bitmap));
    }

    public void showAnnouncement() {
    }

    public void onKickout(MessageCallKickoutBean bean) {
    }

    public void onNoMoneyTimeout() {
    }

    @Override
    protected void onDestroy() {
        // Covers exits that do not go through finishLive, so no timer message reaches a destroyed
        // activity.
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
