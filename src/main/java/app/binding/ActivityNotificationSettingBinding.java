/*
 * Binds the activity_notification_setting layout, whose root is a LinearLayout holding a title bar
 * and seven SwitchCompat toggles. inflate inflates the tree and delegates to bind. bind finds each
 * child by id in a fixed order, and the first one that is absent makes it throw a
 * NullPointerException carrying that view's resource name. The fields rename the switches, so a
 * toggle's field name and its layout id differ.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat dynamicSwitch;

  @NonNull
  public final SwitchCompat appNotificationSwitch;

  @NonNull
  public final SwitchCompat officialNotificationSwitch;

  @NonNull
  public final SwitchCompat pushNotificationSwitch;

  @NonNull
  public final SwitchCompat soundSwitch;

  @NonNull
  public final SwitchCompat privateMessageSwitch;

  @NonNull
  public final SwitchCompat smallVideoSwitch;

  /**
   * The seven SwitchCompat arguments are positional and all the same type, so the order here must
   * match the call in bind. Reordering either side compiles cleanly but wires each field to a
   * different toggle.
   */
  public ActivityNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull SwitchCompat switchDynamic,
      @NonNull SwitchCompat switchNotificationApp, @NonNull SwitchCompat switchNotificationOfficial,
      @NonNull SwitchCompat switchNotificationPush, @NonNull SwitchCompat switchNotificationSound,
      @NonNull SwitchCompat switchPrivateMessage, @NonNull SwitchCompat switchSmallVideo) {
    this.rootView = rootView;
    // The id-to-field mapping is switch_dynamic to dynamicSwitch, switch_notification_app to
    // appNotificationSwitch, switch_notification_official to officialNotificationSwitch,
    // switch_notification_push to pushNotificationSwitch, switch_notification_sound to
    // soundSwitch, switch_private_message to privateMessageSwitch, and switch_small_video to
    // smallVideoSwitch.
    this.dynamicSwitch = switchDynamic;
    this.appNotificationSwitch = switchNotificationApp;
    this.officialNotificationSwitch = switchNotificationOfficial;
    this.pushNotificationSwitch = switchNotificationPush;
    this.soundSwitch = switchNotificationSound;
    this.privateMessageSwitch = switchPrivateMessage;
    this.smallVideoSwitch = switchSmallVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root itself, which bind
    // needs for its cast. Attaching to parent happens afterwards if requested.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // id always holds the id of the lookup in progress. When, say, switch_notification_push is
    // missing, the three earlier switches and the title bar pass, id becomes
    // R.id.switch_notification_push, and the break carries that value to the error.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.switch_dynamic;
      SwitchCompat switchDynamic = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchDynamic == null) {
        break missingId;
      }

      id = R.id.switch_notification_app;
      SwitchCompat switchNotificationApp = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationApp == null) {
        break missingId;
      }

      id = R.id.switch_notification_official;
      SwitchCompat switchNotificationOfficial = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationOfficial == null) {
        break missingId;
      }

      id = R.id.switch_notification_push;
      SwitchCompat switchNotificationPush = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationPush == null) {
        break missingId;
      }

      id = R.id.switch_notification_sound;
      SwitchCompat switchNotificationSound = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationSound == null) {
        break missingId;
      }

      id = R.id.switch_private_message;
      SwitchCompat switchPrivateMessage = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchPrivateMessage == null) {
        break missingId;
      }

      id = R.id.switch_small_video;
      SwitchCompat switchSmallVideo = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchSmallVideo == null) {
        break missingId;
      }

      // Eight children were found at this point. The cast requires the bound root to be a
      // LinearLayout.
      return new ActivityNotificationSettingBinding((LinearLayout) rootView, appTitleBarLayout,
          switchDynamic, switchNotificationApp, switchNotificationOfficial, switchNotificationPush,
          switchNotificationSound, switchPrivateMessage, switchSmallVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
