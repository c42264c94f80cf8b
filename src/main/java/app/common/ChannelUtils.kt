/*
 * All checks read UserSession.channel; the context parameters are not used.
 */
package app.common

import android.content.Context
import app.user.UserSession

/** The install channel the app reports (UserSession.channel, "ns_shop" unless set otherwise). */
object ChannelUtils {

    fun getChannel(context: Context): String = UserSession.channel

    fun hasChannelName(context: Context): Boolean = getChannel(context).isNotEmpty()

    /**
     * An exact, case-sensitive comparison, so "YK2" does not match.
     */
    fun isYk2Channel(context: Context): Boolean = getChannel(context) == "yk2"

    /** The app's own channel or a shop channel such as "ns_shop". */
    fun isOwnOrShopChannel(context: Context): Boolean = getChannel(context).let { it == "own" || it.endsWith("_shop") }
}
