/*
 * Turns the dialog_privacy layout into typed references: a RelativeLayout root holding an
 * EditText, a LinearLayout, eight RadioButtons and four RadioGroups. bind looks up all fourteen
 * children by id and stops at the first missing one. The constructor stores every one of them, so
 * unlike a screen binding nothing found is dropped. The inflate overloads create the layout and
 * route its root through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririlor.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the view found by rb_alog_no.
   */
  @NonNull
  public final RadioButton alogNo;

  @NonNull
  public final RadioGroup alogGroup;

  /**
   * Holds the view found by rb_alog. Each yes button's id has no suffix and its no partner's id
   * ends in _no; aview, crash and proxy follow the same pattern.
   */
  @NonNull
  public final RadioButton alogYes;

  @NonNull
  public final RadioButton aviewNo;

  @NonNull
  public final RadioGroup aviewGroup;

  @NonNull
  public final RadioButton aviewYes;

  @NonNull
  public final RadioButton crashNo;

  @NonNull
  public final RadioGroup crashGroup;

  @NonNull
  public final RadioButton crashYes;

  /**
   * Holds the view found by et_ticket; the field drops the et prefix.
   */
  @NonNull
  public final EditText ticket;

  /**
   * Holds the view found by llt_radio_group.
   */
  @NonNull
  public final LinearLayout radioGroupLayout;

  @NonNull
  public final RadioButton proxyNo;

  @NonNull
  public final RadioGroup proxyGroup;

  @NonNull
  public final RadioButton proxyYes;

  /**
   * Parameters follow the ids' alphabetical order: the EditText, the LinearLayout, the eight
   * buttons as yes/no pairs, then the four groups. All buttons share one type and so do all
   * groups, so swapping two arguments compiles and silently crosses the bindings. The assignments
   * below are the only place that maps each one to its field.
   */
  public DialogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull EditText etTicket,
      @NonNull LinearLayout llRadioGroup, @NonNull RadioButton alogYes,
      @NonNull RadioButton alogNo, @NonNull RadioButton aviewYes, @NonNull RadioButton aviewNo,
      @NonNull RadioButton crashYes, @NonNull RadioButton crashNo, @NonNull RadioButton proxyYes,
      @NonNull RadioButton proxyNo, @NonNull RadioGroup alogGroup,
      @NonNull RadioGroup aviewGroup, @NonNull RadioGroup crashGroup,
      @NonNull RadioGroup proxyGroup) {
    this.rootView = rootView;
    this.alogNo = alogNo;
    this.alogGroup = alogGroup;
    this.alogYes = alogYes;
    this.aviewNo = aviewNo;
    this.aviewGroup = aviewGroup;
    this.aviewYes = aviewYes;
    this.crashNo = crashNo;
    this.crashGroup = crashGroup;
    this.crashYes = crashYes;
    this.ticket = etTicket;
    this.radioGroupLayout = llRadioGroup;
    this.proxyNo = proxyNo;
    this.proxyGroup = proxyGroup;
    this.proxyYes = proxyYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params for the RelativeLayout root; attaching by hand below
    // keeps root as the dialog view, not the parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Every child below is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_ticket;
      EditText etTicket = ViewBindings.findChildViewById(rootView, id);
      if (etTicket == null) {
        break missingId;
      }

      id = R.id.llt_radio_group;
      LinearLayout llRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (llRadioGroup == null) {
        break missingId;
      }

      id = R.id.rb_alog;
      // The button from rb_alog becomes alogYes and the one from rb_alog_no becomes alogNo; the
      // other three pairs below follow this mapping.
      RadioButton alogYes = ViewBindings.findChildViewById(rootView, id);
      if (alogYes == null) {
        break missingId;
      }

      id = R.id.rb_alog_no;
      RadioButton alogNo = ViewBindings.findChildViewById(rootView, id);
      if (alogNo == null) {
        break missingId;
      }

      id = R.id.rb_aview;
      RadioButton aviewYes = ViewBindings.findChildViewById(rootView, id);
      if (aviewYes == null) {
        break missingId;
      }

      id = R.id.rb_aview_no;
      RadioButton aviewNo = ViewBindings.findChildViewById(rootView, id);
      if (aviewNo == null) {
        break missingId;
      }

      id = R.id.rb_crash;
      RadioButton crashYes = ViewBindings.findChildViewById(rootView, id);
      if (crashYes == null) {
        break missingId;
      }

      id = R.id.rb_crash_no;
      RadioButton crashNo = ViewBindings.findChildViewById(rootView, id);
      if (crashNo == null) {
        break missingId;
      }

      id = R.id.rb_proxy;
      RadioButton proxyYes = ViewBindings.findChildViewById(rootView, id);
      if (proxyYes == null) {
        break missingId;
      }

      id = R.id.rb_proxy_no;
      RadioButton proxyNo = ViewBindings.findChildViewById(rootView, id);
      if (proxyNo == null) {
        break missingId;
      }

      id = R.id.rg_alog;
      // The groups are looked up after all the buttons, so a layout missing both a button and a
      // group reports the button.
      RadioGroup alogGroup = ViewBindings.findChildViewById(rootView, id);
      if (alogGroup == null) {
        break missingId;
      }

      id = R.id.rg_aview;
      RadioGroup aviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (aviewGroup == null) {
        break missingId;
      }

      id = R.id.rg_crash;
      RadioGroup crashGroup = ViewBindings.findChildViewById(rootView, id);
      if (crashGroup == null) {
        break missingId;
      }

      id = R.id.rg_proxy;
      RadioGroup proxyGroup = ViewBindings.findChildViewById(rootView, id);
      if (proxyGroup == null) {
        break missingId;
      }

      // The cast needs dialog_privacy's root element to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new DialogPrivacyBinding((RelativeLayout) rootView, etTicket, llRadioGroup, alogYes,
          alogNo, aviewYes, aviewNo, crashYes, crashNo, proxyYes, proxyNo, alogGroup, aviewGroup,
          crashGroup, proxyGroup);
    }
    // If rg_crash is absent, id still equals R.id.rg_crash, and the message names that resource in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
