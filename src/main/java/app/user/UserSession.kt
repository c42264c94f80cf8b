/*
 * Holds the signed-in user's state in process-wide mutable fields and keeps it in step with saved
 * preferences. Assigning appConfigs copies the server config into the individual fields.
 * saveLoginToken and restoreLoginToken write and read the stored login token and set gender and
 * token from it. clearSession resets the fields, and logout also clears extra preferences, floats
 * and the IM login. Two independent 30-second throttles gate refreshes, LiveBus channels broadcast
 * status and config changes, and the province list is loaded from assets on a background pool.
 */
package app.user

import android.content.Context
import android.net.Uri
import app.common.AppLogger
import app.common.AppPrefs
import app.gift.FloatMessageManager
import app.util.LiveBus
import com.bririlor.service.BaseApp
import com.bririlor.service.core.IMCore
import com.bririlor.service.event.UserSollatixStatusEvent
import com.bririlor.service.model.AppConfigs
import com.bririlor.service.model.AreaJsonBean
import com.bririlor.service.model.AreaJsonBeanItem
import com.bririlor.service.model.Children
import com.bririlor.service.model.LoginTokenBean
import com.google.gson.reflect.TypeToken
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import io.rong.imlib.model.UserInfo
import kotlin.random.Random
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean

object UserSession {
    /**
     * A non-null config overwrites every derived field, including a fresh imUserInfo built from
     * the new uid, name and avatar. Assigning null leaves the old field values in place.
     */
    var appConfigs : AppConfigs? = null
        set(value) {
            field = value
            if(value != null) {
                uid = value.uid.toLong()
                nickname = value.name
                avatar = value.avatar
                gender = value.gender
                qq = value.qq
                imToken = value.imtoken ?: ""
                isFemale = value.isAnchor
                phone = value.phone
                imUserInfo = UserInfo(uid.toString(), nickname, Uri.parse(avatar))
                isVip = value.isVip
                isCustomer = value.isCustomer
                dailyInvite = value.dailyInvite
                isJJr = value.is_jjr
                isJjrInvite = value.is_jjr_invite

            }
        }

    /**
     * JvmName on the getter keeps the property accessor from clashing on the JVM with the explicit
     * getUid below; the same pattern is used for the other paired fields.
     */
    @get:JvmName("uidValue")
    var uid: Long = 0
    fun getUid() = uid
    var qq : String = ""
    @get:JvmName("genderValue")
    var gender: Int = 0
    @get:JvmName("isFemaleValue")
    var isFemale: Boolean = false
    fun isFemale() = isFemale
    var phone: String? = ""
    @get:JvmName("isVipValue")
    var isVip: Boolean = false
    fun isVip() = isVip
    var isCustomer: Boolean = false

    var inviteCount: Int = 0

    /**
     * Stays true while a load is queued or running, and after a load that succeeds, so
     * loadAreasAsync then returns early.
     */
    private val loadingAreas = AtomicBoolean(false)
    /** The api address every request goes to (UrlInterceptor); the bootstrap saves it as AppPrefs "NetURL". */
    var region = AppPrefs.getString("NetURL") ?: ""
    var dailyInvite = false
    var isJJr = false
    var isJjrInvite = false
    @get:JvmName("nicknameValue") @set:JvmName("nicknameValue")
    var nickname: String = ""
    @get:JvmName("avatarValue")
    var avatar: String = ""

    var token = ""
    var imToken = ""
    var channel = "ns_shop"

    var imUserInfo: UserInfo? = null
    /**
     * Evaluated once when the object initializes, while imUserInfo is still null, uid 0 and
     * nickname empty. Later config assignments do not change it.
     */
    var userInfo: UserInfo = imUserInfo?: UserInfo(uid.toString(), nickname, Uri.parse(avatar))

    @get:JvmName("appContextValue")
    val appContext: Context by lazy { BaseApp.getContext() }
    fun getAppContext() = appContext
    val areaItems: MutableList<AreaJsonBeanItem> = mutableListOf()
    val areaChildren: MutableList<List<Children>> = mutableListOf()
    /**
     * Both timestamps start at load time, so neither throttle passes during the first 30 seconds
     * unless it is reset.
     */
    private var lastRefreshTime: Long = System.currentTimeMillis()
    private var lastSollatixTime: Long = System.currentTimeMillis()
    /** Set once a message of this session has passed the server's content check (api/im/check). */
    var checkPassed = false
    fun markCheckPassed() {
        checkPassed = true
    }
    @get:JvmName("specialFlagValue")
    var specialFlag = false
    fun getSpecialFlag() = specialFlag
    /**
     * Throttle: returns true at most once per 30 seconds and records that moment; resetSollatixTime
     * makes the next call pass.
     */
    fun trySollatixRefresh(): Boolean {
        val nowTime = System.currentTimeMillis()
        if (nowTime - lastSollatixTime > 30 * 1000) {
            lastSollatixTime = nowTime
            return true
        }

        return false
    }
    /**
     * Same throttle as trySollatixRefresh but with its own timestamp, cleared by resetRefreshTime.
     * With the last pass at 10 000 ms, a call at 40 000 ms fails because 30 000 is not more than
     * 30 000, and a call at 40 001 ms passes.
     */
    fun tryRefresh(): Boolean {
        val nowTime = System.currentTimeMillis()
        if (nowTime - lastRefreshTime > 30 * 1000) {
            lastRefreshTime = nowTime
            return true
        }

        return false
    }

