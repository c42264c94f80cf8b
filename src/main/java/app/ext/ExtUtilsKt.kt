/*
 * Formatting and launch helpers: timestamps become clock or date strings or relative labels,
 * numeric strings become short counts with a k, w or 亿+ unit, and seconds become a clock-style
 * duration. Two coroutine helpers run a block and route its result or error to callbacks, one
 * moving the block to the IO dispatcher and one keeping the scope's own context. The remaining
 * functions read string resources and start system intents for a link, notification settings,
 * battery settings and app details.
 */
package app.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast
import androidx.annotation.StringRes
import com.blankj.utilcode.util.AppUtils
import com.bririlor.common.R
import com.bririlor.service.BaseApp
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.TimeUtils

/**
 * Today's times show only the clock. Any other time that is less than 330 days old, or lies in the
 * future, gets month and day without the year. For example, a timestamp from yesterday gives
 * "MM-dd HH:mm".
 */
fun Long.formatTimestamp(): String {
    if (TimeUtils.isToday(this)) {
        return TimeUtils.millis2String(this, "HH:mm")
    }
    // 28512000000L ms = 330 days
    return if (System.currentTimeMillis() - this >= 28512000000L) TimeUtils.millis2String(this, "yyyy-MM-dd HH:mm") else TimeUtils.millis2String(this, "MM-dd HH:mm")
}

fun Long.formatTimeAgo(): String {
    val f: String
    // This is the age in whole seconds. Every branch below compares seconds, not milliseconds.
    val l = (System.currentTimeMillis() - this) / 1000
    // An age of exactly 60 s matches this branch first, so the minute label starts at 61 s.
    if (0 <= l && l <= 60) {
        f = "刚刚"
    } else if (60 <= l && l <= 3599) {
        // Integer division truncates, so 150 s gives 2 minutes.
        f = (l / 60).toString() + "分钟前"
    } else {
        // 3600 to 86399 s is shown in whole hours, so 7300 s gives 2. Ages up to 31104000 s (360
        // days) drop the year. Older ones keep it.
        f = if (l >= 3600 && l < 86400) (l / 3600).toString() + "小时前" else if (l <= 31104000) TimeUtils.millis2String(this, "MM/dd HH:mm") else TimeUtils.millis2String(this, "yyyy/MM/dd HH:mm")
    }
    return f
}

/**
 * Shortens a numeric string with the units k / w / 亿+, keeping at most one decimal digit.
 * Empty or non-numeric input gives "0"; on an error the input is returned unchanged.
 */
