/*
 * Binds the dialog_share_layout views inside a ConstraintLayout root: a QR-code ImageView, a
 * LinearLayout, a ConstraintLayout, two TextViews and three TextImageView items. Either inflate
 * overload creates the tree and passes the root to bind, which requires all eight children in a
 * fixed order and throws on the first missing one. Only the QR image, the ConstraintLayout and the
 * three TextImageView items are kept, under field names that partly differ from their ids.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;
import com.bririlor.service.view.TextImageView;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextImageView tivWxChat;

  @NonNull
  public final TextImageView tivWxPyq;

  @NonNull
  public final TextImageView tivWxSave;

  public DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llSave, @NonNull ConstraintLayout rlShare,
      @NonNull TextView tiShareTitleSub, @NonNull TextImageView tivWxChat,
      @NonNull TextImageView tivWxPyq, @NonNull TextImageView tivWxSave,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    // ivQrcode is stored as qrCode, and rlShare (id rl_share) is stored as shareLayout, so
    // searching for the id names will not find these fields.
    this.qrCode = ivQrcode;
    this.shareLayout = rlShare;
    this.tivWxChat = tivWxChat;
    this.tivWxPyq = tivWxPyq;
    this.tivWxSave = tivWxSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // ll_save, ti_share_title_sub and tv_share_title must exist for bind to succeed, even though
      // no field holds them.
      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.rl_share;
      ConstraintLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.ti_share_title_sub;
      TextView tiShareTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tiShareTitleSub == null) {
        break missingId;
      }

      // The three TextImageView lookups run tiv_wx_chat, tiv_wx_pyq, tiv_wx_save in turn, so if
      // all three are missing the message names tiv_wx_chat.
      id = R.id.tiv_wx_chat;
      TextImageView tivWxChat = ViewBindings.findChildViewById(rootView, id);
      if (tivWxChat == null) {
        break missingId;
      }

      id = R.id.tiv_wx_pyq;
      TextImageView tivWxPyq = ViewBindings.findChildViewById(rootView, id);
      if (tivWxPyq == null) {
        break missingId;
      }

      id = R.id.tiv_wx_save;
      TextImageView tivWxSave = ViewBindings.findChildViewById(rootView, id);
      if (tivWxSave == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new DialogShareBinding((ConstraintLayout) rootView, ivQrcode, llSave, rlShare,
          tiShareTitleSub, tivWxChat, tivWxPyq, tivWxSave, tvShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
