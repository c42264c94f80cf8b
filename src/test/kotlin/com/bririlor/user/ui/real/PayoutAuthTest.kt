/*
 * Drives the payout screens reached from the auth center (ID card photos, real-person selfie, bank
 * card, Alipay account) and checks what the server ends up holding. verifiedUser first marks the
 * signed-in user's payout record as real-name verified, so these screens accept the user. openFrom
 * then taps an auth-center item until the page behind it starts. Photo steps write a small PNG
 * into the cache directory and hand it straight to PictureSelectionConfig.listener, as though the
 * picker had returned it. The assertions read uploaded objects, submitted records and payout
 * fields on the server, then check the visible state of the screen.
 */
package com.bririlor.user.ui.real

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import app.router.PageRouter
import com.bririlor.user.R
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.JobTest
import testing.shownDialog
import testing.startedScreen
import testing.tap
import testing.toastText
import java.io.File

/** ID card photos, bank card and Alipay account, each reached from the auth center as the app reaches it. */
@RunWith(RobolectricTestRunner::class)
class PayoutAuthTest : JobTest() {

    /**
     * Signs in and reads the user id from the user index with the returned token; `!!` fails at
     * once if sign-in gave no token. It then fills the server's payout record for that id with a
     * name and ID number and sets it to verified. The id is returned so the test can query server
     * state for that user.
     */
    private fun verifiedUser(phone: String): Long {
        val token = signIn(phone).token!!
        val uid = call("api/user/index", token).getLong("id")
        server.finance.payout(uid).apply {
            realName = "张三"
            idCardNumber = "11010519491231002X"
            realNameVerified = true
        }
        return uid
    }

    /** Taps an item of the open auth center until the page it leads to starts (the first taps wait for the auth state). */
    private fun openFrom(center: Activity, item: Int): Activity {
        // peekNextStartedActivity leaves the started intent queued, so startedScreen() can still
        // take it once the loop ends.
        idleUntil {
            tap(center.findViewById<View>(item))
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
        }
        return startedScreen().get()
    }