fun String.formatCount(): String {
    var finalCount = "0"
    if (!TextUtils.isEmpty(this)) {
        try {
            // isNumeric accepts only an optional leading '+' and plain decimals, so a negative
            // value or exponent notation falls back to "0".
            if (!isNumeric(this)) {
                finalCount = "0"
            } else {
                val sb = StringBuffer()
                val b1 = BigDecimal("1000")
                val b2 = BigDecimal("10000")
                val b3 = BigDecimal("100000000")
                val bigN = BigDecimal(this)
                var numStr = ""
                var unitStr = ""
                // Values below 1000 are not shortened. They keep BigDecimal's form, which drops
                // the '+' and leading zeros, so "+007" gives "7" and "999.5" stays as it is.
                if (bigN.compareTo(b1) == -1) {
                    sb.append(bigN.toString())
                } else {
                    // This reaches the else branch (k) only for 1000 <= n < 10000. The inner test
                    // below picks w for 10000 <= n < 100000000, and 亿+ for larger values.
                    if (bigN.compareTo(b1) != 0 && (bigN.compareTo(b1) != 1 || bigN.compareTo(b2) != -1)) {
                        if (bigN.compareTo(b2) != 0 && (bigN.compareTo(b2) != 1 || bigN.compareTo(b3) != -1)) {
                            if (bigN.compareTo(b3) == 0 || bigN.compareTo(b3) == 1) {
                                // The divisors are powers of ten, so divide() without a scale
                                // always ends exactly and cannot throw for a non-terminating
                                // quotient.
                                val divide = bigN.divide(b3)
                                numStr = divide.toString()
                                unitStr = "亿+"
                            }
                        } else {
                            val divide2 = bigN.divide(b2)
                            numStr = divide2.toString()
                            unitStr = "w"
                        }
                    } else {
                        val divide3 = bigN.divide(b1)
                        numStr = divide3.toString()
                        unitStr = "k"
                    }
                    if ("" != numStr) {
                        val i = numStr.indexOf(".")
                        if (i == -1) {
                            sb.append(numStr)
                            sb.append(unitStr)
                        } else {
                            // The first fractional digit is truncated, not rounded, and is kept
                            // only when it is not zero. So 1990 gives "1.9k", 15000 gives "1.5w"
                            // and 10500 gives "1w".
                            val p3 = numStr.substring(i + 1, i + 2).compareTo("0")
                            if (p3 != 0) {
                                val substring = numStr.substring(0, i + 2)
                                sb.append(substring)
                                sb.append(unitStr)
                            } else {
                                val substring2 = numStr.substring(0, i)
                                sb.append(substring2)
                                sb.append(unitStr)
                            }
                        }
                    }
                }
                if (sb.length == 0) {
                    finalCount = "0"
                } else {
                    finalCount = sb.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finalCount = this
        }
    }
    return finalCount
}

/**
 * This reads app_name from the common module's resources through the receiver context.
 */
val Context.appName: String
    get() = this.getString(R.string.app_name)

/**
 * The string is resolved through the application context from BaseApp, so no Activity is needed.
 */
fun @receiver:StringRes Int.getResString(): String = BaseApp.getContext().getString(this)

fun isNumeric(str: String): Boolean {
    // The first group matches either nothing or '+'. At least one digit must come before the
    // optional point and at least one after it, so "1." and ".5" are rejected.
    val pattern = Pattern.compile("^(|\\+)?\\d+(\\.\\d+)?$")
    val it = pattern.matcher(str)
    return it.matches()
}

/**
 * Runs [block] on the IO dispatcher, then passes its result to [success].
 * Errors from either step are handed to [failure] when it is set.
 */
fun <T> CoroutineScope.launchScope(
    block: suspend () -> T,
    success: suspend (T) -> Unit,
    failure: (suspend (Throwable) -> Unit)? = null
): Job {
    return launch {
        // runCatching also catches CancellationException, so cancelling the scope reaches failure
        // like any other error. With failure null, every error is dropped silently.
        runCatching {
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            runCatching {
                // success runs back in the scope's context, after withContext returns.
                success(it)
            }.onFailure {
                failure?.invoke(it)
            }
        }.onFailure {
            failure?.invoke(it)
        }
    }
}

/**
 * The extension above also compiles to a static method with the scope as its first parameter, so
 * this overload needs its own JVM name to avoid a signature clash.
 */
@JvmName("launchScopeIn")
fun <T> launchScope(
    scope: CoroutineScope,
    block: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
    onFailure: (suspend (Throwable) -> Unit)? = null
): Job = scope.launchScope(block, onSuccess, onFailure)

/**
 * Runs [block] in the scope's own context (the main thread for a screen's lifecycleScope), then
 * hands its result to [onSuccess]; an error of either goes to [onFailure].
 */
fun <T> launchTask(
    scope: CoroutineScope,
    block: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
    onFailure: suspend (Throwable) -> Unit
): Job = scope.launch {
    // mapCatching routes an exception thrown by onSuccess to onFailure too. An exception thrown
    // inside onFailure itself is not caught here.
    runCatching { block() }.mapCatching { onSuccess(it) }.onFailure { onFailure(it) }
}

fun openUrl(context: Context, url: String) {
    // An empty URL does nothing. Any failure to start the VIEW intent, such as no matching app, is
    // caught and reported with a toast.
    if (!TextUtils.isEmpty(url)) {
        try {
            val href = Uri.parse(url)
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = href
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "链接错误或无浏览器", Toast.LENGTH_SHORT).show()
        }
    }
}

fun openNotificationSettings(activity: Activity) {
    val localIntent = Intent()
    try {
        localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        // The package is set both under the provider extra key and under the app_package and
        // app_uid keys, so the same intent carries it under either naming.
        localIntent.putExtra("android.provider.extra.APP_PACKAGE", AppUtils.getAppPackageName())
        localIntent.putExtra("android.provider.extra.CHANNEL_ID", activity.applicationInfo.uid)
        localIntent.putExtra("app_package", AppUtils.getAppPackageName())
        localIntent.putExtra("app_uid", activity.applicationInfo.uid)
        activity.startActivity(localIntent)
    } catch (e: Exception) {
        e.printStackTrace()
        // The fallback reuses the same intent, so the earlier extras stay on it. If this start
        // also fails, the exception is not caught.
        localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        localIntent.data = Uri.fromParts("package", AppUtils.getAppPackageName(), null)
        localIntent.putExtra("package", AppUtils.getAppPackageName())
        activity.startActivity(localIntent)
    }
}

/** Opens the system list where the user lets the app run without battery optimisation. */
fun openBatterySettings(activity: Activity) {
    activity.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
}

/** Formats a duration given in seconds: minutes and seconds below one hour, otherwise hours too. */
fun Long.formatDuration(): String {
    // The input is in seconds. It is formatted in UTC so that no zone offset shifts it.
    val duration = this * 1000
    // The value is in ms here, so 125 s gives "02:05" and 3725 s gives "01:02:05". HH is the hour
    // of the day, so the result is meant for durations under 24 hours.
    val timeFormat = if (duration < 3600000L) "mm:ss" else "HH:mm:ss"
    val formatter = SimpleDateFormat(timeFormat, Locale.getDefault())
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return formatter.format(Date(duration))
}
