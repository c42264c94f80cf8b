/*
 * Shows a bottom dialog with four tabs that swap one horizontal list between face items, style
 * presets, stickers and filters, and passes each choice to a BeautyCallback. The constructor
 * parses a JSON asset on a worker thread and posts the grouped items to the main thread.
 * setFaceValues builds the style presets from other assets on its own thread. The tab in
 * currentType decides what the shared seek bar edits. The selected index and the static filter and
 * sticker indices drive both the item highlight and which value a drag changes. Face levels are
 * kept in mFaceValues, loaded by getFaceValuesFromLocal and written to preferences when the dialog
 * is dismissed.
 */
package com.torvalia.wtbeautylibrary.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalia.wtbeautylibrary.R;
import com.torvalia.wtbeautylibrary.callback.BeautyCallback;
import com.brivivo.wutasdk.FaceType;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import json.JsonParser;

public class BeautyDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onAttach and used only to build the list's layout manager.
     */
    private Context context;
    private ArrayList<Beauty> beautyData = new ArrayList<>();
    private TextView btn_beauty, btn_style, btn_sticker, btn_filter;
    private SeekBar sb_seek_bar;
    private BeautyAdapter beautyAdapter;
    private StyleAdapter styleAdapter;
    private LVJAdapter lvjAdapter;
    private VideoEffectAdapter videoEffectAdapter;
    /**
     * Highlighted row in the face-item or style tab, or -1 for none. Both tabs share this field,
     * so a tab switch clears it and the style tab reloads it from roomBeautyStyle.
     */
    private int selected = -1;
    /**
     * Active tab: 1 face items, 2 styles, 3 stickers, 4 filters. The seek bar listener acts only
     * on 1 and 4.
     */
    private int currentType = 1;
    private RecyclerView mRecyclerView;
    /**
     * Prefix that points item icon names at image files under the app's beauty/ asset folder.
     */
    private static final String BEAUTY_DIR = "asset:///beauty/";
    private BeautyCallback mBeautyCallback;

    /**
     * Current level for each FaceType, as set by the seek bar or a chosen style. getFaceValues and
     * getFaceValuesFromLocal hand out this same map, so callers see later edits.
     */
    private Map<FaceType, Integer> mFaceValues = new HashMap<>();
    private Map<FaceType, Integer> preSetFaceValues = new HashMap<>();

    private ArrayList<Beauty> styleData = new ArrayList<>();
    private ArrayList<Beauty> lvjData = new ArrayList<>();

    /**
     * Style presets keyed by list position: 0 holds fixed defaults, 1 the map given to
     * setFaceValues, and N+1 each asset folder face_themeN. Filled on a worker thread by
     * setFaceValues.
     */
    private Map<Integer, Map<FaceType, Integer>> faceThemes = new HashMap<>();

    /**
     * The static filter index, sticker index and filter alpha outlive a single dialog instance, so
     * a dialog opened later in the same process restores those highlights and that alpha.
     */
    private static int filterSelected = -1;//滤镜选择

    private static int effectSelected = -1;//贴纸选择

    private static int filterAlpha = 50;//滤镜百分比

    /**
     * Style index read from preferences when the fragment is built. A drag in the face-item tab
     * sets it to -1, and it is saved again on dismiss.
     */
    private int roomBeautyStyle = PreferenceManager.getInstance().getRoomBeautyStyle();

    private List<VideoEffect> videoEffects = new ArrayList<>();

    /**
     * Starts loading the list data at construction, before any view exists, so the dialog can open
     * while parsing is still running.
     */
    public BeautyDialogFragment() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null result means the asset could not be read or parsed; then no lists are
                // filled and the tabs stay empty.
                BeautyBean beautyBean = getBeautyBean();
                if (beautyBean != null) {
                    final ArrayList<Beauty> beautyList = new ArrayList<>();
                    final ArrayList<Beauty> styleList = new ArrayList<>();
                    final ArrayList<Beauty> lvjList = new ArrayList<>();
                    for (int i = 0; i < beautyBean.getFace().size(); i++) {
                        BeautyBean.FaceBean faceBean = beautyBean.getFace().get(i);
                        // The face group named a_facetheme fills the style tab and a_lvjing fills
                        // the filter tab, one item per component. Every other group becomes a
                        // single face item with its own hover icon.
                        if (faceBean.getName().equalsIgnoreCase("a_facetheme")) {
                            for (int j = 0; j < faceBean.getComponents().size(); j++) {
                                BeautyBean.FaceBean.ComponentsBean componentsBean = faceBean.getComponents().get(j);
                                styleList.add(new Beauty(componentsBean.getName(), componentsBean.getLabel(), componentsBean.getIcon(), ""));
                            }
                        } else if (faceBean.getName().equalsIgnoreCase("a_lvjing")) {
                            for (int j = 0; j < faceBean.getComponents().size(); j++) {
                                BeautyBean.FaceBean.ComponentsBean componentsBean = faceBean.getComponents().get(j);
                                lvjList.add(new Beauty(componentsBean.getName(), componentsBean.getLabel(), componentsBean.getIcon(), ""));
                            }
                        } else {
                            beautyList.add(new Beauty(faceBean.getName(), faceBean.getLabel(), faceBean.getIcon(), faceBean.getIconHover()));
                        }

                    }
                    // The lists are filled on the main thread, and the adapters refresh only if
                    // the views were built before parsing finished.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            beautyData.addAll(beautyList);
                            styleData.addAll(styleList);
                            lvjData.addAll(lvjList);
                            if (beautyAdapter != null)
                                beautyAdapter.notifyDataSetChanged();
                            if (styleAdapter != null)
                                styleAdapter.notifyDataSetChanged();
                            if (lvjAdapter != null)
                                lvjAdapter.notifyDataSetChanged();
                        }
                    });
                }

            }
        }).start();
    }

    /**
     * The callback is taken from the activity only when it is a BaseWTActivity. Otherwise
     * setBeautyCallback must run before any item click or drag, because those handlers call
     * mBeautyCallback directly.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
        if (activity instanceof BaseWTActivity) {
            this.mBeautyCallback = ((BaseWTActivity) activity).getWTBeauty();
        }
        // The sticker list is guarded against refilling, so a second attach does not add duplicate
        // stickers.
        initVideoEffectData();
    }

    @Override
    public void onClick(View v) {
        // An id that matches none of the four tab buttons is treated as the face-item tab.
        int type = 1;
        if (v.getId() == R.id.btn_beauty) {
            type = 1;
        } else if (v.getId() == R.id.btn_style) {
            type = 2;
        } else if (v.getId() == R.id.btn_sticker) {
            type = 3;
        } else if (v.getId() == R.id.btn_filter) {
            type = 4;
        }

        // Clicking the tab that is already active does nothing. A real switch hides the seek bar
        // and clears selected, so nothing is highlighted until an item is picked.
        if (currentType != type) {
            currentType = type;
            sb_seek_bar.setVisibility(View.GONE);
            selected = -1;
            setTextColor(v);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_beauty_layout);
        dialog.setCanceledOnTouchOutside(true);
        // Every new dialog opens on the face-item tab with no row highlighted. The static filter
        // and sticker indices are not reset here.
        selected = -1;
        currentType = 1;
        initView(dialog);
        // Pins the window to the bottom of the screen at full width, with the beautyDialogAnim
        // style used for its animation.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        dialog.getWindow().getAttributes().windowAnimations = R.style.beautyDialogAnim;
        return dialog;
    }

    /**
     * Builds the fixed sticker list once. Each filename is passed as it is to the callback and to
     * VideoEffectHelper, and position 0 carries an empty filename.
     */
    private void initVideoEffectData() {
        if (videoEffects != null && videoEffects.size() != 0) return;
        videoEffects.add(new VideoEffect(R.drawable.no, ""));
        videoEffects.add(new VideoEffect(R.drawable.baozha, "baozha"));
        videoEffects.add(new VideoEffect(R.drawable.caishen, "caishen"));
        videoEffects.add(new VideoEffect(R.drawable.cake, "cake"));
        videoEffects.add(new VideoEffect(R.drawable.yanlei, "eyes_yanlei2_20161026122737"));
        videoEffects.add(new VideoEffect(R.drawable.glasses, "glasses_shiwu12_20161026140917"));
        videoEffects.add(new VideoEffect(R.drawable.huangguan, "head_huangguan2_20170718184130"));
        videoEffects.add(new VideoEffect(R.drawable.tu, "head_tu_20170609100554"));
        videoEffects.add(new VideoEffect(R.drawable.meigui, "mouth_shiwu4_20161026143204"));
        videoEffects.add(new VideoEffect(R.drawable.maoer, "nose_cat10_20170527171724"));
        videoEffects.add(new VideoEffect(R.drawable.tuer, "nose_lvtuzi_20170411154205"));
        videoEffects.add(new VideoEffect(R.drawable.maobi, "nose_mao10_20170525175502"));
        videoEffects.add(new VideoEffect(R.drawable.maoer17, "nose_mao17"));
        videoEffects.add(new VideoEffect(R.drawable.xiaozhu, "nose_pig"));
        videoEffects.add(new VideoEffect(R.drawable.jiandanmao, "nose_shouhuimao_20170413185404"));
        videoEffects.add(new VideoEffect(R.drawable.yuema, "text_yuema_20161026153650"));
        videoEffects.add(new VideoEffect(R.drawable.taoyan, "triger_taoyan_20170605184546"));
        videoEffects.add(new VideoEffect(R.drawable.tiaotiaomao, "triger_tiaotiaomao_20170118182855"));
        videoEffects.add(new VideoEffect(R.drawable.xiaoji, "triger_xiaojixiaoji_20161230135110"));
        videoEffects.add(new VideoEffect(R.drawable.zhaocaimao, "triger_zhaocaimao"));
        videoEffects.add(new VideoEffect(R.drawable.yurenjie, "yurenjie8"));

    }

    private void initView(Dialog dialog) {
        dialog.findViewById(R.id.ll_type).setVisibility(View.VISIBLE);

        // The listener is attached before any tab is chosen. It does nothing until an item click
        // makes the bar visible and gives it something to edit.
        sb_seek_bar = dialog.findViewById(R.id.sb_seek_bar);
        sb_seek_bar.setLeft(0);
        sb_seek_bar.setRight(100);
        sb_seek_bar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        btn_beauty = dialog.findViewById(R.id.btn_beauty);
        btn_beauty.setOnClickListener(this);
        btn_style = dialog.findViewById(R.id.btn_style);
        btn_style.setOnClickListener(this);
        btn_sticker = dialog.findViewById(R.id.btn_sticker);
        btn_sticker.setOnClickListener(this);
        btn_filter = dialog.findViewById(R.id.btn_filter);
        btn_filter.setOnClickListener(this);

        mRecyclerView = dialog.findViewById(R.id.lrv_list);//在布局文件中找到RecyclerView
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        // All four adapters are created up front and keep their listeners. Switching tabs only
        // swaps which adapter the RecyclerView holds.
        beautyAdapter = new BeautyAdapter();
        styleAdapter = new StyleAdapter();
        lvjAdapter = new LVJAdapter();
        videoEffectAdapter = new VideoEffectAdapter();

        mRecyclerView.setAdapter(beautyAdapter);
        beautyAdapter.setOnClickListener(new setOnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // A name that strToFaceType does not know gives null. The bar is still shown but
                // keeps whatever progress it had before.
                FaceType name = strToFaceType(beautyData.get(position).getName());
                if (name != null && mFaceValues.get(name) != null) {
                    // When the stored value differs from the bar's progress, setProgress fires
                    // onProgressChanged in tab 1 with the new selected row, which sends the same
                    // value back to the callback.
                    sb_seek_bar.setProgress(mFaceValues.get(name));
                }
                if (sb_seek_bar.getVisibility() != View.VISIBLE)
                    sb_seek_bar.setVisibility(View.VISIBLE);
            }
        });

        styleAdapter.setOnClickListener(new setOnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {

                // The size check relies on theme keys running 0, 1, 2 and on without gaps, so list
                // position N picks the map stored under key N.
                if (position < faceThemes.size()) {
                    Map<FaceType, Integer> map = faceThemes.get(position);
                    mFaceValues.putAll(map);
                    // Copies every level of the style into mFaceValues, so the face-item tab
                    // afterwards shows the style's values on its seek bar.
                    mBeautyCallback.onStyleChanged(map);
                    roomBeautyStyle = position;
                }

            }
        });

        lvjAdapter.setOnClickListener(new setOnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {

                // A newly chosen filter starts at strength 50. If the bar held another value,
                // setProgress fires the listener in tab 4, which stores filterAlpha 50 and calls
                // onFilterChanged(50, position) a second time.
                mBeautyCallback.onFilterChanged(50, position);
                sb_seek_bar.setProgress(50);
                if (sb_seek_bar.getVisibility() != View.VISIBLE)
                    sb_seek_bar.setVisibility(View.VISIBLE);
            }
        });


        videoEffectAdapter.setOnClickListener(new setOnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {

                VideoEffect videoEffect = videoEffects.get(position);
                // Records the chosen sticker's filename in a static field on VideoEffectHelper
                // before telling the callback. Position 0 records an empty filename.
                VideoEffectHelper.current_effect_path = videoEffect.getFilename();
                mBeautyCallback.onStickerChanged(videoEffect.getFilename());
            }
        });

    }

    /**
     * Inverse of strToFaceType, used to build the saved "name=value" strings. Any type outside the
     * seven listed becomes "".
     */
    private String faceTypeToStr(FaceType faceType) {
        switch (faceType) {
            case MO_PI:
                return "a_mopi";
            case SHOU_LIAN:
                return "a_shoulian";
            case XIAO_LIAN:
                return "a_xiaolian";
            case XIA_BA:
                return "a_xiaba";
            case DA_YAN:
                return "a_dayan";
            case SHOU_BI:
                return "a_shoubi";
            case ZUI_XING:
                return "a_zuixing";
            default:
                return "";
        }
    }

    public void setBeautyCallback(BeautyCallback beautyCallback) {
        mBeautyCallback = beautyCallback;
    }

    /**
     * Maps the seven known item names to FaceType and any other string to null. Callers skip null
     * results. A null str throws NullPointerException from the string switch.
     */
    private FaceType strToFaceType(String str) {
        FaceType faceType;
        switch (str) {
            case "a_mopi":
                faceType = FaceType.MO_PI;
                break;
            case "a_shoulian":
                faceType = FaceType.SHOU_LIAN;
                break;
            case "a_xiaolian":
                faceType = FaceType.XIAO_LIAN;
                break;
            case "a_xiaba":
                faceType = FaceType.XIA_BA;
                break;
            case "a_dayan":
                faceType = FaceType.DA_YAN;
                break;
            case "a_shoubi":
                faceType = FaceType.SHOU_BI;
                break;
            case "a_zuixing":
                faceType = FaceType.ZUI_XING;
                break;
            default:
                faceType = null;
                break;
        }
        return faceType;
    }

    /**
     * Greys all four tab labels, colours the clicked one, then swaps the list adapter. The click
     * handler updates currentType first, so the seek bar knows which tab it edits.
     */
    private void setTextColor(View view) {

        btn_beauty.setTextColor(getResources().getColor(R.color.black9));
        btn_style.setTextColor(getResources().getColor(R.color.black9));
        btn_sticker.setTextColor(getResources().getColor(R.color.black9));
        btn_filter.setTextColor(getResources().getColor(R.color.black9));
        ((TextView) view).setTextColor(getResources().getColor(R.color.global_color));

        if (view.getId() == R.id.btn_beauty) {
            mRecyclerView.setAdapter(beautyAdapter);

        } else if (view.getId() == R.id.btn_style) {
            // The style tab reuses selected to ring the saved style. With -1 nothing is ringed and
            // the list is not scrolled.
            selected = roomBeautyStyle;
            mRecyclerView.setAdapter(styleAdapter);
            if (selected != -1)
                mRecyclerView.scrollToPosition(selected);

        } else if (view.getId() == R.id.btn_sticker) {
            mRecyclerView.setAdapter(videoEffectAdapter);
            if (effectSelected != -1)
                mRecyclerView.scrollToPosition(effectSelected);
        } else if (view.getId() == R.id.btn_filter) {
            // This runs before setAdapter with currentType already 4. If the bar's value changes
            // here, the listener re-sends onFilterChanged with filterAlpha and the earlier filter
            // index.
            if (filterSelected != -1) {
                sb_seek_bar.setProgress(filterAlpha);
                if (sb_seek_bar.getVisibility() != View.VISIBLE)
                    sb_seek_bar.setVisibility(View.VISIBLE);
            }

            mRecyclerView.setAdapter(lvjAdapter);
            if (filterSelected != -1)
                mRecyclerView.scrollToPosition(filterSelected);

        }

    }

    /**
     * Returns the static sticker index, or -1 if no sticker has been picked in this process.
     */
    public int getEfectSelected() {
        return effectSelected;
    }

    /**
     * Returns the live map itself, so a caller's changes to it also change what is saved on
     * dismiss.
     */
    public Map<FaceType, Integer> getFaceValues() {
        return mFaceValues;
    }

    /**
     * The map is kept by reference as style 1. The themes are rebuilt on a worker thread, so
     * faceThemes may still be empty if the style tab is used right after this call.
     */
    public void setFaceValues(Map<FaceType, Integer> faceValues) {
        preSetFaceValues = faceValues;
        new Thread(new Runnable() {
            @Override
            public void run() {
                getFaceThemeFromAssets();
                Map<FaceType, Integer> map = new HashMap<>();
                map.put(FaceType.MO_PI, 0);
                map.put(FaceType.XIAO_LIAN, 0);
                map.put(FaceType.SHOU_LIAN, 0);
                // Fixed defaults for style 0: XIA_BA and ZUI_XING at 50, all other types at 0.
                map.put(FaceType.XIA_BA, 50);
                map.put(FaceType.SHOU_BI, 0);
                map.put(FaceType.DA_YAN, 0);
                map.put(FaceType.ZUI_XING, 50);
                faceThemes.put(0, map);
                // This runs after the asset scan, so it replaces any theme that a folder
                // face_theme0 put under key 1.
                faceThemes.put(1, preSetFaceValues);
            }
        }).start();

    }

    /**
     * Row-click hook shared by all four adapters. It receives the clicked view and its adapter
     * position.
     */
    public interface setOnItemClickListener {
        void onItemClickListener(View v, int position);
    }

    /**
     * Merges saved levels into mFaceValues without clearing it first. For example, "a_dayan=30"
     * sets DA_YAN to 30.
     */
    public Map<FaceType, Integer> getFaceValuesFromLocal() {
        Set<String> faceSet = PreferenceManager.getInstance().getRoomBeautySet();
        // The saved set is used only when it has exactly seven entries, one per type written by
        // saveFaceValuesToLocal; any other count leaves mFaceValues unchanged.
        if (faceSet.size() == 7) {
            for (String s : faceSet) {
                String[] split = s.split("=");
                // Entries without "=" are skipped, and anything after a second "=" is ignored. A
                // value that is not an integer throws NumberFormatException out of this method.
                if (split.length >= 2) {
                    FaceType faceType = strToFaceType(split[0]);
                    if (faceType != null)
                        mFaceValues.put(faceType, Integer.valueOf(split[1]));
                }
            }
        }
        return mFaceValues;
    }

    /**
     * Writes every entry of mFaceValues as "name=value" together with the style index. Because the
     * storage is a set, the order of the entries is not kept.
     */
    private void saveFaceValuesToLocal() {
        Set<String> faceSet = new HashSet<>();
        for (Map.Entry<FaceType, Integer> entry : mFaceValues.entrySet()) {
            faceSet.add(faceTypeToStr(entry.getKey()) + "=" + entry.getValue());
        }
        PreferenceManager.getInstance().setRoomBeautySet(faceSet);
        PreferenceManager.getInstance().setRoomBeautyStyle(roomBeautyStyle);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Saving only happens here, so levels changed during a session are lost if the dialog is
        // never dismissed.
        saveFaceValuesToLocal();
    }

    public class BeautyViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView iv_icon;
        private TextView tv_label;


        public BeautyViewHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_label = itemView.findViewById(R.id.tv_label);
        }

    }

    /**
     * Lists the face items. The row at the shared selected index shows its hover icon instead of
     * its normal icon.
     */
    public class BeautyAdapter extends RecyclerView.Adapter {


        private setOnItemClickListener onClickListener;

        @Override
        public int getItemCount() {
            return beautyData.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            BeautyViewHolder viewHolder = (BeautyViewHolder) holder;
            final Beauty beauty = beautyData.get(position);
            viewHolder.tv_label.setText(beauty.getLabel());
            // Both icon URIs are built on every bind because which one is shown depends on
            // selected, which changes with each click.
            String iconHover = BEAUTY_DIR + beauty.getIconHover();
            String icon = BEAUTY_DIR + beauty.getIcon();
            viewHolder.iv_icon.setImageURI(Uri.parse(selected == position ? iconHover : icon));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The selection is set and every row is rebound before the listener runs, so
                    // the highlight moves at once. The listener must have been set, and initView
                    // always sets it.
                    selected = position;
                    notifyDataSetChanged();
                    onClickListener.onItemClickListener(v, position);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new BeautyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_beauty, viewGroup, false));
        }

        public void setOnClickListener(setOnItemClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }
    }

    public class StyleViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView civ_icon;
        private SimpleDraweeView civ_icon_hover;
        private TextView tv_label;


        public StyleViewHolder(View itemView) {
            super(itemView);
            civ_icon = itemView.findViewById(R.id.civ_icon);
            civ_icon_hover = itemView.findViewById(R.id.civ_icon_hover);
            tv_label = itemView.findViewById(R.id.tv_label);
        }

    }

    /**
     * Lists the style presets. A ring drawable marks the row at selected, and other rows get a
     * transparent background.
     */
    public class StyleAdapter extends RecyclerView.Adapter {

        private setOnItemClickListener onClickListener;

        @Override
        public int getItemCount() {
            return styleData.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            StyleViewHolder viewHolder = (StyleViewHolder) holder;
            final Beauty beauty = styleData.get(position);
            viewHolder.civ_icon.setImageURI(Uri.parse(BEAUTY_DIR + beauty.getIcon()));
            viewHolder.civ_icon_hover.setBackgroundResource(selected == position ? R.drawable.shape_circle_stroke : R.color.transparent);
            viewHolder.tv_label.setText(beauty.getLabel());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shares selected with the face-item tab. Clicking a style therefore also
                    // decides which face item a later drag would edit if the tab changed without a
                    // reset.
                    selected = position;
                    notifyDataSetChanged();
                    onClickListener.onItemClickListener(v, position);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new StyleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_style, viewGroup, false));
        }

        public void setOnClickListener(setOnItemClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

    }

    /**
     * Lists filters using StyleViewHolder, so the item_lvj layout must contain views with the
     * civ_icon, civ_icon_hover and tv_label ids.
     */
    public class LVJAdapter extends RecyclerView.Adapter {

        private setOnItemClickListener onClickListener;

        @Override
        public int getItemCount() {
            return lvjData.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            StyleViewHolder viewHolder = (StyleViewHolder) holder;
            final Beauty beauty = lvjData.get(position);
            viewHolder.civ_icon.setImageURI(Uri.parse(BEAUTY_DIR + beauty.getIcon()));
            // The ring follows the static filterSelected, not selected, so the chosen filter stays
            // marked across tab switches and new dialogs.
            viewHolder.civ_icon_hover.setBackgroundResource(filterSelected == position ? R.drawable.shape_circle_stroke : R.color.transparent);
            viewHolder.tv_label.setText(beauty.getLabel());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored before the listener runs, so a seek bar change fired from that
                    // listener already sees the new filter index.
                    filterSelected = position;
                    notifyDataSetChanged();
                    onClickListener.onItemClickListener(v, position);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new StyleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lvj, viewGroup, false));
        }

        public void setOnClickListener(setOnItemClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

    }

    public class VideoEffectHolder extends RecyclerView.ViewHolder {

        private ImageView civ_icon;
        private SimpleDraweeView civ_icon_hover;

        public VideoEffectHolder(View itemView) {
            super(itemView);
            civ_icon = itemView.findViewById(R.id.civ_icon);
            civ_icon_hover = itemView.findViewById(R.id.civ_icon_hover);
        }

    }

    /**
     * Lists stickers from the fixed videoEffects list, showing drawable resources directly instead
     * of asset URIs.
     */
    public class VideoEffectAdapter extends RecyclerView.Adapter {

        private setOnItemClickListener onClickListener;

        @Override
        public int getItemCount() {
            // The count is 0 when the list is null, and stays 0 until onAttach has filled it.
            return videoEffects == null ? 0 : videoEffects.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            VideoEffectHolder viewHolder = (VideoEffectHolder) holder;
            final VideoEffect videoEffect = videoEffects.get(position);
            viewHolder.civ_icon.setImageResource(videoEffect.getImg_url());
            // The ring follows the static effectSelected, so the last sticker chosen stays marked
            // when the dialog is reopened.
            viewHolder.civ_icon_hover.setBackgroundResource(effectSelected == position ? R.drawable.shape_circle_stroke : R.color.transparent);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    effectSelected = position;
                    notifyDataSetChanged();
                    // This adapter skips the callback when no listener is set. The other three
                    // adapters call it directly.
                    if (onClickListener != null)
                        onClickListener.onItemClickListener(v, position);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new VideoEffectHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_effect, viewGroup, false));
        }

        public void setOnClickListener(setOnItemClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

    }

    /**
     * Routes the bar's value by tab. In tab 1 it sets the selected face item's level, and in tab 4
     * it sets filter strength. Tabs 2 and 3 ignore the bar.
     */
    public SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            switch (currentType) {
                case 1:
                    // Reads the row at selected, which an item click sets before the bar becomes
                    // visible. A name with no FaceType is ignored.
                    FaceType name = strToFaceType(beautyData.get(selected).getName());
                    if (name != null) {
                        mFaceValues.put(name, progress);
                        mBeautyCallback.onBeautyChanged(progress, name);
                    }
                    break;
                case 4:
                    // Keeps the strength in a static field so setTextColor can restore it the next
                    // time the filter tab opens.
                    filterAlpha = progress;
                    mBeautyCallback.onFilterChanged(progress, filterSelected);
                    break;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

            switch (currentType) {
                case 1:
                    // Starting a drag on a face item drops the style choice, so after the next
                    // save the style tab opens with no style ringed.
                    roomBeautyStyle = -1;
                    break;
            }

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    /**
     * Reads the component_wuta.json asset as UTF-8 and parses it into a BeautyBean. Any exception
     * is printed and gives null.
     */
    private BeautyBean getBeautyBean() {

        try {
            // Uses the application context because this runs from the constructor, before onAttach
            // has provided a context.
            InputStreamReader isr = new InputStreamReader(MyApplication.applicationContext.getAssets().open("component_wuta.json"), "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                // Lines are joined without separators, which does not change how the JSON parses
                // as long as no string value spans a line break.
                stringBuilder.append(line);
            }
            br.close();
            isr.close();
            return JsonParser.fromJson(stringBuilder.toString(), BeautyBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Rebuilds faceThemes from every entry under face_theme_json whose name starts with
     * face_theme, reading index.json inside each one.
     */
    private void getFaceThemeFromAssets() {
        try {
            faceThemes.clear();
            for (String index : MyApplication.applicationContext.getAssets().list("face_theme_json")) {
                if (index.startsWith("face_theme")) {
                    // Takes the single character right after the ten-letter prefix. For example,
                    // "face_theme3" gives 3, stored below under key 4. A name with no character
                    // there, or a non-digit, throws and ends the scan.
                    Integer theme = Integer.valueOf(index.substring(10, 11));
                    String path = "face_theme_json/" + index + "/index.json";
                    InputStreamReader isr = new InputStreamReader(MyApplication.applicationContext.getAssets().open(path), "UTF-8");
                    BufferedReader br = new BufferedReader(isr);
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    br.close();
                    isr.close();
                    FaceTheme faceTheme = JsonParser.fromJson(stringBuilder.toString(), FaceTheme.class);
                    Map<FaceType, Integer> faceValues = new HashMap<>();
                    // Asset levels are fractions scaled to 0..100 and truncated. For example, 0.5
                    // becomes 50 and 0.25 becomes 25.
                    faceValues.put(FaceType.MO_PI, (int) (faceTheme.getA_mopi() * 100.0));
                    faceValues.put(FaceType.XIAO_LIAN, (int) (faceTheme.getA_xiaolian() * 100.0));
                    faceValues.put(FaceType.SHOU_LIAN, (int) (faceTheme.getA_shoulian() * 100.0));
                    faceValues.put(FaceType.XIA_BA, (int) (faceTheme.getA_xiaba() * 100.0));
                    faceValues.put(FaceType.SHOU_BI, (int) (faceTheme.getA_shoubi() * 100.0));
                    faceValues.put(FaceType.DA_YAN, (int) (faceTheme.getA_dayan() * 100.0));
                    faceValues.put(FaceType.ZUI_XING, (int) (faceTheme.getA_zuixing() * 100.0));
                    // The key is offset by one because keys 0 and 1 are taken by the fixed
                    // defaults and the preset map.
                    faceThemes.put(theme + 1, faceValues);
                }
            }


        } catch (Exception e) {
            // Any failure stops the scan, but themes already added stay in the map, and
            // setFaceValues still adds keys 0 and 1 afterwards.
            e.printStackTrace();
        }
    }


}
