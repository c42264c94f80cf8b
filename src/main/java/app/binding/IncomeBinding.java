/*
 * Turns the activity_income layout into one object that holds typed references to its views.
 * inflate builds the tree, optionally adds it to a parent, and then calls bind. bind looks up 31
 * child views in a fixed order and passes them all to the constructor, which keeps 15 of them as
 * fields. If any lookup returns null, control leaves the labelled block and bind throws
 * NullPointerException naming the first missing id in that order. The binding keeps no state
 * beyond its final view references, so a new object is made for each inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class IncomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actualIncomeUserCount;

  /**
   * Holds the view found under R.id.v_line; it is typed as a plain View, so any widget placed
   * under that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView monthIncomeAwardCount;

  @NonNull
  public final TextView monthIncomeCount;

  @NonNull
  public final TextView onlineDurationCount;

  /**
   * Holds the list found under R.id.rcv; the lookup searches only below this root, so the same id
   * used in other layouts does not clash.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the refresh container found under R.id.srl, a SmartRefreshLayout from the scwang
   * library.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView todayChatIncomeCount;

  @NonNull
  public final TextView todayIncomeAwardCount;

  @NonNull
  public final TextView todayIncomeCount;

  @NonNull
  public final TextView todayVideoVoiceIncomeCount;

  /**
   * Holds the view under R.id.tv_actual_income; the text fields drop the tv_ prefix of their ids.
   */
  @NonNull
  public final TextView actualIncome;

  @NonNull
  public final TextView monthIncome;

  @NonNull
  public final TextView monthIncomeAward;

  @NonNull
  public final TextView onlineDuration;

  /**
   * Views that have no field, such as the title bar, the guidelines and the tab labels, are still
   * required by bind, but this constructor drops them. Only the assigned references stay reachable.
   */
  public IncomeBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar appTitleBarLayout,
      @NonNull ConstraintLayout clTotalIncomeLayout, @NonNull ConstraintLayout clTypeIncomeLayout,
      @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull Guideline gl3,
      @NonNull Guideline gl4, @NonNull LinearLayout tabLayout, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView actualIncome,
      @NonNull TextView actualIncomeUserCount, @NonNull TextView monthIncome,
      @NonNull TextView monthIncomeAward, @NonNull TextView monthIncomeAwardCount,
      @NonNull TextView monthIncomeCount, @NonNull TextView onlineDuration,
      @NonNull TextView onlineDurationCount, @NonNull TextView tabIncomeAmout,
      @NonNull TextView tabIncomeSource, @NonNull TextView tabIncomeTime,
      @NonNull TextView tabIncomeType, @NonNull TextView todayChatIncome,
      @NonNull TextView todayChatIncomeCount, @NonNull TextView todayIncome,
      @NonNull TextView todayIncomeAward, @NonNull TextView todayIncomeAwardCount,
      @NonNull TextView todayIncomeCount, @NonNull TextView todayVideoVoiceIncome,
      @NonNull TextView todayVideoVoiceIncomeCount, @NonNull View divider) {
    // The argument order in bind must match this parameter list exactly; many neighbouring
    // parameters are TextViews, so a swapped pair still compiles and silently binds the wrong view
    // to a field.
    this.rootView = rootView;
    this.actualIncomeUserCount = actualIncomeUserCount;
    this.divider = divider;
    this.monthIncomeAwardCount = monthIncomeAwardCount;
    this.monthIncomeCount = monthIncomeCount;
    this.onlineDurationCount = onlineDurationCount;
    this.recyclerView = rcv;
    this.srl = srl;
    this.todayChatIncomeCount = todayChatIncomeCount;
    this.todayIncomeAwardCount = todayIncomeAwardCount;
    this.todayIncomeCount = todayIncomeCount;
    this.todayVideoVoiceIncomeCount = todayVideoVoiceIncomeCount;
    this.actualIncome = actualIncome;
    this.monthIncome = monthIncome;
    this.monthIncomeAward = monthIncomeAward;
    this.onlineDuration = onlineDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without adding
    // the view, which keeps attaching under the control of the flag below.
    View root = inflater.inflate(R.layout.activity_income, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A break anywhere in this block skips the constructor call and falls through to the exception
    // below, which uses whatever id was stored last.
    missingId: {
      // Lookups run top to bottom, so if both gl_2 and rcv are missing, id still holds gl_2 when
      // the first break happens, and that name is the one reported.
      id = R.id.app_title_bar_layout;
      // findChildViewById takes its type from the variable, so a view under this id that is not a
      // TitleBar throws ClassCastException here instead of reaching the missing-view path.
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_total_income_layout;
      ConstraintLayout clTotalIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTotalIncomeLayout == null) {
        break missingId;
      }

      id = R.id.cl_type_income_layout;
      ConstraintLayout clTypeIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTypeIncomeLayout == null) {
        break missingId;
      }

      id = R.id.gl_1;
      // The four guidelines only position other views, yet each is required, so removing one from
      // the layout makes bind throw.
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl_2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl_3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl_4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      // The tab row comes from ll_tab_layout; the field and parameter name tabLayout drops that
      // prefix.
      id = R.id.ll_tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_actual_income;
      TextView actualIncome = ViewBindings.findChildViewById(rootView, id);
      if (actualIncome == null) {
        break missingId;
      }

      id = R.id.tv_actual_income_user_count;
      TextView actualIncomeUserCount = ViewBindings.findChildViewById(rootView, id);
      if (actualIncomeUserCount == null) {
        break missingId;
      }

      id = R.id.tv_month_income;
      TextView monthIncome = ViewBindings.findChildViewById(rootView, id);
      if (monthIncome == null) {
        break missingId;
      }

      id = R.id.tv_month_income_award;
      TextView monthIncomeAward = ViewBindings.findChildViewById(rootView, id);
      if (monthIncomeAward == null) {
        break missingId;
      }

      id = R.id.tv_month_income_award_count;
      TextView monthIncomeAwardCount = ViewBindings.findChildViewById(rootView, id);
      if (monthIncomeAwardCount == null) {
        break missingId;
      }

      id = R.id.tv_month_income_count;
      TextView monthIncomeCount = ViewBindings.findChildViewById(rootView, id);
      if (monthIncomeCount == null) {
        break missingId;
      }

      id = R.id.tv_online_duration;
      TextView onlineDuration = ViewBindings.findChildViewById(rootView, id);
      if (onlineDuration == null) {
        break missingId;
      }

      id = R.id.tv_online_duration_count;
      TextView onlineDurationCount = ViewBindings.findChildViewById(rootView, id);
      if (onlineDurationCount == null) {
        break missingId;
      }

      // The four tab labels are required but have no fields, so text set on them in the layout
      // cannot be changed through this binding.
      id = R.id.tv_tab_income_amout;
      TextView tabIncomeAmout = ViewBindings.findChildViewById(rootView, id);
      if (tabIncomeAmout == null) {
        break missingId;
      }

      id = R.id.tv_tab_income_source;
      TextView tabIncomeSource = ViewBindings.findChildViewById(rootView, id);
      if (tabIncomeSource == null) {
        break missingId;
      }

      id = R.id.tv_tab_income_time;
      TextView tabIncomeTime = ViewBindings.findChildViewById(rootView, id);
      if (tabIncomeTime == null) {
        break missingId;
      }

      id = R.id.tv_tab_income_type;
      TextView tabIncomeType = ViewBindings.findChildViewById(rootView, id);
      if (tabIncomeType == null) {
        break missingId;
      }

      id = R.id.tv_today_chat_income;
      TextView todayChatIncome = ViewBindings.findChildViewById(rootView, id);
      if (todayChatIncome == null) {
        break missingId;
      }

      id = R.id.tv_today_chat_income_count;
      TextView todayChatIncomeCount = ViewBindings.findChildViewById(rootView, id);
      if (todayChatIncomeCount == null) {
        break missingId;
      }

      id = R.id.tv_today_income;
      TextView todayIncome = ViewBindings.findChildViewById(rootView, id);
      if (todayIncome == null) {
        break missingId;
      }

      id = R.id.tv_today_income_award;
      TextView todayIncomeAward = ViewBindings.findChildViewById(rootView, id);
      if (todayIncomeAward == null) {
        break missingId;
      }

      id = R.id.tv_today_income_award_count;
      TextView todayIncomeAwardCount = ViewBindings.findChildViewById(rootView, id);
      if (todayIncomeAwardCount == null) {
        break missingId;
      }

      id = R.id.tv_today_income_count;
      TextView todayIncomeCount = ViewBindings.findChildViewById(rootView, id);
      if (todayIncomeCount == null) {
        break missingId;
      }

      id = R.id.tv_today_video_voice_income;
      TextView todayVideoVoiceIncome = ViewBindings.findChildViewById(rootView, id);
      if (todayVideoVoiceIncome == null) {
        break missingId;
      }

      id = R.id.tv_today_video_voice_income_count;
      TextView todayVideoVoiceIncomeCount = ViewBindings.findChildViewById(rootView, id);
      if (todayVideoVoiceIncomeCount == null) {
        break missingId;
      }

      id = R.id.v_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException after all the lookups succeed.
      return new IncomeBinding((ConstraintLayout) rootView, appTitleBarLayout,
          clTotalIncomeLayout, clTypeIncomeLayout, gl1, gl2, gl3, gl4, tabLayout, rcv, srl,
          actualIncome, actualIncomeUserCount, monthIncome, monthIncomeAward,
          monthIncomeAwardCount, monthIncomeCount, onlineDuration, onlineDurationCount,
          tabIncomeAmout, tabIncomeSource, tabIncomeTime, tabIncomeType, todayChatIncome,
          todayChatIncomeCount, todayIncome, todayIncomeAward, todayIncomeAwardCount,
          todayIncomeCount, todayVideoVoiceIncome, todayVideoVoiceIncomeCount, divider);
    }
    // getResourceName returns the package:type/entry form, so a missing rcv is reported with an
    // id/rcv suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
