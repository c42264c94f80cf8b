/*
 * Bottom dialog that draws content as a QR code and offers three actions. Two of them are passed
 * to a ShareListener, and the third saves a picture of the share layout to the photo album.
 * content must be set before the view is created, because onViewCreated encodes it only once. If
 * listener is null, the two forwarded actions do nothing.
 */
package app.gift

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import app.binding2.DialogShareBinding
import com.journeyapps.barcodescanner.BarcodeEncoder
import app.ext.setDebouncedClickListeners
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import app.ui.base.BaseBottomDialog
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.R

class ShareDialog(mContext: Context) : BaseBottomDialog(mContext) {
    var content = ""
    override fun getLayoutId(): Int = R.layout.dialog_share_layout

    override fun isDraggable(): Boolean = false

    lateinit var binding: DialogShareBinding

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding = DialogShareBinding.bind(view)

        val layoutParams = getRootView().layoutParams
        layoutParams.height = 9999999
        getRootView().layoutParams = layoutParams
        val qrCodeWriter = QRCodeWriter()
        // The matrix is encoded at 1000 by 1000 pixels, and the image view then displays the
        // resulting bitmap.
        val bitMatrix = qrCodeWriter.encode(
            content,
            BarcodeFormat.QR_CODE,
            1000,
            1000
        )
        val bmp = BarcodeEncoder().createBitmap(bitMatrix)
        binding.qrCode.setImageBitmap(bmp)
    }

    override fun setupClickListeners() {
        setDebouncedClickListeners(binding.tivWxChat, binding.tivWxPyq, binding.tivWxSave) {
            when (it) {
                binding.tivWxChat -> {
                    listener?.chat(this)
                }
                binding.tivWxPyq -> {
                    listener?.pyq(this)
                }
                binding.tivWxSave -> {
                    // Captures shareLayout as it is drawn, including the QR code. The capture is
                    // saved as a JPEG at quality 100, and then the dialog shows a toast and
                    // dismisses itself.
                    val bitmap = ImageUtils.view2Bitmap(binding.shareLayout)
                    ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, 100)
                    ToastUtils.showShort("\u5df2\u4fdd\u5b58\u5230\u76f8\u518c")
                    dismiss()
                }
            }
        }
    }

    interface ShareListener {
        fun pyq(dialog: ShareDialog)
        fun chat(dialog: ShareDialog)
    }

    var listener: ShareListener? = null
}
