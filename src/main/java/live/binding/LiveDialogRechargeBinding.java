/*
 * Builds a typed holder for the recharge dialog's views. inflate expands
 * live_dialog_recharge_layout and hands the root to bind. bind looks up four required child views
 * by id and stores them, with the root LinearLayout, in final fields. A missing child makes bind
 * throw instead of returning a partial binding.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bririlor.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for the live_dialog_recharge_layout layout. */
public final class LiveDialogRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView tvDiamond;

  /**
   * Arguments come in the order bind finds them. The RecyclerView with id rcv becomes rvRecharge,
   * and the tv_my_balance text view becomes tvDiamond.
   */
  public LiveDialogRechargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPayAli,
      @NonNull LinearLayout llPayWx, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMyBalance) {
    this.rootView = rootView;
    this.llPayAli = llPayAli;
    this.llPayWx = llPayWx;
    this.rvRecharge = recyclerView;
    this.tvDiamond = tvMyBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, and attaching is done by hand afterwards, so bind
    // receives the layout root either way. If attachToParent is true, parent must be non-null or
    // the addView call throws.
    View root = inflater.inflate(R.layout.live_dialog_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogRechargeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the error path.
    missingId: {
      id = R.id.ll_pay_ali;
      LinearLayout llPayAli = ViewBindings.findChildViewById(rootView, id);
      if (llPayAli == null) {
        break missingId;
      }

      id = R.id.ll_pay_wx;
      LinearLayout llPayWx = ViewBindings.findChildViewById(rootView, id);
      if (llPayWx == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new LiveDialogRechargeBinding((LinearLayout) rootView, llPayAli, llPayWx, recyclerView,
          tvMyBalance);
    }
    // getResourceName turns the numeric id into its resource name. A missing balance view, for
    // example, is reported by its tv_my_balance entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
