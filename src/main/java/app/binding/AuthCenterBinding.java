/*
 * Binds the views of the auth center layout to typed fields, so callers reach its status icons,
 * status texts and row containers without repeated lookups. Callers get an instance from one of
 * the two inflate methods, which build the layout and pass it to bind, or from bind directly on a
 * root that is already inflated. bind looks up each required child by id in a fixed order and, at
 * the first one it cannot find, throws with that view's resource name. Only when all seventeen
 * children are present does it call the constructor. The fields are final and set once, so an
 * instance never changes the views it points at.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * View binding for the `activity_auth_center_new` layout.
 */
public final class AuthCenterBinding implements ViewBinding {
  /**
   * The inflated layout root, which bind casts to RelativeLayout; a root of another type fails
   * that cast with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Status icons for the four auth rows; each is a descendant of rootView found by id in bind, so
   * none is null once bind returns.
   */
  @NonNull
  public final ImageView ivAliAuthStatus;

  @NonNull
  public final ImageView ivBankAuthStatus;

  @NonNull
  public final ImageView ivRealNameAuthStatus;

  @NonNull
  public final ImageView ivRealPersonAuthStatus;

  /**
   * Row containers, each assigned once from the matching constructor argument.
   */
  @NonNull
  public final LinearLayout llRealNameAuthLayout;

  @NonNull
  public final LinearLayout llRealPersonAuthLayout;

  @NonNull
  public final LinearLayout lltAli;

  @NonNull
  public final LinearLayout lltCard;

  @NonNull
  public final LinearLayout lltSfz;

  /**
   * Status texts paired with the icons above; the binding itself never writes to them.
   */
  @NonNull
  public final TextView tvAliState;

  @NonNull
  public final TextView tvCardState;

  @NonNull
  public final TextView tvRealNameAuthStatus;

  @NonNull
  public final TextView tvRealPersonAuthStatus;

  /**
   * Receives the views in bind's lookup order; calling it directly skips bind's presence checks,
   * so the caller must then keep the non-null annotations true.
   */
  public AuthCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBar titleBar,
      @NonNull ConstraintLayout clBg,
      @NonNull ImageView aliAuthStatusImage,
      @NonNull ImageView bankAuthStatusImage,
      @NonNull ImageView realNameAuthStatusImage,
      @NonNull ImageView realPersonAuthStatusImage,
      @NonNull ImageView sfzStateImage,
      @NonNull LinearLayout realNameAuthLayout,
      @NonNull LinearLayout realPersonAuthLayout,
      @NonNull LinearLayout aliAuthLayout,
      @NonNull LinearLayout cardAuthLayout,
      @NonNull LinearLayout sfzLayout,
      @NonNull TextView aliStateText,
      @NonNull TextView cardStateText,
      @NonNull TextView realNameAuthStatusText,
      @NonNull TextView realPersonAuthStatusText,
      @NonNull TextView sfzStateText) {
    this.rootView = rootView;
    this.ivAliAuthStatus = aliAuthStatusImage;
    this.ivBankAuthStatus = bankAuthStatusImage;
    this.ivRealNameAuthStatus = realNameAuthStatusImage;
    this.ivRealPersonAuthStatus = realPersonAuthStatusImage;
    this.llRealNameAuthLayout = realNameAuthLayout;
    this.llRealPersonAuthLayout = realPersonAuthLayout;
    this.lltAli = aliAuthLayout;
    this.lltCard = cardAuthLayout;
    this.lltSfz = sfzLayout;
    this.tvAliState = aliStateText;
    this.tvCardState = cardStateText;
    this.tvRealNameAuthStatus = realNameAuthStatusText;
    this.tvRealPersonAuthStatus = realPersonAuthStatusText;
  }

  /**
   * Returns the very object passed to the constructor, so this is the view to place on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is built with no parent and stays detached,
   * so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static AuthCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams for the root, while false makes inflate
    // return the new root instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_auth_center_new, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthCenterBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Lookups run in the layout's declared order, so with both iv_bank_auth_status and
    // tv_card_state absent the message names iv_bank_auth_status, the earlier check.
    missingId: {
      id = R.id.app_title_bar_layout;
      // findChildViewById searches the descendants of rootView and returns null when no view there
      // carries the id.
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_ali_auth_status;
      ImageView ivAliAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAliAuthStatus == null) {
        break missingId;
      }

      id = R.id.iv_bank_auth_status;
      ImageView ivBankAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBankAuthStatus == null) {
        break missingId;
      }

      id = R.id.iv_real_name_auth_status;
      ImageView ivRealNameAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRealNameAuthStatus == null) {
        break missingId;
      }

      id = R.id.iv_real_person_auth_status;
      ImageView ivRealPersonAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPersonAuthStatus == null) {
        break missingId;
      }

      id = R.id.iv_sfz_state;
      ImageView ivSfzState = ViewBindings.findChildViewById(rootView, id);
      if (ivSfzState == null) {
        break missingId;
      }

      id = R.id.ll_real_name_auth_layout;
      LinearLayout llRealNameAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRealNameAuthLayout == null) {
        break missingId;
      }

      id = R.id.ll_real_person_auth_layout;
      LinearLayout llRealPersonAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRealPersonAuthLayout == null) {
        break missingId;
      }

      id = R.id.llt_ali;
      LinearLayout lltAli = ViewBindings.findChildViewById(rootView, id);
      if (lltAli == null) {
        break missingId;
      }

      id = R.id.llt_card;
      LinearLayout lltCard = ViewBindings.findChildViewById(rootView, id);
      if (lltCard == null) {
        break missingId;
      }

      id = R.id.llt_sfz;
      LinearLayout lltSfz = ViewBindings.findChildViewById(rootView, id);
      if (lltSfz == null) {
        break missingId;
      }

      id = R.id.tv_ali_state;
      TextView tvAliState = ViewBindings.findChildViewById(rootView, id);
      if (tvAliState == null) {
        break missingId;
      }

      id = R.id.tv_card_state;
      TextView tvCardState = ViewBindings.findChildViewById(rootView, id);
      if (tvCardState == null) {
        break missingId;
      }

      id = R.id.tv_real_name_auth_status;
      TextView tvRealNameAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_real_person_auth_status;
      TextView tvRealPersonAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPersonAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_sfz_state;
      TextView tvSfzState = ViewBindings.findChildViewById(rootView, id);
      if (tvSfzState == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new AuthCenterBinding((RelativeLayout) rootView, appTitleBarLayout, clBg,
          ivAliAuthStatus, ivBankAuthStatus, ivRealNameAuthStatus, ivRealPersonAuthStatus,
          ivSfzState, llRealNameAuthLayout, llRealPersonAuthLayout, lltAli, lltCard, lltSfz,
          tvAliState, tvCardState, tvRealNameAuthStatus, tvRealPersonAuthStatus, tvSfzState);
    }
    // getResourceName turns the int id stored before the break into a readable resource name, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