    /**
     * Page 5 events clear the sollatix throttle so the next trySollatixRefresh succeeds.
     */
    fun postSollatixStatus(event: UserSollatixStatusEvent) {
        if (event.page == 5) {
            resetSollatixTime()
        }
        // The event is posted whether or not the throttle was reset.
        LiveBus.getChannel("user_sollatix_status").post(event)
    }
    fun postConfigRefresh() {
        // Listeners react to the channel itself; the payload is only an empty string.
        LiveBus.getChannel("app_refresh_config").post("")
    }

    /** The call forms the screens use for the session's fields; gender 1 is male. */
    fun getGender() = gender
    fun isMale() = gender == 1
    fun getIsCustomer() = isCustomer
    fun getNickname() = nickname
    fun setNickname(name: String) { nickname = name }
    fun getAvatar() = avatar

    /**
     * Zero makes the elapsed time the full time since the epoch, far above 30 seconds, so the next
     * throttle call passes.
     */
    fun resetSollatixTime() {
        lastSollatixTime = 0
    }
    fun resetRefreshTime() {
        lastRefreshTime = 0
    }

    fun saveLoginToken(userToken: LoginTokenBean): Boolean {
            // Gender and the stored preference are updated before the token is checked, so they
            // change even when the method ends up returning false.
            isFemale = userToken.gender!! == 2
            gender = userToken.gender!!
            AppPrefs.putObject("user_token", userToken)
            // The also block runs before the value is returned, and its early return of false
            // replaces true when the token is null or empty.
            return true.also {
                token = userToken.token ?: ""
                if (token.isEmpty()) {
                    return false
                }
            }
    }

    fun clearSession() {
        AppPrefs.remove("user_token")
        // Assigning null to appConfigs does not touch the derived fields, so each one is reset to
        // its initial value here.
        inviteCount = 0
        token = ""
        imToken = ""
        appConfigs = null
        uid = 0
        nickname = ""
        avatar = ""
        gender = 0
        imToken = ""
        isFemale = false
        phone = ""
        imUserInfo = null

    }

    fun logout() {
        // Removes two more stored preferences and hides three floating messages before the session
        // fields are cleared and the IM client logs out.
        AppPrefs.remove("update_version")
        AppPrefs.remove("youth_mode_password")
        FloatMessageManager.hideFloat("giveTaVideoTag")
        FloatMessageManager.hideFloat("qmt")
        FloatMessageManager.hideFloat("nmt")

        clearSession()
        IMCore.logout()
    }

    fun pickRandom(list: MutableList<String>): String {
        // An empty list throws, because nextInt needs a positive bound.
        return list[Random.nextInt(list.size)]
    }

    fun getDomain(): String {
        val NET_URL_KEY = "NetUrlList"

        // With no saved list, the fixed domain file address is returned. Otherwise the saved JSON
        // array of addresses is parsed and one entry is picked at random.
        return AppPrefs.getString(NET_URL_KEY).let {
            if(it.isNullOrEmpty()) {
                "http://api.app.example/domain.json"
            } else {
                val netUrlList = GsonUtils.fromJson(it!!, NetUrlListType().type) as MutableList<String>
                AppLogger.log(GsonUtils.toJson(it) + "11111111111111111")
                pickRandom(netUrlList)
            }
        }
    }

    fun restoreLoginToken(): LoginTokenBean? {
        // With no stored token the session is left anonymous: gender 0, not female, empty token,
        // and null is returned.
        val localToken = AppPrefs.getObject("user_token", LoginTokenBean::class.java)
        isFemale = localToken != null && localToken.gender == 2
        gender = (localToken?.gender ?: 0) as Int
        token = localToken?.token ?: ""
        return localToken
    }

    fun loadAreasAsync() {
        if(loadingAreas.get()){
            return
        }

        // Set before the work is queued, so calls made while it waits in the pool return early.
        loadingAreas.set(true)
        ThreadUtils.getCachedPool().execute {
            loadAreaData()
        }
    }

    fun loadAreaData() {
        try {
            // Both lists are cleared first, so a repeated load replaces their contents rather than
            // appending to them.
            areaItems.clear()
            areaChildren.clear()
            val jsonFile = ResourceUtils.readAssets2String("province.json")
            val parseData: MutableList<AreaJsonBeanItem> =
                (Gson().fromJson(jsonFile, AreaJsonBean::class.java) ?: AreaJsonBean()) as MutableList<AreaJsonBeanItem>
            val childUnknown: MutableList<Children> = mutableListOf()
            childUnknown.add(Children("未知", 0, 0))
            // An unknown entry with a single unknown child is put at index 0, so every province
            // from the file sits one position later in both lists.
            parseData.add(0, AreaJsonBeanItem(childUnknown, "未知", 0, 0))
            areaItems.addAll(parseData)

            // areaChildren gets one child list per item, in the same order as areaItems, so the
            // two lists share indexes.
            parseData.forEach {
                areaChildren.add(it.children.toMutableList())
            }
        }
        catch (e : Exception) {
            // Only a failure clears the flag, letting a later loadAreasAsync try again.
            loadingAreas.set(false)
            e.printStackTrace()
        }
    }

    /**
     * The subclass captures the generic MutableList<String> type so Gson can parse the saved
     * address list.
     */
    class NetUrlListType: TypeToken<MutableList<String>>()
}
