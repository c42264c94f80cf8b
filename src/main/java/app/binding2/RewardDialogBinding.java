/*
 * Binds dialog_reward_layout, a RelativeLayout root with a reward list, an SVGA animation view
 * from the svgaplayer library, a commit text and a number text. inflate creates the tree and
 * delegates to bind, which fetches the four children in that order and either builds the binding
 * or throws naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bririlor.service.R;

public final class RewardDialogBinding implements ViewBinding {
    public final TextView commitText;
    public final TextView numText;
    public final RecyclerView rewardList;
    public final RelativeLayout root;
    public final SVGAImageView svgaImage;

    public RewardDialogBinding(RelativeLayout rootView, RecyclerView rewardList, SVGAImageView svgaImage, TextView commitText, TextView numText) {
        this.root = rootView;
        this.rewardList = rewardList;
        this.svgaImage = svgaImage;
        this.commitText = commitText;
        this.numText = numText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.root;
    }

    public static RewardDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view. It is added to parent only when attachToParent is
     * true, and the one-argument overload passes a null parent with false.
     */
    public static RewardDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_reward_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order rv_reward, svga, tv_commit, tv_num decides which id is reported. If both svga
     * and tv_num are absent, the search stops at svga and sets id = id2, and tv_num is never
     * checked.
     */
    public static RewardDialogBinding bind(View rootView) {
        int id = R.id.rv_reward;
        RecyclerView rewardList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rewardList != null) {
            int id2 = R.id.svga;
            SVGAImageView svgaImage = (SVGAImageView) ViewBindings.findChildViewById(rootView, id2);
            if (svgaImage != null) {
                int id3 = R.id.tv_commit;
                TextView commitText = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (commitText != null) {
                    int id4 = R.id.tv_num;
                    TextView numText = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (numText != null) {
                        // The root is cast to RelativeLayout only after all four children are
                        // found, so a wrong root type surfaces as ClassCastException here rather
                        // than as the missing-view error.
                        return new RewardDialogBinding((RelativeLayout) rootView, rewardList, svgaImage, commitText, numText);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