    @Test
    fun idCardPhotosAreUploadedAndHandedIn() {
        val uid = verifiedUser("13800000061")
        // The photo and selfie flows go through camera and storage, so the permissions are granted
        // before the flow starts rather than met as a request halfway through.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PageRouter.openAuthCenter()
        val sfz = openFrom(startedScreen().get(), R.id.llt_sfz)
        // both sides are needed before anything is handed in
        tap(sfz.findViewById(R.id.tv_auth))
        assertEquals("请上传身份证人像面", toastText())

        // Each slot gets its own file name, so the front and back uploads come from two separate
        // files.
        for ((slot, name) in listOf(R.id.iv_z_sfz to "front.png", R.id.iv_f_sfz to "back.png")) {
            val picture = File(RuntimeEnvironment.getApplication().cacheDir, name)
            // A 60×40 bitmap is enough to give the upload real image bytes; PNG is lossless, so
            // the quality value of 100 has no effect.
            picture.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The object count is taken before the pick, so the wait below can require exactly one
            // new stored object for this slot.
            val stored = server.storage.objects.size
            // the picker ignores an opening within 800 ms of its last one (a double tap to it) and keeps the other
            // slot's listener: tap again, as a user would, until its screen starts (and is taken off the started ones)
            idleUntil {
                tap(sfz.findViewById(slot))
                tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo))
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null
            }
            // The picker's result is delivered through its static listener, with realPath and path
            // both pointing at the file just written.
            PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = picture.path; path = picture.path }))
            // the loader stays until the server's address for the photo is back
            idleUntil { server.storage.objects.size == stored + 1 && !ShadowDialog.getLatestDialog().isShowing }
        }
        tap(sfz.findViewById(R.id.tv_auth))
        // The wait ends once the server holds an ID-card record for this user.
        idleUntil { server.settings.idCards[uid] != null }
        // single() fails if the submit produced zero records or more than one.
        val card = server.settings.idCards[uid]!!.single()
        // The saved address is a full URL that ends with the storage key, so the check is endsWith
        // rather than equality.
        assertTrue(card.toString(), server.storage.objects.keys.any { card["front_url"]!!.endsWith(it) })
        assertTrue(card.toString(), server.storage.objects.keys.any { card["back_url"]!!.endsWith(it) })
        // Different front and back addresses show that each slot uploaded its own photo instead of
        // one photo being reused for both.
        assertFalse(card["front_url"] == card["back_url"])
        assertEquals(RealSfzAuthStateActivity::class.java.name, startedScreen().get().javaClass.name)
    }

    @Test
    fun aRealPersonSelfieReachesTheServerWhichCannotCompareAndRefuses() {
        val uid = verifiedUser("13800000064")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PageRouter.openAuthCenter()
        // The selfie flow needs the same permissions as the ID-card flow, so they are granted
        // before the real-person item is opened.
        val person = openFrom(startedScreen().get(), R.id.ll_real_person_auth_layout)
        val selfie = File(RuntimeEnvironment.getApplication().cacheDir, "selfie.png")
        selfie.outputStream().use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Tapping the auth button starts the capture; the result arrives below as a cropped path
        // (cutPath), not as realPath.
        tap(person.findViewById(R.id.tv_auth))
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { cutPath = selfie.path; path = selfie.path }))
        idleUntil { toastText() == "人脸比对未通过" }
        // The refused comparison still leaves one selfie address recorded for the user, and that
        // address points at an object that was actually stored.
        val sent = server.settings.selfies[uid]!!.single()
        assertTrue(sent, server.storage.objects.keys.any { sent.endsWith(it) })
        assertFalse(server.finance.payout(uid).realPersonVerified)
        // After the refusal the screen does not finish, and the user stays unverified for the real
        // person check.
        assertFalse(person.isFinishing)
    }

    @Test
    fun aBoundBankCardShowsInItsFormAndOnWithdrawAndAMalformedNumberIsRefused() {
        val uid = verifiedUser("13800000062")
        PageRouter.openAuthCenter()
        val center = startedScreen().get()
        val form = openFrom(center, R.id.llt_card)
        form.findViewById<EditText>(R.id.et_name).setText("张三")
        form.findViewById<EditText>(R.id.et_id_card).setText("11010519491231002x")
        // The spaced, eight-digit number is refused: nothing is bound, so bankCardNumber stays the
        // empty string and the field stays editable.
        form.findViewById<EditText>(R.id.et_bank_card).setText("6222 0212")
        form.findViewById<EditText>(R.id.et_bank_name).setText("工商银行")
        form.findViewById<EditText>(R.id.et_bank_phone).setText("13800000062")
        tap(form.findViewById(R.id.tv_commit))
        idleUntil { toastText() == "银行卡号格式不正确" }
        assertEquals("", server.finance.payout(uid).bankCardNumber)
        assertTrue(form.findViewById<EditText>(R.id.et_bank_card).isEnabled)

        // The same form is resubmitted with a 19-digit number, which the server accepts.
        form.findViewById<EditText>(R.id.et_bank_card).setText("6222021234567890123")
        tap(form.findViewById(R.id.tv_commit))
        // once bound, the form shows the card as the server keeps it and is locked
        idleUntil { !form.findViewById<EditText>(R.id.et_bank_card).isEnabled }
        assertEquals("6222021234567890123", form.findViewById<EditText>(R.id.et_bank_card).text.toString())
        assertEquals("工商银行", server.finance.payout(uid).bankName)

        PageRouter.openWithdraw(false)
        val withdraw = startedScreen().get()
        // The withdraw screen marks the bound bank card as the chosen payout method and leaves the
        // Alipay mark hidden.
        idleUntil { withdraw.findViewById<View>(R.id.iv_card_choose).visibility == View.VISIBLE }
        assertEquals(View.GONE, withdraw.findViewById<View>(R.id.iv_ali_choose).visibility)
    }

    @Test
    fun anAlipayAccountBoundFromTheWithdrawPromptShowsInTheAuthCenter() {
        val uid = verifiedUser("13800000063")
        PageRouter.openWithdraw(false)
        val withdraw = startedScreen().get()
        // nothing bound yet: the screen sends the user to the auth center
        idleUntil { withdraw.supportFragmentManagerHasDialog() }
        // Confirming the prompt starts the auth center, and the test picks up that screen next.
        tap(shownDialog(withdraw).findViewById(R.id.tv_confirm))
        // The controller is kept so the same center can later be paused and resumed.
        val centerController = startedScreen()
        val center = centerController.get()
        // the mark shows until the center's data arrives with no account in it
        idleUntil { center.findViewById<View>(R.id.iv_ali_auth_status).visibility == View.GONE }
        val form = openFrom(center, R.id.llt_ali)
        form.findViewById<EditText>(R.id.et_name).setText("张三")
        form.findViewById<EditText>(R.id.et_id_card).setText("11010519491231002X")
        form.findViewById<EditText>(R.id.et_ali_num).setText("zhangsan@example.com")
        form.findViewById<EditText>(R.id.et_phone_number).setText("13800000063")
        tap(form.findViewById(R.id.tv_commit))
        idleUntil { !form.findViewById<EditText>(R.id.et_ali_num).isEnabled }
        assertEquals("zhangsan@example.com", server.finance.payout(uid).alipayAccount)

        // back on the auth center, the Alipay item shows as bound
        centerController.pause().resume()
        idleUntil { center.findViewById<View>(R.id.iv_ali_auth_status).visibility == View.VISIBLE }
        // Once the account is bound, the status mark shows and the item's state text is hidden.
        assertEquals(View.GONE, center.findViewById<View>(R.id.tv_ali_state).visibility)
    }

    /**
     * Looks for a DialogFragment among the support fragment manager's fragments. The cast throws
     * ClassCastException if the screen is not a FragmentActivity.
     */
    private fun Activity.supportFragmentManagerHasDialog() =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .any { it is androidx.fragment.app.DialogFragment }
}
