/*
 * Wraps the views of the live_activity_evaluate layout in one object, with a final field for each
 * kept view, so callers reach them without repeated lookups. Callers either inflate the layout
 * through an inflate overload, which always ends in bind, or call bind on a view tree they already
 * hold. bind looks up each required id in a fixed order and builds the binding only when every one
 * is present. The first absent id stops the search and is reported by resource name in a
 * NullPointerException. Fields are set once in the constructor, so an instance keeps pointing at
 * the same view tree for its whole life.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.live.R;
import com.bririlor.service.view.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EvaluateBinding implements ViewBinding {

  /**
   * The same view that was passed to bind; bind casts it to ConstraintLayout, so a root of another
   * type fails with a ClassCastException, and only after all child lookups have passed.
   */
  public final ConstraintLayout rootView;

  public final CircleImageView civAvatar;

  public final ImageView ivGender;

  /**
   * Typed as ConstraintLayout rather than ImageView, so image setters are not available on it;
   * treat it as a container.
   */
  public final ConstraintLayout ivAuth;

  public final ImageView ivBad;

  public final ImageView ivLike;

  public final LinearLayout airAge;

  public final RecyclerView rcvBad;

  public final RecyclerView rcvGood;

  public final TextView tvAge;

  public final TextView tvBad;

  public final TextView tvHangUpHint;

  public final TextView tvId;

  public final TextView tvLike;

  public final TextView tvName;

  public final TextView tvSubmit;

  public final TextView tvDuration;

  // Some of the passed views are only required to exist and are not kept.
  public EvaluateBinding(ConstraintLayout rootView, TitleBar appTitleBarLayout,
      CircleImageView civAvatar, ImageView ivAgeIcon, ConstraintLayout ivAuth, ImageView ivBad,
      ImageView ivLike, ImageView ivZhenren, LinearLayout llAgeLayout, LinearLayout llInfoLayout,
      LinearLayout lltGoodBad, RecyclerView rcvBad, RecyclerView rcvGood, TextView tvAge,
      TextView tvBad, TextView tvEvaluateText, TextView tvHangUpHint, TextView tvId,
      TextView tvLike, TextView tvName, TextView tvSubmit, TextView tvTalkInfo) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    // Field names and view ids differ here and below: ivGender holds the iv_age_icon view, airAge
    // the ll_age_layout view, and tvDuration the tv_talk_info view, so search the layout by id
    // rather than by field name.
    this.ivGender = ivAgeIcon;
    this.ivAuth = ivAuth;
    this.ivBad = ivBad;
    this.ivLike = ivLike;
    this.airAge = llAgeLayout;
    this.rcvBad = rcvBad;
    this.rcvGood = rcvGood;
    this.tvAge = tvAge;
    this.tvBad = tvBad;
    this.tvHangUpHint = tvHangUpHint;
    this.tvId = tvId;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvDuration = tvTalkInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root handed to bind, which is the inflated layout's top view when one of
    // the inflate overloads was used.
    return rootView;
  }

  @NonNull
  public static EvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent, while a given parent still supplies layout params; a true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.live_activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same checks as any external tree, so a layout missing a
    // required id fails here too.
    return bind(root);
  }

  @NonNull
  public static EvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup stores its id and breaks out to the throw below, and
    // reaching the return inside means all ids were found; because the order is fixed, only the
    // first missing view is named when several are absent, starting with app_title_bar_layout.
    missingId: {
      // Looked up only to require its presence, since the constructor does not keep it;
      // iv_zhenren, ll_info_layout, llt_good_bad and tv_evaluate_text are checked the same way and
      // dropped.
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_title_bar_layout);
      if (appTitleBarLayout == null) {
        id = R.id.app_title_bar_layout;
        break missingId;
      }

      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, R.id.civ_avatar);
      if (civAvatar == null) {
        id = R.id.civ_avatar;
        break missingId;
      }

      ImageView ivAgeIcon = ViewBindings.findChildViewById(rootView, R.id.iv_age_icon);
      if (ivAgeIcon == null) {
        id = R.id.iv_age_icon;
        break missingId;
      }

      // findChildViewById returns a generic type, so if iv_auth in the layout is not a
      // ConstraintLayout, this assignment throws ClassCastException rather than reporting a
      // missing id.
      ConstraintLayout ivAuth = ViewBindings.findChildViewById(rootView, R.id.iv_auth);
      if (ivAuth == null) {
        id = R.id.iv_auth;
        break missingId;
      }

      ImageView ivBad = ViewBindings.findChildViewById(rootView, R.id.iv_bad);
      if (ivBad == null) {
        id = R.id.iv_bad;
        break missingId;
      }

      ImageView ivLike = ViewBindings.findChildViewById(rootView, R.id.iv_like);
      if (ivLike == null) {
        id = R.id.iv_like;
        break missingId;
      }

      ImageView ivZhenren = ViewBindings.findChildViewById(rootView, R.id.iv_zhenren);
      if (ivZhenren == null) {
        id = R.id.iv_zhenren;
        break missingId;
      }

      LinearLayout llAgeLayout = ViewBindings.findChildViewById(rootView, R.id.ll_age_layout);
      if (llAgeLayout == null) {
        id = R.id.ll_age_layout;
        break missingId;
      }

      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, R.id.ll_info_layout);
      if (llInfoLayout == null) {
        id = R.id.ll_info_layout;
        break missingId;
      }

      LinearLayout lltGoodBad = ViewBindings.findChildViewById(rootView, R.id.llt_good_bad);
      if (lltGoodBad == null) {
        id = R.id.llt_good_bad;
        break missingId;
      }

      RecyclerView rcvBad = ViewBindings.findChildViewById(rootView, R.id.rcv_bad);
      if (rcvBad == null) {
        id = R.id.rcv_bad;
        break missingId;
      }

      RecyclerView rcvGood = ViewBindings.findChildViewById(rootView, R.id.rcv_good);
      if (rcvGood == null) {
        id = R.id.rcv_good;
        break missingId;
      }

      TextView tvAge = ViewBindings.findChildViewById(rootView, R.id.tv_age);
      if (tvAge == null) {
        id = R.id.tv_age;
        break missingId;
      }

      TextView tvBad = ViewBindings.findChildViewById(rootView, R.id.tv_bad);
      if (tvBad == null) {
        id = R.id.tv_bad;
        break missingId;
      }

      TextView tvEvaluateText = ViewBindings.findChildViewById(rootView, R.id.tv_evaluate_text);
      if (tvEvaluateText == null) {
        id = R.id.tv_evaluate_text;
        break missingId;
      }

      TextView tvHangUpHint = ViewBindings.findChildViewById(rootView, R.id.tv_hang_up_hint);
      if (tvHangUpHint == null) {
        id = R.id.tv_hang_up_hint;
        break missingId;
      }

      TextView tvId = ViewBindings.findChildViewById(rootView, R.id.tv_id);
      if (tvId == null) {
        id = R.id.tv_id;
        break missingId;
      }

      TextView tvLike = ViewBindings.findChildViewById(rootView, R.id.tv_like);
      if (tvLike == null) {
        id = R.id.tv_like;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
      if (tvSubmit == null) {
        id = R.id.tv_submit;
        break missingId;
      }

      TextView tvTalkInfo = ViewBindings.findChildViewById(rootView, R.id.tv_talk_info);
      if (tvTalkInfo == null) {
        id = R.id.tv_talk_info;
        break missingId;
      }

      // Arguments are positional and several neighbours share a type, so a swapped pair would
      // still compile but fill the wrong fields; keep this order in step with the constructor's
      // parameter list.
      return new EvaluateBinding((ConstraintLayout) rootView, appTitleBarLayout, civAvatar,
          ivAgeIcon, ivAuth, ivBad, ivLike, ivZhenren, llAgeLayout, llInfoLayout, lltGoodBad,
          rcvBad, rcvGood, tvAge, tvBad, tvEvaluateText, tvHangUpHint, tvId, tvLike, tvName,
          tvSubmit, tvTalkInfo);
    }
    // Reached only through a break, so id always holds the first missing view's id, turned here
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
