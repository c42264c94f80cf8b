/*
 * Binds the service_avtivity_report layout, exposing an EditText as content, two RecyclerViews rcv
 * and rcvImg, and a hint TextView under a LinearLayout root. inflate creates the view tree and
 * passes it to bind. bind checks five ids in order, starting with a title bar, and throws on the
 * first one not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bririlor.service.R;
import com.bririlor.service.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText content;

    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final RecyclerView rcvImg;

    @NonNull
    public final TextView tvHint;

    /**
     * Stores etContent as content together with rcv, rcvImg and tvHint; the title bar argument is
     * checked by bind but kept in no field.
     */
    public ReportActivityBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBar appTitleBarLayout, @NonNull EditText etContent,
            @NonNull RecyclerView rcv, @NonNull RecyclerView rcvImg, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.content = etContent;
        this.rcv = rcv;
        this.rcvImg = rcvImg;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, no layout params are built for the root until it is placed in a container.
     */
    @NonNull
    public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params without attaching; the later addView runs only
        // when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.service_avtivity_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names it.
        int id;
        // Lookups run app_title_bar_layout, et_content, rcv, rcv_img, tv_hint; with et_content and
        // tv_hint both missing, et_content is reported.
        missingId: {
            id = R.id.app_title_bar_layout;
            TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.rcv;
            RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
            if (rcv == null) {
                break missingId;
            }

            // rcv and rcv_img are separate ids, so a layout that has only rcv fails here on
            // rcv_img.
            id = R.id.rcv_img;
            RecyclerView rcvImg = ViewBindings.findChildViewById(rootView, id);
            if (rcvImg == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root type fails with ClassCastException
            // once all five views are found.
            return new ReportActivityBinding((LinearLayout) rootView, appTitleBarLayout, etContent,
                    rcv, rcvImg, tvHint);
        }
        // getResourceName gives the full resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
