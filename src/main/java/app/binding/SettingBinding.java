/*
 * Binds the activity_setting layout, whose root must be a ScrollView, to fifteen RelativeLayout
 * rows, two SwitchCompat toggles, two text views and two mask views. inflate produces the root,
 * and bind resolves twenty-six children by id in alphabetical id order, stopping at the first
 * absent one and throwing a NullPointerException named after it. Only a complete lookup reaches
 * the constructor, which keeps twenty-one of the children in fields. The title bar, version arrow,
 * debug, dnd and personalise views must exist but have no field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * 设置页
 */
public final class SettingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Field names drop the rl_ or rlt_ prefix of their ids. For example, aboutLayout holds
   * rl_about_layout, inviteLayout holds rl_invite, and privacyManagerLayout holds
   * rlt_privacy_manager.
   */
  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout accountSafetyLayout;

  @NonNull
  public final RelativeLayout blackListLayout;

  @NonNull
  public final RelativeLayout clearCacheLayout;

  @NonNull
  public final RelativeLayout exitLayout;

  @NonNull
  public final RelativeLayout feedBackLayout;

  @NonNull
  public final RelativeLayout invisibleLayout;

  @NonNull
  public final RelativeLayout inviteLayout;

  @NonNull
  public final RelativeLayout invite2Layout;

  @NonNull
  public final RelativeLayout notificationSettingsLayout;

  @NonNull
  public final RelativeLayout permissionSettingLayout;

  @NonNull
  public final RelativeLayout reluanchLayout;

  @NonNull
  public final RelativeLayout versionLayout;

  @NonNull
  public final RelativeLayout youthModeLayout;

  /**
   * Comes from rlt_privacy_manager. The sibling rlt_personalise row is looked up but not kept in a
   * field, while its switch is.
   */
  @NonNull
  public final RelativeLayout privacyManagerLayout;

  /**
   * switchDnd is exposed, while its row rl_dnd is only checked for presence in bind.
   */
  @NonNull
  public final SwitchCompat switchDnd;

  @NonNull
  public final SwitchCompat switchPersonalise;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * viewMask and viewMask2 hold ids view_mask and view_mask2. They are typed as plain View, so a
   * view of any class there satisfies the lookup.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final View viewMask2;

  /**
   * Parameters mirror bind's lookup order. appTitleBarLayout, ivVersionArrows, rlDebugLayout,
   * rlDnd and rltPersonalise are accepted but not assigned to fields.
   */
  public SettingBinding(@NonNull ScrollView rootView, @NonNull TitleBar appTitleBarLayout,
      @NonNull ImageView ivVersionArrows, @NonNull RelativeLayout rlAboutLayout,
      @NonNull RelativeLayout rlAccountSafetyLayout, @NonNull RelativeLayout rlBlackListLayout,
      @NonNull RelativeLayout rlClearCacheLayout, @NonNull RelativeLayout rlDebugLayout,
      @NonNull RelativeLayout rlDnd, @NonNull RelativeLayout rlExitLayout,
      @NonNull RelativeLayout rlFeedBackLayout, @NonNull RelativeLayout rlInvisibleLayout,
      @NonNull RelativeLayout rlInvite, @NonNull RelativeLayout rlInvite2,
      @NonNull RelativeLayout rlNotificationSettingsLayout,
      @NonNull RelativeLayout rlPermissionSetting, @NonNull RelativeLayout rlReluanch,
      @NonNull RelativeLayout rlVersionLayout, @NonNull RelativeLayout rlYouthModeLayout,
      @NonNull RelativeLayout rltPersonalise, @NonNull RelativeLayout rltPrivacyManager,
      @NonNull SwitchCompat switchDnd, @NonNull SwitchCompat switchPersonalise,
      @NonNull TextView tvCacheSize, @NonNull TextView tvVersion, @NonNull View vMask,
      @NonNull View vMask2) {
    // Only rootView and the twenty-one exposed children are stored. The fields are final, so the
    // binding's references never change after construction.
    this.rootView = rootView;
    this.aboutLayout = rlAboutLayout;
    this.accountSafetyLayout = rlAccountSafetyLayout;
    this.blackListLayout = rlBlackListLayout;
    this.clearCacheLayout = rlClearCacheLayout;
    this.exitLayout = rlExitLayout;
    this.feedBackLayout = rlFeedBackLayout;
    this.invisibleLayout = rlInvisibleLayout;
    this.inviteLayout = rlInvite;
    this.invite2Layout = rlInvite2;
    this.notificationSettingsLayout = rlNotificationSettingsLayout;
    this.permissionSettingLayout = rlPermissionSetting;
    this.reluanchLayout = rlReluanch;
    this.versionLayout = rlVersionLayout;
    this.youthModeLayout = rlYouthModeLayout;
    this.privacyManagerLayout = rltPrivacyManager;
    this.switchDnd = switchDnd;
    this.switchPersonalise = switchPersonalise;
    this.tvCacheSize = tvCacheSize;
    this.tvVersion = tvVersion;
    this.viewMask = vMask;
    this.viewMask2 = vMask2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView given to the constructor, which is the view bind received.
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ScrollView root, not parent, is what bind receives. parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return SettingBinding.bind(root);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated detached and has no container to resolve its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // 任一子视图缺失时跳出代码块，按缺失的 id 抛出异常
    int id;
    // Every step assigns id first and breaks at the first null, so id names the earliest missing
    // view in lookup order. For example, if rl_debug_layout and tv_version are both absent,
    // rl_debug_layout is reported, because it is checked seventh and tv_version twenty-fourth.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_version_arrows;
      ImageView ivVersionArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionArrows == null) {
        break missingId;
      }

      // The fifteen exposed rows, from rl_about_layout to rlt_privacy_manager, are looked up as
      // RelativeLayout. A different view class under one of these ids would fail the assignment
      // with ClassCastException rather than return null.
      id = R.id.rl_about_layout;
      RelativeLayout rlAboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutLayout == null) {
        break missingId;
      }

      id = R.id.rl_account_safety_layout;
      RelativeLayout rlAccountSafetyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountSafetyLayout == null) {
        break missingId;
      }

      id = R.id.rl_black_list_layout;
      RelativeLayout rlBlackListLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBlackListLayout == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache_layout;
      RelativeLayout rlClearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCacheLayout == null) {
        break missingId;
      }

      // rl_debug_layout is mandatory here even though the binding exposes no field for it. The
      // layout must contain it, or bind throws.
      id = R.id.rl_debug_layout;
      RelativeLayout rlDebugLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDebugLayout == null) {
        break missingId;
      }

      id = R.id.rl_dnd;
      RelativeLayout rlDnd = ViewBindings.findChildViewById(rootView, id);
      if (rlDnd == null) {
        break missingId;
      }

      id = R.id.rl_exit_layout;
      RelativeLayout rlExitLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlExitLayout == null) {
        break missingId;
      }

      id = R.id.rl_feed_back_layout;
      RelativeLayout rlFeedBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedBackLayout == null) {
        break missingId;
      }

      id = R.id.rl_invisible_layout;
      RelativeLayout rlInvisibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInvisibleLayout == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rl_invite2;
      RelativeLayout rlInvite2 = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite2 == null) {
        break missingId;
      }

      id = R.id.rl_notification_settings_layout;
      RelativeLayout rlNotificationSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationSettingsLayout == null) {
        break missingId;
      }

      id = R.id.rl_permission_setting;
      RelativeLayout rlPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionSetting == null) {
        break missingId;
      }

      id = R.id.rl_reluanch;
      RelativeLayout rlReluanch = ViewBindings.findChildViewById(rootView, id);
      if (rlReluanch == null) {
        break missingId;
      }

      id = R.id.rl_version_layout;
      RelativeLayout rlVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVersionLayout == null) {
        break missingId;
      }

      id = R.id.rl_youth_mode_layout;
      RelativeLayout rlYouthModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlYouthModeLayout == null) {
        break missingId;
      }

      id = R.id.rlt_personalise;
      RelativeLayout rltPersonalise = ViewBindings.findChildViewById(rootView, id);
      if (rltPersonalise == null) {
        break missingId;
      }

      id = R.id.rlt_privacy_manager;
      RelativeLayout rltPrivacyManager = ViewBindings.findChildViewById(rootView, id);
      if (rltPrivacyManager == null) {
        break missingId;
      }

      // Both switches are required. A layout missing switch_dnd fails here even if rl_dnd was
      // found.
      id = R.id.switch_dnd;
      SwitchCompat switchDnd = ViewBindings.findChildViewById(rootView, id);
      if (switchDnd == null) {
        break missingId;
      }

      id = R.id.switch_personalise;
      SwitchCompat switchPersonalise = ViewBindings.findChildViewById(rootView, id);
      if (switchPersonalise == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.view_mask2;
      View vMask2 = ViewBindings.findChildViewById(rootView, id);
      if (vMask2 == null) {
        break missingId;
      }

      // Casting requires the inflated or passed root to be a ScrollView. Otherwise a
      // ClassCastException is thrown.
      return new SettingBinding((ScrollView) rootView, appTitleBarLayout, ivVersionArrows,
          rlAboutLayout, rlAccountSafetyLayout, rlBlackListLayout, rlClearCacheLayout,
          rlDebugLayout, rlDnd, rlExitLayout, rlFeedBackLayout, rlInvisibleLayout, rlInvite,
          rlInvite2, rlNotificationSettingsLayout, rlPermissionSetting, rlReluanch, rlVersionLayout,
          rlYouthModeLayout, rltPersonalise, rltPrivacyManager, switchDnd, switchPersonalise,
          tvCacheSize, tvVersion, vMask, vMask2);
    }
    // getResourceName turns the stored numeric id into a package:type/entry name for the message.
    // Only the first missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
