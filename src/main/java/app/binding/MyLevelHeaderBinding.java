/*
 * Binds item_my_level_header_layout, a ConstraintLayout header with an avatar, a name, current and
 * next level texts, a gap text, a progress bar, two icons and top views. inflate builds the view
 * tree and passes it to bind, which checks twenty-five children in a fixed order and throws on the
 * first one that is absent. The children include status-bar spacers, a guideline, inner layouts
 * and TextImageView entries. The constructor receives all of them and keeps the root plus eleven
 * in public fields, so every field is non-null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.service.view.TextImageView;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @noinspection all
 */
public final class MyLevelHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView currentLevel;

  /**
   * Filled from item_header_tv_level, a different view from currentLevel, which comes from
   * item_header_tv_current_level.
   */
  @NonNull
  public final TextView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nextLevel;

  @NonNull
  public final TextView nextLevelGap;

  /**
   * A plain View found at item_header_v_top; bind asks for no subtype, so any widget under that id
   * passes.
   */
  @NonNull
  public final View itemHeaderVTop;

  @NonNull
  public final ImageView accelerateIcon;

  /**
   * Comes from iv_rich_switch, just as accelerateIcon comes from iv_accelerate; neither is
   * configured here.
   */
  @NonNull
  public final ImageView richSwitchIcon;

  /**
   * Like itemHeaderVTop, typed as View, so the layout may put any widget at v_top_bg.
   */
  @NonNull
  public final View vTopBg;

  /**
   * Parameters follow the order of the lookups in bind. Many neighbours share a type, such as the
   * four TextImageViews and the long run of TextViews, so a reordering that swaps two of them
   * still compiles and silently binds the wrong view.
   */
  public MyLevelHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull FitStatusBarView fsbv2, @NonNull Guideline gl1,
      @NonNull CircleImageView itemHeaderCivAvatar,
      @NonNull ConstraintLayout itemHeaderClCenterLayout,
      @NonNull ConstraintLayout itemHeaderClTopLayout, @NonNull ProgressBar itemHeaderProgressbar,
      @NonNull TextImageView itemHeaderTiChat, @NonNull TextImageView itemHeaderTiDs,
      @NonNull TextImageView itemHeaderTiGift, @NonNull TextImageView itemHeaderTiVideoChat,
      @NonNull TextView itemHeaderTvCurrentLevel, @NonNull TextView itemHeaderTvExplainTitle,
      @NonNull TextView itemHeaderTvExplainTitleSub, @NonNull TextView itemHeaderTvLevel,
      @NonNull TextView itemHeaderTvName, @NonNull TextView itemHeaderTvNextLevel,
      @NonNull TextView itemHeaderTvNextLevelGap, @NonNull TextView itemHeaderTvQuicklyUpgrade,
      @NonNull LinearLayout itemHeaderTvTab, @NonNull TextView itemHeaderTvWealthGradeTable,
      @NonNull View itemHeaderVTop, @NonNull ImageView ivAccelerate,
      @NonNull ImageView ivRichSwitch, @NonNull View vTopBg) {
    // These assignments alone decide which argument becomes which field; for example
    // itemHeaderCivAvatar is exposed as avatar and ivAccelerate as accelerateIcon.
    this.rootView = rootView;
    this.avatar = itemHeaderCivAvatar;
    this.progressBar = itemHeaderProgressbar;
    this.currentLevel = itemHeaderTvCurrentLevel;
    this.level = itemHeaderTvLevel;
    this.name = itemHeaderTvName;
    this.nextLevel = itemHeaderTvNextLevel;
    this.nextLevelGap = itemHeaderTvNextLevelGap;
    this.itemHeaderVTop = itemHeaderVTop;
    this.accelerateIcon = ivAccelerate;
    this.richSwitchIcon = ivRichSwitch;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLevelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLevelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root, not parent, is returned; the attach
    // follows below.
    View root = inflater.inflate(R.layout.item_my_level_header_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLevelHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The two FitStatusBarView children and the Guideline are checked first, so a layout missing
      // one of them reports that id before any header view.
      id = R.id.fsbv;
      // Each lookup is cast to its declared type at the assignment, so a view with the right id
      // but the wrong class throws ClassCastException and never reaches the missing-id path.
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.fsbv2;
      FitStatusBarView fsbv2 = ViewBindings.findChildViewById(rootView, id);
      if (fsbv2 == null) {
        break missingId;
      }

      id = R.id.gl_1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.item_header_civ_avatar;
      CircleImageView itemHeaderCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_header_cl_center_layout;
      ConstraintLayout itemHeaderClCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderClCenterLayout == null) {
        break missingId;
      }

      id = R.id.item_header_cl_top_layout;
      ConstraintLayout itemHeaderClTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderClTopLayout == null) {
        break missingId;
      }

      id = R.id.item_header_progressbar;
      ProgressBar itemHeaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderProgressbar == null) {
        break missingId;
      }

      id = R.id.item_header_ti_chat;
      TextImageView itemHeaderTiChat = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTiChat == null) {
        break missingId;
      }

      id = R.id.item_header_ti_ds;
      TextImageView itemHeaderTiDs = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTiDs == null) {
        break missingId;
      }

      id = R.id.item_header_ti_gift;
      TextImageView itemHeaderTiGift = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTiGift == null) {
        break missingId;
      }

      id = R.id.item_header_ti_video_chat;
      TextImageView itemHeaderTiVideoChat = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTiVideoChat == null) {
        break missingId;
      }

      id = R.id.item_header_tv_current_level;
      TextView itemHeaderTvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.item_header_tv_explain_title;
      TextView itemHeaderTvExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvExplainTitle == null) {
        break missingId;
      }

      id = R.id.item_header_tv_explain_title_sub;
      TextView itemHeaderTvExplainTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvExplainTitleSub == null) {
        break missingId;
      }

      id = R.id.item_header_tv_level;
      TextView itemHeaderTvLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvLevel == null) {
        break missingId;
      }

      id = R.id.item_header_tv_name;
      TextView itemHeaderTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvName == null) {
        break missingId;
      }

      id = R.id.item_header_tv_next_level;
      TextView itemHeaderTvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvNextLevel == null) {
        break missingId;
      }

      id = R.id.item_header_tv_next_level_gap;
      TextView itemHeaderTvNextLevelGap = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvNextLevelGap == null) {
        break missingId;
      }

      id = R.id.item_header_tv_quickly_upgrade;
      TextView itemHeaderTvQuicklyUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvQuicklyUpgrade == null) {
        break missingId;
      }

      id = R.id.item_header_tv_tab;
      // item_header_tv_tab is read as a LinearLayout despite its tv prefix; if the layout places a
      // TextView there, this assignment throws ClassCastException.
      LinearLayout itemHeaderTvTab = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvTab == null) {
        break missingId;
      }

      id = R.id.item_header_tv_wealth_grade_table;
      TextView itemHeaderTvWealthGradeTable = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTvWealthGradeTable == null) {
        break missingId;
      }

      id = R.id.item_header_v_top;
      // Typed as View, so any widget under item_header_v_top satisfies this check.
      View itemHeaderVTop = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderVTop == null) {
        break missingId;
      }

      id = R.id.iv_accelerate;
      ImageView ivAccelerate = ViewBindings.findChildViewById(rootView, id);
      if (ivAccelerate == null) {
        break missingId;
      }

      id = R.id.iv_rich_switch;
      ImageView ivRichSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivRichSwitch == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      View vTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopBg == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list exactly; the root cast requires a
      // ConstraintLayout.
      return new MyLevelHeaderBinding((ConstraintLayout) rootView, fsbv, fsbv2, gl1,
          itemHeaderCivAvatar, itemHeaderClCenterLayout, itemHeaderClTopLayout,
          itemHeaderProgressbar, itemHeaderTiChat, itemHeaderTiDs, itemHeaderTiGift,
          itemHeaderTiVideoChat, itemHeaderTvCurrentLevel, itemHeaderTvExplainTitle,
          itemHeaderTvExplainTitleSub, itemHeaderTvLevel, itemHeaderTvName, itemHeaderTvNextLevel,
          itemHeaderTvNextLevelGap, itemHeaderTvQuicklyUpgrade, itemHeaderTvTab,
          itemHeaderTvWealthGradeTable, itemHeaderVTop, ivAccelerate, ivRichSwitch, vTopBg);
    }
    // Example: with fsbv2 and v_top_bg both absent, the message names fsbv2, the earlier of the
    // two checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
