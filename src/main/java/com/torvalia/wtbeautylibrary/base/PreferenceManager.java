/*
 * Keeps the app's saved settings and per-user flags in one private SharedPreferences file, with a
 * typed getter and setter for each value. The class is a singleton that is created lazily: init
 * must run once with a Context before getInstance, which throws if it has not. The
 * SharedPreferences handle and a single Editor sit in static fields that every method shares. Each
 * getter reads one key and returns a fixed default when that key was never written. Each setter
 * writes through the shared Editor and commits at once. Some keys are fixed names; others are
 * built by appending a user id, account, message id or type to a prefix, so each of those values
 * gets its own entry.
 */
package com.torvalia.wtbeautylibrary.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class PreferenceManager {

    /**
     * Key names inside the preference file. Constants that get an id appended, such as
     * ADOLESCENT_MODEL_PASSWORD_, ROOM_WATCH_OUT_TIME_, _P2P_TIP_ and _MSG_TOP_NOTIFY, act as
     * prefixes; the rest are used as whole keys. Renaming any value leaves data stored under the
     * old name unreachable, and the matching getter then falls back to its default.
     */
    private static final String ADOLESCENT_MODEL_PASSWORD_ = "ADOLESCENT_MODEL_PASSWORD_";
    private static final String ADOLESCENT_MODEL_SHOW_TIME_ = "ADOLESCENT_MODEL_SHOW_";
    private static final String COMMENT_PERMISSION_ = "_comment_permission";
    private static final String DISPLAY_CUT_COUNT = "display_cut_count";
    private static final String IS_AGREE_TO_PRIVATE_AGREEMENT = "IS_AGREE_TO_PRIVATE_AGREEMENT";
    private static final String IS_CONSENT_USER_AGREEMENT = "IS_CONSENT_USER_AGREEMENT";
    private static final String IS_LIVE_EFFECT = "IS_LIVE_EFFECT";
    private static final String IS_QUIT_ADOLESCENT_MODEL_ = "IS_QUIT_ADOLSCENT_MODEL_";
    private static final String IS_UPLOADING_LOG = "IS_UPLOADING_LOG_";
    private static final String MR_BEAN_BUY_SELECT = "mr_bean_buy_select";
    /**
     * Name of the single SharedPreferences file that holds every key below, so clear() wipes all
     * of them together.
     */
    private static final String PREFERENCE_NAME = "saveInfo";
    private static final String ROOM_WATCH_OUT_SELECT_ = "ROOM_WATCH_OUT_SELECT_";
    private static final String ROOM_WATCH_OUT_TIME_ = "ROOM_WATCH_OUT_TIME_";
    private static final String SHARED_KEY_ANN_CLOSED = "SHARED_KEY_ANN_CLOSED";
    private static final String SHARED_KEY_DYNAMIC_DASHAN = "SHARED_KEY_DYNAMIC_DASHAN_TIP";
    private static final String SHARED_KEY_FAV_DYNAMIC_LATEST_ID = "SHARED_KEY_FAV_DYNAMIC_LATEST_ID";
    private static final String SHARED_KEY_GIFT_GUIDE_INTERVAL_TIME = "SHARED_KEY_USER_GIFT_GUIDE_INTERVAL_TIME";
    private static final String SHARED_KEY_GIFT_GUIDE_TIME = "SHARED_KEY_USER_GIFT_GUIDE_TIME";
    private static final String SHARED_KEY_LAST_PAY_TYPE = "SHARED_KEY_LAST_PAY_TYPE";
    private static final String SHARED_KEY_OPEN_LUCKY_BAG_INDEX = "SHARED_KEY_OPEN_LUCKY_BAG_INDEX";
    private static final String SHARED_KEY_OPEN_LUCKY_BAG_TITLE = "SHARED_KEY_OPEN_LUCKY_BAG_TITLE";
    private static final String SHARED_KEY_SHARETRACE_CODE = "SHARED_KEY_SHARETRACE_CODE";
    private static final String SHARED_KEY_SHOW_DATING = "SHARED_KEY_USER_SHOW_DATING";
    private static final String SHARED_KEY_SHOW_MASS = "SHARED_KEY_USER_SHOW_MASS";
    private static final String SHARED_KEY_USERAGREE_SHOWN = "SHARED_KEY_USERAGREE_SHOWN";
    private static final String SHARED_KEY_USER_AVATAR = "SHARED_KEY_USER_AVATAR";
    private static final String SHARED_KEY_USER_GENDER = "SHARED_KEY_USER_GENDER";
    private static final String SHARED_KEY_USER_ID_ = "SHARED_KEY_USER_ID_";
    private static final String SHARED_KEY_USER_LEVEL = "SHARED_KEY_USER_LEVEL";
    private static final String SHARED_KEY_USER_NICKNAME = "SHARED_KEY_USER_NICKNAME";
    private static final String SHARED_KEY_USER_TLS_SIGN = "SHARED_KEY_USER_TLS_SIGN";
    private static final String SHARED_KEY_USER_TOKEN = "SHARED_KEY_USER_TOKEN";
    private static final String SHARED_KEY_USER_VIDEO_AUTHENTICATION_ = "SHARED_KEY_USER_VIDEO_AUTHENTICATION_";
    private static final String SHARED_KEY_USER_WECHAT = "SHARED_KEY_USER_WECHAT";
    private static final String VIP_MODEL_SHOW_TIME_ = "VIP_MODEL_SHOW_TIME_";
    private static final String _ANONYMOUS_SEND_ = "_ANONYMOUS_SEND_";
    private static final String _AWARD_SOUND_ = "_award_sound_";
    private static final String _BAG_NEW_TIP_ = "_bag_new_tip_";
    private static final String _BURIED_POINT_UUID_ = "_buried_point_uuid_";
    private static final String _CHAT_FORBID_ = "_CHAT_FORBID_";
    private static final String _CHAT_GIF_ON_ = "_chat_gif_on_";
    private static final String _CHAT_LIST_MESSAGE_ERROR_ = "_chat_list_message_error_";
    private static final String _CHAT_PUSH_NOTICE_ = "_chat_push_notice_";
    private static final String _DATING_NEXT_TIME_ = "_dating_next_time_";
    private static final String _DATING_TIME_DISPLAY_ = "_dating_time_display_";
    private static final String _DOMAIN_ = "_DOMAIN_";
    private static final String _END_TALK_CDN_ = "_end_talk_cdn_";
    private static final String _FAKE_AVCHAT_REQUIRE_ = "_fake_avchat_require_";
    private static final String _FANS_CLUB_PICK_ = "_fans_club_pick_";
    private static final String _FILE_DOMAIN_ = "_FILE_DOMAIN_";
    private static final String _FIRST_INSTALL_ = "_FIRST_INSTALL_";
    private static final String _FIRST_LAUNCHER_TIME_ = "_first_launcher_time_";
    private static final String _FIRST_MENU_ = "_first_menu_";
    private static final String _GDT_UPLOAD_STAY_TIME = "_GDT_UPLOAD_STAY_TIME";
    private static final String _GRADE_CHAT_VIDEO_ = "_grade_chat_video_";
    private static final String _INDEX_DATING_ = "_INDEX_DATING_";
    private static final String _LATITUDE_ = "_latitude_";
    private static final String _LAUNCHER_COUNT_ = "_launcher_count_";
    private static final String _LIAN_SONG_TI_SHI_YU_ = "_lian_song_ti_shi_yu_";
    private static final String _LIMO_SOUND_ = "_limo_sound_";
    private static final String _LOGIN_TIME_ = "_LOGIN_TIME_";
    private static final String _LONGITUDE_ = "_longitude_";
    private static final String _MSG_TOP_NOTIFY = "_MSG_TOP_NOTIFY";
    private static final String _MSG_TOP_NOTIFY_VISIBILITY = "_MSG_TOP_NOTIFY_VISIBILITY";
    private static final String _NEED_LOCATE_PERMIT_ = "need_locate_permit";
    private static final String _NOTICE_UNREAD_COUNT_ = "_notice_unread_count_";
    private static final String _ONLINE_ = "_ONLINE_";
    private static final String _P2P_TIP_ = "_P2P_TIP_";
    private static final String _P2P_TIP_ID_ = "_P2P_TIP_ID_";
    private static final String _PHOTO_PROMPT_PAY_ = "_PHOTO_PROMPT_PAY_";
    private static final String _RECHARGE_PRE_SELECTED_ = "_recharge_pre_selected_";
    private static final String _ROOM_BEAUTY_SET_ = "_room_beauty_set_";
    private static final String _ROOM_BEAUTY_STYLE_ = "_room_beauty_style_";
    private static final String _ROOM_ENTER_COVER_ = "_room_enter_cover_";
    private static final String _ROOM_GIFT_FILE_ = "_ROOM_GIFT_FILE_80027";
    private static final String _SETTING_VIBRATION_NOTICE = "_SETTING_VIBRATION_NOTICE";
    private static final String _SETTING_VOICE_NOTICE = "_SETTING_VOIDE_NOTICE";
    private static final String _SHOW_CAPTCHA_PHONE_ = "_SHOW_CAPTCHA_PHONE_";
    private static final String _SHOW_CAPTCHA_QQ_ = "_SHOW_CAPTCHA_QQ_";
    private static final String _SHOW_CAPTCHA_WX_ = "_SHOW_CAPTCHA_WX_";
    private static final String _SHOW_DATING_PRICE_ = "_show_dating_price_";
    private static final String _SHOW_GIRL_INCOME_ = "_show_girl_income_";
    private static final String _SLOT_MACHINE_SOUND_ = "_slot_machine_sound_";
    private static final String _SPLASH_AD_ = "_SPLASH_AD_";
    private static final String _STAFF_UID_ = "_STAFF_UID_";
    private static final String _VIDEO_PROMPT_PAY_ = "_VIDEO_PROMPT_PAY_";
    private static final String _WHITE_DOMAIN_ = "_WHITE_DOMAIN_";
    private static final String _ZEGO_DATA_DOMAIN_ = "_zego_data_domain_";
    private static final String _ZEGO_DATA_ENABLE_ = "_zego_data_enable_";
    private static final String _ZEGO_DATA_ENABLE_PREFIX_ = "_zego_data_enable_prefix_";

    /**
     * Set once by init and returned by getInstance; stays null until init has run.
     */
    private static PreferenceManager mPreferenceManager;

    /**
     * Static and assigned only in the constructor, which only init calls and only once, so every
     * instance method reads the same file handle.
     */
    private static SharedPreferences mSharedPreferences;
    /**
     * One Editor shared by every setter. Each setter chains a put with commit, so the change is on
     * disk before the setter returns; the boolean that commit returns is not checked anywhere
     * here.
     */
    private static SharedPreferences.Editor editor;

    /**
     * Private, so init is the only way to build the instance; it opens the file in MODE_PRIVATE
     * and creates the Editor that all setters reuse.
     */
    private PreferenceManager(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
    }

    /**
     * Throws a RuntimeException when init has not run, so init must come first on every call path.
     * It is synchronized on the class, which is the same lock init takes.
     */
    public synchronized static PreferenceManager getInstance() {
        if (mPreferenceManager == null) {
            throw new RuntimeException("please init first!");
        }
        return mPreferenceManager;
    }

    /**
     * Builds the instance only on the first call. Later calls, even with a different Context, keep
     * the existing file handle and Editor. Being synchronized means two threads calling at once
     * cannot build two instances.
     */
    public synchronized static void init(Context cxt) {
        if (mPreferenceManager == null) {
            mPreferenceManager = new PreferenceManager(cxt);
        }
    }

    /**
     * Removes every key in the file at once, including the token, the user id and all per-user
     * entries; after this, each getter returns its default.
     */
    public void clear(){
        editor.clear().commit();
    }

    /**
     * The argument is appended to the prefix, so each suffix has its own password entry; an entry
     * that was never written reads as an empty string.
     */
    public String getAdolescentModelPassword(String showTimekey) {
        return mSharedPreferences.getString(ADOLESCENT_MODEL_PASSWORD_ + showTimekey, "");
    }

    public void setAdolescentModelPassword(String showTimekey, String password) {
        editor.putString(ADOLESCENT_MODEL_PASSWORD_ + showTimekey, password).commit();
    }

    /**
     * Returns the epoch milliseconds saved by setAdolescentModelShowTime for this user, or 0 if it
     * was never set, so the elapsed time measured against the current clock is very large on first
     * use.
     */
    public long getAdolescentModelShowTime(String userId) {
        return mSharedPreferences.getLong(ADOLESCENT_MODEL_SHOW_TIME_ + userId, 0);
    }

    /**
     * Records the current clock rather than taking a time argument, so the stored value is always
     * the moment of this call.
     */
    public void setAdolescentModelShowTime(String userId) {
        editor.putLong(ADOLESCENT_MODEL_SHOW_TIME_ + userId, System.currentTimeMillis()).commit();
    }

    public boolean getAnnClosed() {
        return mSharedPreferences.getBoolean(SHARED_KEY_ANN_CLOSED, false);
    }

    public void setAnnClosed(boolean isClosed) {
        editor.putBoolean(SHARED_KEY_ANN_CLOSED, isClosed).commit();
    }

    /**
     * Defaults to true, so anonymous sending reads as on until it is set to false.
     */
    public boolean getAnonymous() {
        return mSharedPreferences.getBoolean(_ANONYMOUS_SEND_, true);
    }

    public void setAnonymous(boolean anonymous) {
        editor.putBoolean(_ANONYMOUS_SEND_, anonymous).commit();
    }

    /**
     * Holds a selection position and returns 1 when unset; getLimoSound and getSlotMachineSound
     * use the same scheme under their own keys.
     */
    public int getAwardSound() {
        return mSharedPreferences.getInt(_AWARD_SOUND_, 1);
    }

    public void setAwardSound(int selectPosition) {
        editor.putInt(_AWARD_SOUND_, selectPosition).commit();
    }

    public String getBagNewTip() {
        return mSharedPreferences.getString(_BAG_NEW_TIP_, "");
    }

    public void setBagNewTip(String tip) {
        editor.putString(_BAG_NEW_TIP_, tip).commit();
    }

    /**
     * Returns an empty string until a value is set; nothing in this class generates the uuid.
     */
    public String getBuriedPointUuid() {
        return mSharedPreferences.getString(_BURIED_POINT_UUID_, "");
    }

    public void setBuriedPointUuid(String uuid) {
        editor.putString(_BURIED_POINT_UUID_, uuid).commit();
    }

    /**
     * Int value that returns 0 when never written.
     */
    public int getChatForbid() {
        return mSharedPreferences.getInt(_CHAT_FORBID_, 0);
    }

    public void setChatForbid(int chatForbid) {
        editor.putInt(_CHAT_FORBID_, chatForbid).commit();
    }

    /**
     * Defaults to true until it is explicitly turned off.
     */
    public boolean getChatGifOn() {
        return mSharedPreferences.getBoolean(_CHAT_GIF_ON_, true);
    }

    public void setChatGifOn(boolean on) {
        editor.putBoolean(_CHAT_GIF_ON_, on).commit();
    }

    /**
     * The messageId is appended to the prefix, so id 42 reads the key _chat_list_message_error_42;
     * ids that were never marked read as false.
     */
    public boolean getChatListMessageError(int messageId) {
        return mSharedPreferences.getBoolean(_CHAT_LIST_MESSAGE_ERROR_ + messageId, false);
    }

    public void setChatListMessageError(int messageId, boolean isError) {
        editor.putBoolean(_CHAT_LIST_MESSAGE_ERROR_ + messageId, isError).commit();
    }

    /**
     * Int flag that returns 1 when never written, unlike getChatForbid, which returns 0.
     */
    public int getChatPushNotice() {
        return mSharedPreferences.getInt(_CHAT_PUSH_NOTICE_, 1);
    }

    public void setChatPushNotice(int pushNoticeOn) {
        editor.putInt(_CHAT_PUSH_NOTICE_, pushNoticeOn).commit();
    }

    public int getCommentPermission() {
        return mSharedPreferences.getInt(COMMENT_PERMISSION_, 0);
    }

    public void setCommentPermission(int permission) {
        editor.putInt(COMMENT_PERMISSION_, permission).commit();
    }

    /**
     * Returns 10 when no value has been stored.
     */
    public int getDatingNextTime() {
        return mSharedPreferences.getInt(_DATING_NEXT_TIME_, 10);
    }

    public void setDatingNextTime(int time) {
        editor.putInt(_DATING_NEXT_TIME_, time).commit();
    }

    public int getDatingTimeDisplay() {
        return mSharedPreferences.getInt(_DATING_TIME_DISPLAY_, 1);
    }

    public void setDatingTimeDisplay(int time) {
        editor.putInt(_DATING_TIME_DISPLAY_, time).commit();
    }

    /**
     * Returns -1 when the key was never written.
     */
    public int getDisplayCutCount() {
        return mSharedPreferences.getInt(DISPLAY_CUT_COUNT, -1);
    }

    public void setDisplayCutCount(int count) {
        editor.putInt(DISPLAY_CUT_COUNT, count).commit();
    }

    /**
     * True only when the stored value is exactly 1. The unset default of -1, a stored 0 and any
     * other number such as 2 all give false.
     */
    public boolean isDisplayCutCount() {
        return getDisplayCutCount() == 1;
    }

    public String getDomain() {
        return mSharedPreferences.getString(_DOMAIN_, "");
    }

    public void setDomain(String domain) {
        editor.putString(_DOMAIN_, domain).commit();
    }

    public boolean getDynamicDaShanTip() {
        return mSharedPreferences.getBoolean(SHARED_KEY_DYNAMIC_DASHAN, false);
    }

    public void setDynamicDaShanTip(boolean tip) {
        editor.putBoolean(SHARED_KEY_DYNAMIC_DASHAN, tip).commit();
    }

    /**
     * An unset entry reads as the string "0", not as an empty string.
     */
    public String getEndTalkCdn() {
        return mSharedPreferences.getString(_END_TALK_CDN_, "0");
    }

    public void setEndTalkCdn(String cdn) {
        editor.putString(_END_TALK_CDN_, cdn).commit();
    }

    /**
     * Reads the key named _FAKE_AVCHAT_REQUIRE_ and defaults to true, so it reads as needed until
     * set to false.
     */
    public boolean getNeedQueryAvchatInfo() {
        return mSharedPreferences.getBoolean(_FAKE_AVCHAT_REQUIRE_, true);
    }

    public void setNeedQueryAvchatInfo(boolean needQuery) {
        editor.putBoolean(_FAKE_AVCHAT_REQUIRE_, needQuery).commit();
    }

    public String getFansClubPick() {
        return mSharedPreferences.getString(_FANS_CLUB_PICK_, "");
    }

    public void setFansClubPick(String pick) {
        editor.putString(_FANS_CLUB_PICK_, pick).commit();
    }

    public String getLastPayType() {
        return "";
    }

    public void setLastPayType(String lastPayType) {
    }

    public String getFileDomain() {
        return mSharedPreferences.getString(_FILE_DOMAIN_, "");
    }

    public void setFileDomain(String domain) {
        editor.putString(_FILE_DOMAIN_, domain).commit();
    }

    /**
     * True on every read until setFirstInstall(false) has been committed; clear() makes it true
     * again.
     */
    public boolean getFirstInstall() {
        return mSharedPreferences.getBoolean(_FIRST_INSTALL_, true);
    }

    public void setFirstInstall(boolean firstInstall) {
        editor.putBoolean(_FIRST_INSTALL_, firstInstall).commit();
    }

    /**
     * Per-login entry, with the uid string appended to the prefix; returns 0 when never set. The
     * setter takes the time from the caller, unlike the show-time setters, which read the clock
     * themselves.
     */
    public long getFirstLauncherTime(String loginUid) {
        return mSharedPreferences.getLong(_FIRST_LAUNCHER_TIME_ + loginUid, 0);
    }

    public void setFirstLauncherTime(String loginId, long time) {
        editor.putLong(_FIRST_LAUNCHER_TIME_ + loginId, time).commit();
    }

    /**
     * A string that returns "0" when unset.
     */
    public String getFirstMenu() {
        return mSharedPreferences.getString(_FIRST_MENU_, "0");
    }

    public void setFirstMenu(String firstMenu) {
        editor.putString(_FIRST_MENU_, firstMenu).commit();
    }

    /**
     * Returns 0 when no id has been stored.
     */
    public int getFavDynamicLatestId() {
        return mSharedPreferences.getInt(SHARED_KEY_FAV_DYNAMIC_LATEST_ID, 0);
    }

    public void setFavDynamicLatestId(int id) {
        editor.putInt(SHARED_KEY_FAV_DYNAMIC_LATEST_ID, id).commit();
    }

    /**
     * Returns the time the caller last passed to setGiftDialogGuideTime, or 0 if none.
     */
    public long getGiftDialogGuideTime() {
        return mSharedPreferences.getLong(SHARED_KEY_GIFT_GUIDE_TIME, 0);
    }

    public void setGiftDialogGuideTime(long time) {
        editor.putLong(SHARED_KEY_GIFT_GUIDE_TIME, time).commit();
    }

    /**
     * Returns -1 when never written, which differs from the 0 that the guide-time getter returns.
     */
    public int getShowGiftDialogInterval() {
        return mSharedPreferences.getInt(SHARED_KEY_GIFT_GUIDE_INTERVAL_TIME, -1);
    }

    public void setShowGiftDialogInterval(int interval) {
        editor.putInt(SHARED_KEY_GIFT_GUIDE_INTERVAL_TIME, interval).commit();
    }

    public String getGiftFileInfo() {
        return mSharedPreferences.getString(_ROOM_GIFT_FILE_, "");
    }

    public void setGiftFileInfo(String giftInfo) {
        editor.putString(_ROOM_GIFT_FILE_, giftInfo).commit();
    }

    public String getGradeChatVideo() {
        return mSharedPreferences.getString(_GRADE_CHAT_VIDEO_, "0");
    }

    public void setGradeChatVideo(String grade) {
        editor.putString(_GRADE_CHAT_VIDEO_, grade).commit();
    }

    /**
     * Uses an inline key literal rather than a constant, so the setter below must use exactly the
     * same literal.
     */
    public boolean getHasUploadPublicPicture() {
        return mSharedPreferences.getBoolean("has_upload_public_picture", false);
    }

    public void setHasUploadPublicPicture(boolean hasUpload) {
        editor.putBoolean("has_upload_public_picture", hasUpload).commit();
    }

    public String getIndexDating() {
        return mSharedPreferences.getString(_INDEX_DATING_, "");
    }

    public void setIndexDating(String dating) {
        editor.putString(_INDEX_DATING_, dating).commit();
    }

    /**
     * Returns a boxed Boolean built from the primitive that was read, so it is never null; it
     * returns true when this userId has no entry.
     */
    public Boolean getIsQuitAdolescentModel(String userId) {
        return mSharedPreferences.getBoolean(IS_QUIT_ADOLESCENT_MODEL_ + userId, true);
    }

    public void setIsQuitAdolescentModel(String userId, boolean isQuit) {
        editor.putBoolean(IS_QUIT_ADOLESCENT_MODEL_ + userId, isQuit).commit();
    }

    /**
     * Defaults to true, so it reads as enabled until setUploadingLog(false) is called.
     */
    public boolean isUploadingLog() {
        return mSharedPreferences.getBoolean(IS_UPLOADING_LOG, true);
    }

    public void setUploadingLog(boolean openLog) {
        editor.putBoolean(IS_UPLOADING_LOG, openLog).commit();
    }

    /**
     * Latitude is kept as a string and reads "0" when never set, the same as getLongitude.
     */
    public String getLatitude() {
        return mSharedPreferences.getString(_LATITUDE_, "0");
    }

    public void setLatitude(String latitude) {
        editor.putString(_LATITUDE_, latitude).commit();
    }

    /**
     * Count kept per userId. The setter stores whatever value the caller passes, so to increment,
     * the caller must read, add and write the result back.
     */
    public int getLauncherCount(String userId) {
        return mSharedPreferences.getInt(_LAUNCHER_COUNT_ + userId, 0);
    }

    public void setLauncherCount(String userId, int count) {
        editor.putInt(_LAUNCHER_COUNT_ + userId, count).commit();
    }

    /**
     * Defaults to true until it is turned off.
     */
    public boolean getLianSongTiShiYu() {
        return mSharedPreferences.getBoolean(_LIAN_SONG_TI_SHI_YU_, true);
    }

    public void setLianSongTiShiYu(boolean on) {
        editor.putBoolean(_LIAN_SONG_TI_SHI_YU_, on).commit();
    }

    public int getLimoSound() {
        return mSharedPreferences.getInt(_LIMO_SOUND_, 1);
    }

    public void setLimoSound(int selectPosition) {
        editor.putInt(_LIMO_SOUND_, selectPosition).commit();
    }

    /**
     * Defaults to true, so the effect reads as on until it is disabled.
     */
    public boolean isLiveEffEct() {
        return mSharedPreferences.getBoolean(IS_LIVE_EFFECT, true);
    }

    public void setLiveEffEct(boolean on) {
        editor.putBoolean(IS_LIVE_EFFECT, on).commit();
    }

    /**
     * Returns the day saved by setLoginTime as a yyyyMMdd number, not as milliseconds, or 0 if it
     * was never set.
     */
    public long getLoginTime() {
        return mSharedPreferences.getLong(_LOGIN_TIME_, 0);
    }

    /**
     * Stores the current day rather than a timestamp. The date is formatted as yyyyMMdd in the
     * default time zone and parsed into a long, which gives an eight-digit number whose numeric
     * order follows calendar order. Comparing the stored value with a freshly formatted one
     * therefore shows whether it is still the same day.
     */
    public void setLoginTime() {
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date(currentTime);
        String dateStr = formatter.format(curDate);
        editor.putLong(_LOGIN_TIME_, Long.valueOf(dateStr)).commit();
    }

    public String getLongitude() {
        return mSharedPreferences.getString(_LONGITUDE_, "0");
    }

    public void setLongitude(String longitude) {
        editor.putString(_LONGITUDE_, longitude).commit();
    }

    public void setAgreeToPrivateAgreement(boolean isAgree) {
        editor.putBoolean(IS_AGREE_TO_PRIVATE_AGREEMENT, isAgree).commit();
    }

    /**
     * False until setAgreeToPrivateAgreement(true) has been committed; clear() resets it to false.
     */
    public boolean isAgreeToPrivateAgreement() {
        return mSharedPreferences.getBoolean(IS_AGREE_TO_PRIVATE_AGREEMENT, false);
    }

    public void setConsentUserAgreement(boolean isAgree) {
        editor.putBoolean(IS_CONSENT_USER_AGREEMENT, isAgree).commit();
    }

    /**
     * False until consent is stored, on a key separate from the private-agreement flag.
     */
    public boolean isConsentUserAgreement() {
        return mSharedPreferences.getBoolean(IS_CONSENT_USER_AGREEMENT, false);
    }

    /**
     * Returns 0 when no index has been saved; the title below is stored under its own key.
     */
    public int getLuckyBagOpenIndex() {
        return mSharedPreferences.getInt(SHARED_KEY_OPEN_LUCKY_BAG_INDEX, 0);
    }

    public void setLuckyBagOpenIndex(int index) {
        editor.putInt(SHARED_KEY_OPEN_LUCKY_BAG_INDEX, index).commit();
    }

    public String getLuckyBagOpenTitle() {
        return mSharedPreferences.getString(SHARED_KEY_OPEN_LUCKY_BAG_TITLE, "");
    }

    public void setLuckyBagOpenTitle(String title) {
        editor.putString(SHARED_KEY_OPEN_LUCKY_BAG_TITLE, title).commit();
    }

    /**
     * Returns 1 when never written.
     */
    public int getMrBeanBuySelect() {
        return mSharedPreferences.getInt(MR_BEAN_BUY_SELECT, 1);
    }

    public void setMrBeanBuySelect(int select) {
        editor.putInt(MR_BEAN_BUY_SELECT, select).commit();
    }

    /**
     * The type is appended to the prefix, so each type keeps its own id; returns 0 when unset.
     */
    public int getMsgTopNotifyId(int type) {
        return mSharedPreferences.getInt(_MSG_TOP_NOTIFY + type, 0);
    }

    public void setMsgTopNotifyId(int type, int id) {
        editor.putInt(_MSG_TOP_NOTIFY + type, id).commit();
    }

    /**
     * The key is the prefix, then the type, then the id, joined as text. It defaults to true, so
     * an item reads as visible until it is hidden.
     */
    public boolean getMsgTopNotifyVisibility(int type, int id) {
        return mSharedPreferences.getBoolean(_MSG_TOP_NOTIFY_VISIBILITY + type + id, true);
    }

    public void setMsgTopNotifyVisibility(int type, int id, boolean visibility) {
        editor.putBoolean(_MSG_TOP_NOTIFY_VISIBILITY + type + id, visibility).commit();
    }

    /**
     * Returns true when nothing has been stored for this id.
     */
    public boolean getNeedLocatePermit(int id) {
        return mSharedPreferences.getBoolean(_NEED_LOCATE_PERMIT_ + id, true);
    }

    /**
     * Takes an int but stores a boolean: only needLocate == 1 stores true, while 0, 2 or -1 all
     * store false, which getNeedLocatePermit then reads back.
     */
    public void setNeedLocatePermit(int id, int needLocate) {
        editor.putBoolean(_NEED_LOCATE_PERMIT_ + id, needLocate == 1).commit();
    }

    public int getNoticeUnreadCount() {
        return mSharedPreferences.getInt(_NOTICE_UNREAD_COUNT_, 0);
    }

    public void setNoticeUnreadCount(int messageCount) {
        editor.putInt(_NOTICE_UNREAD_COUNT_, messageCount).commit();
    }

    /**
     * Defaults to true until it is set to false.
     */
    public boolean getOnline() {
        return mSharedPreferences.getBoolean(_ONLINE_, true);
    }

    public void setOnline(boolean online) {
        editor.putBoolean(_ONLINE_, online).commit();
    }

    /**
     * Per-account string that returns "VISIBLE" when never set.
     */
    public String getP2PTip(String account) {
        return mSharedPreferences.getString(_P2P_TIP_ + account, "VISIBLE");
    }

    public void setP2PTip(String account, String tip) {
        editor.putString(_P2P_TIP_ + account, tip).commit();
    }

    /**
     * Per-account int, kept under a prefix separate from the tip string; returns 0 when unset.
     */
    public int getP2PTipId(String account) {
        return mSharedPreferences.getInt(_P2P_TIP_ID_ + account, 0);
    }

    public void setP2PTipId(String account, int showDownId) {
        editor.putInt(_P2P_TIP_ID_ + account, showDownId).commit();
    }

    public boolean getPhotoPromptPay() {
        return mSharedPreferences.getBoolean(_PHOTO_PROMPT_PAY_, false);
    }

    public void setPhotoPromptPay(boolean photoPromptPay) {
        editor.putBoolean(_PHOTO_PROMPT_PAY_, photoPromptPay).commit();
    }

    /**
     * Returns -1 when unset. The getter and setter have different names but use the same key.
     */
    public int getRechargePreSelect() {
        return mSharedPreferences.getInt(_RECHARGE_PRE_SELECTED_, -1);
    }

    public void setRechargePreSelected(int selectId) {
        editor.putInt(_RECHARGE_PRE_SELECTED_, selectId).commit();
    }

    /**
     * Copies the stored set into a new HashSet, so callers can change the result without touching
     * the set that SharedPreferences holds; when unset it returns an empty set.
     */
    public Set<String> getRoomBeautySet() {
        Set<String> set = mSharedPreferences.getStringSet(_ROOM_BEAUTY_SET_, new HashSet<>());
        return new HashSet<>(set);
    }

    /**
     * Replaces the whole stored set under one key; nothing is merged with the earlier contents.
     */
    public void setRoomBeautySet(Set<String> beauties) {
        editor.putStringSet(_ROOM_BEAUTY_SET_, beauties).commit();
    }

    /**
     * Returns 1 when no style has been stored.
     */
    public int getRoomBeautyStyle() {
        return mSharedPreferences.getInt(_ROOM_BEAUTY_STYLE_, 1);
    }

    public void setRoomBeautyStyle(int style) {
        editor.putInt(_ROOM_BEAUTY_STYLE_, style).commit();
    }

    public String getRoomEnterCover() {
        return mSharedPreferences.getString(_ROOM_ENTER_COVER_, "");
    }

    public void setRoomEnterCover(String roomEnterCover) {
        editor.putString(_ROOM_ENTER_COVER_, roomEnterCover).commit();
    }

    /**
     * Read as a long although the setter takes an int; the setter stores it with putLong, so the
     * stored type matches this read. Returns 0 when unset.
     */
    public long getRoomWatchOutSelect(String userId) {
        return mSharedPreferences.getLong(ROOM_WATCH_OUT_SELECT_ + userId, 0);
    }

    /**
     * The int select is widened to a long before it is stored, so that getLong in the getter reads
     * it without a type mismatch.
     */
    public void setRoomWatchOutSelect(String userId, int select) {
        editor.putLong(ROOM_WATCH_OUT_SELECT_ + userId, select).commit();
    }

    /**
     * Returns the epoch milliseconds of the last setRoomWatchOutShowTime for this user, or 0 if
     * never set.
     */
    public long getRoomWatchOutShowTime(String userId) {
        return mSharedPreferences.getLong(ROOM_WATCH_OUT_TIME_ + userId, 0);
    }

    /**
     * Records the current clock under a per-user key, the same way the adolescent-mode and VIP
     * show-time setters do.
     */
    public void setRoomWatchOutShowTime(String userId) {
        editor.putLong(ROOM_WATCH_OUT_TIME_ + userId, System.currentTimeMillis()).commit();
    }

    /**
     * Both notice settings default to false, unlike most of the flags in this class.
     */
    public boolean getSettingVibrationNotice() {
        return mSharedPreferences.getBoolean(_SETTING_VIBRATION_NOTICE, false);
    }

    public void setSettingVibrationNotice(boolean on) {
        editor.putBoolean(_SETTING_VIBRATION_NOTICE, on).commit();
    }

    public boolean getSettingVoiceNotice() {
        return mSharedPreferences.getBoolean(_SETTING_VOICE_NOTICE, false);
    }

    /**
     * Writes the key that getSettingVoiceNotice reads.
     */
    public void setSettingVoideNotice(boolean on) {
        editor.putBoolean(_SETTING_VOICE_NOTICE, on).commit();
    }

    public String getShareTraceCode() {
        return mSharedPreferences.getString(SHARED_KEY_SHARETRACE_CODE, "");
    }

    public void setShareTraceCode(String code) {
        editor.putString(SHARED_KEY_SHARETRACE_CODE, code).commit();
    }

    /**
     * The three captcha flags are strings, each on its own key, and each returns "1" when unset.
     */
    public String getShowCaptchaPhone() {
        return mSharedPreferences.getString(_SHOW_CAPTCHA_PHONE_, "1");
    }

    public void setShowCaptchaPhone(String showCaptchaPhone) {
        editor.putString(_SHOW_CAPTCHA_PHONE_, showCaptchaPhone).commit();
    }

    public String getShowCaptchaQq() {
        return mSharedPreferences.getString(_SHOW_CAPTCHA_QQ_, "1");
    }

    public void setShowCaptchaQq(String showCaptchaQq) {
        editor.putString(_SHOW_CAPTCHA_QQ_, showCaptchaQq).commit();
    }

    public String getShowCaptchaWx() {
        return mSharedPreferences.getString(_SHOW_CAPTCHA_WX_, "1");
    }

    public void setShowCaptchaWx(String showCaptchaWx) {
        editor.putString(_SHOW_CAPTCHA_WX_, showCaptchaWx).commit();
    }

    public String getShowDating() {
        return mSharedPreferences.getString(SHARED_KEY_SHOW_DATING, "1");
    }

    /**
     * Null or empty input is replaced with "1", the getter's default, so an empty value is never
     * stored. For example, "" stores "1" and "0" stores "0".
     */
    public void setShowDating(String dating) {
        String showDating = TextUtils.isEmpty(dating) ? "1" : dating;
        editor.putString(SHARED_KEY_SHOW_DATING, showDating).commit();
    }

    public String getShowDatingPrice() {
        return mSharedPreferences.getString(_SHOW_DATING_PRICE_, "0");
    }

    public void setShowDatingPrice(String price) {
        editor.putString(_SHOW_DATING_PRICE_, price).commit();
    }

    /**
     * A string that returns "0" when never written.
     */
    public String getShowGirlIncome() {
        return mSharedPreferences.getString(_SHOW_GIRL_INCOME_, "0");
    }

    public void setShowGirlIncome(String photoPromptPay) {
        editor.putString(_SHOW_GIRL_INCOME_, photoPromptPay).commit();
    }

    public String getShowMass() {
        return mSharedPreferences.getString(SHARED_KEY_SHOW_MASS, "1");
    }

    /**
     * Same fallback as setShowDating: null or empty input stores "1", matching the getter's
     * default.
     */
    public void setShowMass(String massOpen) {
        String showMass = TextUtils.isEmpty(massOpen) ? "1" : massOpen;
        editor.putString(SHARED_KEY_SHOW_MASS, showMass).commit();
    }

    public int getSlotMachineSound() {
        return mSharedPreferences.getInt(_SLOT_MACHINE_SOUND_, 1);
    }

    public void setSlotMachineSound(int selectPosition) {
        editor.putInt(_SLOT_MACHINE_SOUND_, selectPosition).commit();
    }

    /**
     * Returns an empty string until a value has been saved.
     */
    public String getSplashAd() {
        return mSharedPreferences.getString(_SPLASH_AD_, "");
    }

    public void setSplashAd(String splashAd) {
        editor.putString(_SPLASH_AD_, splashAd).commit();
    }

    public String getStaffUid() {
        return mSharedPreferences.getString(_STAFF_UID_, "");
    }

    public void setStaffUid(String uid) {
        editor.putString(_STAFF_UID_, uid).commit();
    }

    /**
     * Returns the yyyyMMdd day number saved by setStayUploadTime, or 0 if it was never set.
     */
    public long getStayUploadTime() {
        return mSharedPreferences.getLong(_GDT_UPLOAD_STAY_TIME, 0);
    }

    /**
     * Uses the same day-number scheme as setLoginTime under a separate key, so the two days are
     * tracked independently.
     */
    public void setStayUploadTime() {
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date(currentTime);
        String dateStr = formatter.format(curDate);
        editor.putLong(_GDT_UPLOAD_STAY_TIME, Long.valueOf(dateStr)).commit();
    }

    /**
     * False until the shown flag has been committed.
     */
    public boolean getUserAgreenDialogShown() {
        return mSharedPreferences.getBoolean(SHARED_KEY_USERAGREE_SHOWN, false);
    }

    public void setUserAgreenDialogShown(boolean hasShown) {
        editor.putBoolean(SHARED_KEY_USERAGREE_SHOWN, hasShown).commit();
    }

    public String getUserAvatar() {
        return mSharedPreferences.getString(SHARED_KEY_USER_AVATAR, "");
    }

    public void setUserAvatar(String avatar) {
        editor.putString(SHARED_KEY_USER_AVATAR, avatar).commit();
    }

    public int getUserGender() {
        return mSharedPreferences.getInt(SHARED_KEY_USER_GENDER, 0);
    }

    public void setUserGender(int gender) {
        editor.putInt(SHARED_KEY_USER_GENDER, gender).commit();
    }

    /**
     * The user id is stored as an int; it returns 0 when no user is saved, for example after
     * clear().
     */
    public int getUserId() {
        return mSharedPreferences.getInt(SHARED_KEY_USER_ID_, 0);
    }

    public void setUserId(int userId) {
        editor.putInt(SHARED_KEY_USER_ID_, userId).commit();
    }

    /**
     * Returns -1 when no level has been stored.
     */
    public int getUserLevel() {
        return mSharedPreferences.getInt(SHARED_KEY_USER_LEVEL, -1);
    }

    public void setUserLevel(int wealthLevel) {
        editor.putInt(SHARED_KEY_USER_LEVEL, wealthLevel).commit();
    }

    public String getUserNickName() {
        return mSharedPreferences.getString(SHARED_KEY_USER_NICKNAME, "");
    }

    public void setUserNickName(String name) {
        editor.putString(SHARED_KEY_USER_NICKNAME, name).commit();
    }

    public String getUserTlsSign() {
        return mSharedPreferences.getString(SHARED_KEY_USER_TLS_SIGN, "");
    }

    public void setUserTlsSign(String userTlsSign) {
        editor.putString(SHARED_KEY_USER_TLS_SIGN, userTlsSign).commit();
    }

    /**
     * Returns an empty string when no token is stored.
     */
    public String getUserToken() {
        return mSharedPreferences.getString(SHARED_KEY_USER_TOKEN, "");
    }

    public void setUserToken(String token) {
        editor.putString(SHARED_KEY_USER_TOKEN, token).commit();
    }

    /**
     * Int flag that returns 0 when never written.
     */
    public int getUserVideoAuthentication() {
        return mSharedPreferences.getInt(SHARED_KEY_USER_VIDEO_AUTHENTICATION_, 0);
    }

    public void setUserVideoAuthentication(int isAuthentication) {
        editor.putInt(SHARED_KEY_USER_VIDEO_AUTHENTICATION_, isAuthentication).commit();
    }

    /**
     * Reads the key that setUserWechat writes; returns an empty string when unset.
     */
    public String getUserWechet() {
        return mSharedPreferences.getString(SHARED_KEY_USER_WECHAT, "");
    }

    public void setUserWechat(String qq) {
        editor.putString(SHARED_KEY_USER_WECHAT, qq).commit();
    }

    public boolean getVideoPromptPay() {
        return mSharedPreferences.getBoolean(_VIDEO_PROMPT_PAY_, false);
    }

    public void setVideoPromptPay(boolean videoPromptPay) {
        editor.putBoolean(_VIDEO_PROMPT_PAY_, videoPromptPay).commit();
    }

    /**
     * Returns the epoch milliseconds of the last setVipModelShowTime for this userId, or 0 if
     * never set.
     */
    public long getVipModelShowTime(String userId) {
        return mSharedPreferences.getLong(VIP_MODEL_SHOW_TIME_ + userId, 0);
    }

    public void setVipModelShowTime(String userId) {
        editor.putLong(VIP_MODEL_SHOW_TIME_ + userId, System.currentTimeMillis()).commit();
    }

    /**
     * Returns the set from getStringSet as it is, without wrapping it in a new HashSet as
     * getRoomBeautySet does; returns an empty set when unset.
     */
    public Set<String> getWhiteDomain() {
        return mSharedPreferences.getStringSet(_WHITE_DOMAIN_, new HashSet<>());
    }

    /**
     * Replaces the whole stored set under one key.
     */
    public void setWhiteDomain(Set<String> domain) {
        editor.putStringSet(_WHITE_DOMAIN_, domain).commit();
    }

    /**
     * The three _ZEGO_DATA_ values are plain strings with empty defaults; this class does not
     * parse or check them.
     */
    public String getZegoDataDomain() {
        return mSharedPreferences.getString(_ZEGO_DATA_DOMAIN_, "");
    }

    public void setZegoDataDomain(String zegoDataDomain) {
        editor.putString(_ZEGO_DATA_DOMAIN_, zegoDataDomain).commit();
    }

    public String getZegoDataEnable() {
        return mSharedPreferences.getString(_ZEGO_DATA_ENABLE_, "");
    }

    public void setZegoDataEnable(String zegoDataEnable) {
        editor.putString(_ZEGO_DATA_ENABLE_, zegoDataEnable).commit();
    }

    public String getZegoDataEnablePrefix() {
        return mSharedPreferences.getString(_ZEGO_DATA_ENABLE_PREFIX_, "");
    }

    public void setZegoDataEnablePrefix(String zegoDataEnablePrefix) {
        editor.putString(_ZEGO_DATA_ENABLE_PREFIX_, zegoDataEnablePrefix).commit();
    }
}
