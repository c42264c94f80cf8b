/*
 * Binds the invite-other screen layout to typed fields for its root, the invite code input, two
 * lists, the submit text and the second tip text. Callers either inflate or bind; bind looks up
 * ten descendants in a fixed order, stops at the first it cannot find and throws a
 * NullPointerException naming that id. Only a layout that contains all ten reaches the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * View binding for the `activity_invite_other` layout.
 */
public final class InviteOtherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText inviteCodeEdit;

  /**
   * Two separate RecyclerViews from ids rv_list and rv_pic; each is checked on its own, so a
   * layout with only one of them still fails bind.
   */
  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final TextView submitText;

  /**
   * Held from tv_tip2; tv_tip and tv_tip3 must also exist for bind to succeed.
   */
  @NonNull
  public final TextView tipText2;

  public InviteOtherBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull EditText etInviteCode, @NonNull LinearLayout lltTip,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvPic, @NonNull TextView tvSubmit,
      @NonNull TextView tvTip, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull TextView tvTipPic) {
    this.rootView = rootView;
    this.inviteCodeEdit = etInviteCode;
    this.listRecycler = rvList;
    this.picRecycler = rvPic;
    this.submitText = tvSubmit;
    this.tipText2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the new root, which bind needs;
    // attaching it afterwards by hand requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteOtherBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Checks follow layout order; if rv_pic and tv_tip3 are both absent the error names rv_pic,
    // the first one reached.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.llt_tip;
      LinearLayout lltTip = ViewBindings.findChildViewById(rootView, id);
      if (lltTip == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip_pic;
      TextView tvTipPic = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPic == null) {
        break missingId;
      }

      // All ten lookups returned non-null; the root cast requires a ConstraintLayout at the top of
      // the layout.
      return new InviteOtherBinding((ConstraintLayout) rootView, appTitleBarLayout, etInviteCode,
          lltTip, rvList, rvPic, tvSubmit, tvTip, tvTip2, tvTip3, tvTipPic);
    }
    // getResourceName converts the id stored just before the break into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
