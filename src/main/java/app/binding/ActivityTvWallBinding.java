/*
 * Wraps the activity_tv_wall layout. The binding keeps the root ConstraintLayout, three
 * RadioButtons and a RadioGroup as fields. bind walks fourteen ids in a fixed sequence, casting
 * each view to its expected widget type. The first id that finds nothing ends the sequence and
 * produces a NullPointerException naming that id. Only a full pass reaches the constructor, which
 * copies the kept views into fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityTvWallBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * From id rb_invisible; rbUp and rbVisibleUp below come from rb_up and rb_visible_up.
     */
    public final RadioButton rbInvisible;

    public final RadioButton rbUp;

    public final RadioButton rbVisibleUp;

    /**
     * From id rg_check; bind looks it up after the three radio buttons, so a missing button is
     * reported before a missing group.
     */
    public final RadioGroup rgCheck;

    /**
     * Parameters follow bind's lookup order. Of the fifteen arguments only rootView, rbInvisible,
     * rbUp, rbVisibleUp and rgCheck end up in fields. The rest still have to be present for bind
     * to get this far.
     */
    public ActivityTvWallBinding(ConstraintLayout rootView, TitleBar appTitleBarLayout,
            ImageView ivTopImg, LinearLayout llRule, LinearLayout llSetting,
            RadioButton rbInvisible, RadioButton rbUp, RadioButton rbVisibleUp,
            RadioGroup rgCheck, SwitchCompat switchQuickMatch, TextView tvDesc1, TextView tvDesc2,
            TextView tvDesc3, TextView tvTopDesc, TextView tvTopTitle) {
        this.rootView = rootView;
        this.rbInvisible = rbInvisible;
        this.rbUp = rbUp;
        this.rbVisibleUp = rbVisibleUp;
        this.rgCheck = rgCheck;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent; the returned root is detached and has no parent-derived
     * layout params.
     */
    public static ActivityTvWallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTvWallBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout's own root rather
        // than the parent, which bind needs as its rootView.
        View root = inflater.inflate(R.layout.activity_tv_wall, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTvWallBinding bind(View rootView) {
        // Breaking out of the block leaves id holding the view that was not found.
        int id;
        missingId: {
            // The first check; if the title bar is absent nothing else is examined, and the
            // message names app_title_bar_layout.
            id = R.id.app_title_bar_layout;
            TitleBar appTitleBarLayout = (TitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.iv_top_img;
            ImageView ivTopImg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivTopImg == null) {
                break missingId;
            }

            id = R.id.ll_rule;
            LinearLayout llRule = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llRule == null) {
                break missingId;
            }

            id = R.id.ll_setting;
            LinearLayout llSetting = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            // The three radio buttons and the group are checked in the same order as their fields,
            // rb_invisible first and rg_check last.
            id = R.id.rb_invisible;
            RadioButton rbInvisible = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rbInvisible == null) {
                break missingId;
            }

            id = R.id.rb_up;
            RadioButton rbUp = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rbUp == null) {
                break missingId;
            }

            id = R.id.rb_visible_up;
            RadioButton rbVisibleUp = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rbVisibleUp == null) {
                break missingId;
            }

            id = R.id.rg_check;
            RadioGroup rgCheck = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rgCheck == null) {
                break missingId;
            }

            // The view under switch_quick_match must be a SwitchCompat; a plain Switch or other
            // class throws ClassCastException here.
            id = R.id.switch_quick_match;
            SwitchCompat switchQuickMatch = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (switchQuickMatch == null) {
                break missingId;
            }

            id = R.id.tv_desc1;
            TextView tvDesc1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_desc2;
            TextView tvDesc2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_desc3;
            TextView tvDesc3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDesc3 == null) {
                break missingId;
            }

            id = R.id.tv_top_desc;
            TextView tvTopDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTopDesc == null) {
                break missingId;
            }

            // tv_top_title is the last of fourteen lookups; getting past it means every required
            // view exists with the expected type.
            id = R.id.tv_top_title;
            TextView tvTopTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            // The root cast happens only now, after all children have been found, so a wrong root
            // type surfaces after the child checks pass.
            return new ActivityTvWallBinding((ConstraintLayout) rootView, appTitleBarLayout,
                    ivTopImg, llRule, llSetting, rbInvisible, rbUp, rbVisibleUp, rgCheck,
                    switchQuickMatch, tvDesc1, tvDesc2, tvDesc3, tvTopDesc, tvTopTitle);
        }
        // The int id is turned into its resource name for the message, for example a missing
        // tv_desc2 reads "Missing required view with ID: <package>:id/tv_desc2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
