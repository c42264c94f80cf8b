/*
 * Binds the video issue screen, whose root is a LinearLayout. inflate creates the view tree, and
 * bind finds six required children in this order: a title bar, three images, a
 * QMUIConstraintLayout and a hint text view. The three images and the QMUI layout are kept as
 * fields; the title bar and the length hint text are only checked for presence. The first missing
 * id stops the lookup and is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class VideoIssueBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * ivContent, ivDelete and ivPlay are filled from the parameters contentImage, deleteImage and
     * playImage, which bind found under iv_content, iv_delete and iv_play.
     */
    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final QMUIConstraintLayout qmuiRootLayout;

    /**
     * tvVideoLenHint and appTitleBarLayout are accepted but not stored, so the hint text can only
     * be reached through the root view.
     */
    public VideoIssueBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBar appTitleBarLayout, @NonNull ImageView contentImage,
            @NonNull ImageView deleteImage, @NonNull ImageView playImage,
            @NonNull QMUIConstraintLayout qmuiRootLayout, @NonNull TextView tvVideoLenHint) {
        this.rootView = rootView;
        this.ivContent = contentImage;
        this.ivDelete = deleteImage;
        this.ivPlay = playImage;
        this.qmuiRootLayout = qmuiRootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoIssueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the call returns the inflated root itself, which bind
        // requires; with true, the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.activity_video_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoIssueBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, so a missing one can be named.
        int id;
        missingId: {
            id = R.id.app_title_bar_layout;
            TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.iv_content;
            ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
            if (contentImage == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
            if (deleteImage == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView playImage = ViewBindings.findChildViewById(rootView, id);
            if (playImage == null) {
                break missingId;
            }

            // qmui_root_layout is a child under the root, not the root itself; the root must still
            // be a LinearLayout for the cast below.
            id = R.id.qmui_root_layout;
            QMUIConstraintLayout qmuiRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (qmuiRootLayout == null) {
                break missingId;
            }

            id = R.id.tv_video_len_hint;
            TextView tvVideoLenHint = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoLenHint == null) {
                break missingId;
            }

            // Casting to LinearLayout ties this binding to a layout whose top element is a
            // LinearLayout; any other root type throws a ClassCastException here.
            return new VideoIssueBinding((LinearLayout) rootView, appTitleBarLayout, contentImage,
                    deleteImage, playImage, qmuiRootLayout, tvVideoLenHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
