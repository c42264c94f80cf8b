/*
 * Binds the activity_main layout to typed view references. inflate builds the tree from that
 * layout and passes the root to bind. bind requires twenty-four child views, looked up by ID in a
 * fixed order; the first one absent aborts with a NullPointerException naming its resource. The
 * binding then exposes the root, the views with IDs iv_invite_main, rl_invite_main,
 * ll_bottom_layout, v_line, v_point_placeholder, vp2 and tv_unread_count, and five tab groups.
 * Each tab group is a container, a LottieAnimationView and a TextView, with IDs ending in dynamic,
 * home_page, me, msg and video.
 */
package binding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.xiaosuiyue.glive.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the view with ID iv_invite_main, which bind requires to be a ConstraintLayout despite
   * the iv prefix of the ID.
   */
  @NonNull
  public final ConstraintLayout inviteMainLayout;

  /**
   * Holds the view with ID ll_bottom_layout.
   */
  @NonNull
  public final LinearLayout tabBarLayout;

  /**
   * Holds the view with ID rl_invite_main, which bind types as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout inviteMainRootLayout;

  /**
   * Holds the view with ID v_line; it is typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View lineView;

  /**
   * Holds the view with ID v_point_placeholder, also typed as plain View.
   */
  @NonNull
  public final View pointPlaceholderView;

  /**
   * Holds the ViewPager2 with ID vp2.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the TextView with ID tv_unread_count.
   */
  @NonNull
  public final TextView unreadCountText;

  /**
   * The five LottieAnimationView fields hold lav_tab_dynamic, lav_tab_home_page, lav_tab_me,
   * lav_tab_msg and lav_tab_video. ivTabHome is the one whose name drops the page suffix.
   */
  @NonNull
  public final LottieAnimationView ivTabDynamic;

  @NonNull
  public final LottieAnimationView ivTabHome;

  @NonNull
  public final LottieAnimationView ivTabMe;

  @NonNull
  public final LottieAnimationView ivTabMsg;

  @NonNull
  public final LottieAnimationView ivTabVideo;

  /**
   * The five tab container fields hold ll_tab_dynamic, ll_tab_home_page, ll_tab_me, ll_tab_msg and
   * ll_tab_video.
   */
  @NonNull
  public final LinearLayout tabDynamicLayout;

  @NonNull
  public final LinearLayout tabHomePageLayout;

  @NonNull
  public final LinearLayout tabMeLayout;

  /**
   * Unlike the other four tab containers, ll_tab_msg is a ConstraintLayout. Code that handles all
   * tab containers as LinearLayout cannot include this one.
   */
  @NonNull
  public final ConstraintLayout tabMsgLayout;

  @NonNull
  public final LinearLayout tabVideoLayout;

  /**
   * The five tab label fields hold tv_tab_dynamic, tv_tab_home_page, tv_tab_me, tv_tab_msg and
   * tv_tab_video.
   */
  @NonNull
  public final TextView tvTabDynamic;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabMe;

  @NonNull
  public final TextView tvTabMsg;

  @NonNull
  public final TextView tvTabVideo;

  /**
   * Takes twenty-five non-null views: the root plus one per lookup in bind. ivInviteMain and
   * ivInviteMain1 are the only arguments not stored in a field.
   */
  public MainActivityBinding(@NonNull ConstraintLayout rootLayout,
                              @NonNull ConstraintLayout inviteMainLayout,
                              @NonNull ImageView ivInviteMain, @NonNull ImageView ivInviteMain1,
                              @NonNull LottieAnimationView lavTabDynamic,
                              @NonNull LottieAnimationView lavTabHomePage, @NonNull LottieAnimationView lavTabMe,
                              @NonNull LottieAnimationView lavTabMsg,
                              @NonNull LottieAnimationView lavTabVideo, @NonNull LinearLayout llBottomLayout,
                              @NonNull LinearLayout llTabDynamic, @NonNull LinearLayout llTabHomePage,
                              @NonNull LinearLayout llTabMe, @NonNull ConstraintLayout llTabMsg,
                              @NonNull LinearLayout llTabVideo, @NonNull ConstraintLayout rlInviteMain,
                              @NonNull TextView tvTabDynamic, @NonNull TextView tvTabHomePage,
                              @NonNull TextView tvTabMe, @NonNull TextView tvTabMsg,
                              @NonNull TextView tvTabVideo, @NonNull TextView tvUnreadCount,
                              @NonNull View vLine, @NonNull View vPointPlaceholder,
                              @NonNull ViewPager2 vp2) {
    this.rootLayout = rootLayout;
    this.inviteMainLayout = inviteMainLayout;
    this.ivTabDynamic = lavTabDynamic;
    this.ivTabHome = lavTabHomePage;
    this.ivTabMe = lavTabMe;
    this.ivTabMsg = lavTabMsg;
    this.ivTabVideo = lavTabVideo;
    this.tabBarLayout = llBottomLayout;
    this.tabDynamicLayout = llTabDynamic;
    this.tabHomePageLayout = llTabHomePage;
    this.tabMeLayout = llTabMe;
    this.tabMsgLayout = llTabMsg;
    this.tabVideoLayout = llTabVideo;
    this.inviteMainRootLayout = rlInviteMain;
    this.tvTabDynamic = tvTabDynamic;
    this.tvTabHome = tvTabHomePage;
    this.tvTabMe = tvTabMe;
    this.tvTabMsg = tvTabMsg;
    this.tvTabVideo = tvTabVideo;
    this.unreadCountText = tvUnreadCount;
    this.lineView = vLine;
    this.pointPlaceholderView = vPointPlaceholder;
    this.viewPager = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, then added explicitly when
    // attachToParent is true. This keeps the parent's layout params without adding the root twice.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break out of this labeled block leaves id naming
    // the view that was not found. The statement after the block relies on that to build its
    // message.
    missingId: {
      id = R.id.iv_invite_main;
      ConstraintLayout inviteMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteMainLayout == null) {
        break missingId;
      }

      // The local names shift by one against the IDs here. The variable ivInviteMain holds
      // iv_invite_main1, and the next lookup puts iv_invite_main_content into ivInviteMain1.
      id = R.id.iv_invite_main1;
      ImageView ivInviteMain = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteMain == null) {
        break missingId;
      }

      id = R.id.iv_invite_main_content;
      ImageView ivInviteMain1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteMain1 == null) {
        break missingId;
      }

      id = R.id.lav_tab_dynamic;
      LottieAnimationView lavTabDynamic = ViewBindings.findChildViewById(rootView, id);
      if (lavTabDynamic == null) {
        break missingId;
      }

      id = R.id.lav_tab_home_page;
      LottieAnimationView lavTabHomePage = ViewBindings.findChildViewById(rootView, id);
      if (lavTabHomePage == null) {
        break missingId;
      }

      id = R.id.lav_tab_me;
      LottieAnimationView lavTabMe = ViewBindings.findChildViewById(rootView, id);
      if (lavTabMe == null) {
        break missingId;
      }

      id = R.id.lav_tab_msg;
      LottieAnimationView lavTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (lavTabMsg == null) {
        break missingId;
      }

      id = R.id.lav_tab_video;
      LottieAnimationView lavTabVideo = ViewBindings.findChildViewById(rootView, id);
      if (lavTabVideo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab_dynamic;
      LinearLayout llTabDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llTabDynamic == null) {
        break missingId;
      }

      id = R.id.ll_tab_home_page;
      LinearLayout llTabHomePage = ViewBindings.findChildViewById(rootView, id);
      if (llTabHomePage == null) {
        break missingId;
      }

      id = R.id.ll_tab_me;
      LinearLayout llTabMe = ViewBindings.findChildViewById(rootView, id);
      if (llTabMe == null) {
        break missingId;
      }

      // This lookup asks for a ConstraintLayout, matching the constructor's llTabMsg parameter.
      id = R.id.ll_tab_msg;
      ConstraintLayout llTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (llTabMsg == null) {
        break missingId;
      }

      id = R.id.ll_tab_video;
      LinearLayout llTabVideo = ViewBindings.findChildViewById(rootView, id);
      if (llTabVideo == null) {
        break missingId;
      }

      id = R.id.rl_invite_main;
      ConstraintLayout rlInviteMain = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteMain == null) {
        break missingId;
      }

      id = R.id.tv_tab_dynamic;
      TextView tvTabDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDynamic == null) {
        break missingId;
      }

      id = R.id.tv_tab_home_page;
      TextView tvTabHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHomePage == null) {
        break missingId;
      }

      id = R.id.tv_tab_me;
      TextView tvTabMe = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMe == null) {
        break missingId;
      }

      id = R.id.tv_tab_msg;
      TextView tvTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMsg == null) {
        break missingId;
      }

      id = R.id.tv_tab_video;
      TextView tvTabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabVideo == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_point_placeholder;
      View vPointPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPointPlaceholder == null) {
        break missingId;
      }

      // vp2 is the last lookup, so reaching the return below means all twenty-four views exist.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, with five LottieAnimationViews and six
      // TextViews. Reordering them would compile yet bind the wrong views to fields. The root must
      // be a ConstraintLayout or the cast throws.
      return new MainActivityBinding((ConstraintLayout) rootView, inviteMainLayout, ivInviteMain,
          ivInviteMain1, lavTabDynamic, lavTabHomePage, lavTabMe, lavTabMsg, lavTabVideo,
          llBottomLayout, llTabDynamic, llTabHomePage, llTabMe, llTabMsg, llTabVideo, rlInviteMain,
          tvTabDynamic, tvTabHomePage, tvTabMe, tvTabMsg, tvTabVideo, tvUnreadCount, vLine,
          vPointPlaceholder, vp2);
    }
    // Runs only after a break, with id set to the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
