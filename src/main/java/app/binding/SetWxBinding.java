/*
 * Gives typed access to the activity_set_wx layout. inflate builds the tree and passes the root to
 * bind, which looks up ten required children in a fixed order and throws a NullPointerException
 * naming the first absent id. The binding exposes the ConstraintLayout root, the EditTexts
 * etCallTime and etWx, and the TextViews tvOk and tvTips.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SetWxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCallTime;

  @NonNull
  public final EditText etWx;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTips;

  /**
   * Eleven positional parameters in lookup order, seven of them TextView or EditText, so arguments
   * reordered among them still compile but wire the wrong views.
   */
  public SetWxBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ConstraintLayout clt_et, @NonNull EditText etCallTime, @NonNull EditText etWx,
      @NonNull ScrollView scTip, @NonNull TextView tvCallTime,
      @NonNull TextView tvOk, @NonNull TextView tvTip, @NonNull TextView tvUnit,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.etCallTime = etCallTime;
    this.etWx = etWx;
    this.tvOk = tvOk;
    // tvTips takes tvTip, the view bound from R.id.tv_tip, and is the only assignment whose field
    // and parameter names differ.
    this.tvTips = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_set_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetWxBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      // clt_et is a ConstraintLayout child separate from the root; findChildViewById searches only
      // beneath rootView, so the root's own id is never matched here.
      id = R.id.clt_et;
      ConstraintLayout clt_et = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clt_et == null) {
        break missingId;
      }

      id = R.id.et_call_time;
      // Both EditText lookups cast, so a TextView declared under et_call_time or et_wx causes
      // ClassCastException instead of the missing-view message.
      EditText etCallTime = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCallTime == null) {
        break missingId;
      }

      id = R.id.et_wx;
      EditText etWx = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWx == null) {
        break missingId;
      }

      id = R.id.sc_tip;
      // The cast requires sc_tip to be a ScrollView or subclass.
      ScrollView scTip = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scTip == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      TextView tvCallTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout; the arguments follow
      // lookup order.
      return new SetWxBinding((ConstraintLayout) rootView, appTitleBarLayout, clt_et, etCallTime,
          etWx, scTip, tvCallTime, tvOk, tvTip, tvUnit, tvWx);
    }
    // If tv_ok and tv_unit are both absent, id still holds tv_ok, since its check runs first and
    // breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
