/*
 * Shows a two-column grid of colouring pictures grouped by category, where each entry pairs an SVG
 * asset path with a preview image resource id. One ImageInfo list is passed to PaintAdapter when
 * the view is built. changeType clears that same list object, refills it from one pair of parallel
 * arrays, and notifies the adapter, while changeCategoryStatus marks the matching title as
 * selected. Category changes come from clicks on the title views, which also post the chosen
 * category's label on EventBus, and from EventBus events, which switch without posting and can
 * also show or hide the title row. onItemClick opens ColorPaintActivity for the picked entry.
 */
package com.ll.module_draw.fragment;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.widget.BoldTextView;
import com.ll.module_draw.R;
import com.ll.module_draw.activity.ColorPaintActivity;
import com.ll.module_draw.adapter.PaintAdapter;
import com.ll.module_draw.bean.DataInfoBean;
import com.ll.module_draw.bean.ImageInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrawFragment extends BaseFragment implements View.OnClickListener {


    private static final String ARG_SHOW_TEXT = "text";
    private PromptDialog promptDialog;
    /**
     * Holds the entries of the category on screen. The field is assigned only here, and the same
     * object goes to the adapter and is read by onItemClick, so it is only ever cleared and
     * refilled.
     */
    private ArrayList<ImageInfo> imageInfos = new ArrayList<>();
    private PaintAdapter adapter;
    private RecyclerView recyclerView;
    public static final int REQ_CODE_DOODLE = 2;
    private static final int REQUEST_CODE_CHOOSE = 1;
    private BoldTextView tv_type_0;
    private BoldTextView tv_type_1;
    private BoldTextView tv_type_2;
    private BoldTextView tv_type_3;
    private BoldTextView tv_type_4;
    private BoldTextView tv_type_5;
    private LinearLayout ll_category_titles;
    private int flag;
    private String mContentText;
    /**
     * Must have as many entries as animal_pics, in the same order; changeType indexes both
     * arrays with the same index, and a shorter picture array throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] animal_path = {"svg/yunchuan_kx_6.svg","svg/yunchuan_kx_11.svg","svg/yunchuan_kx_16.svg",
            "svg/yunchuan_kx_25.svg","svg/yunchuan_kx_gufe1029.svg","svg/821.svg",
            "svg/917.svg","svg/1020.svg","svg/1217.svg",
            "svg/1387.svg","svg/1532.svg"};
    /**
     * Paired by index with gufeng_pics. The svg files skip number 9, and the picture array
     * skips it too, so entry 8 is gufeng_10 in both.
     */
    private String[] gufeng_path = {"svg/gufeng_1.svg","svg/gufeng_2.svg","svg/gufeng_3.svg","svg/gufeng_4.svg",
                                     "svg/gufeng_5.svg","svg/gufeng_6.svg","svg/gufeng_7.svg","svg/gufeng_8.svg",
                                     "svg/gufeng_10.svg","svg/gufeng_11.svg","svg/gufeng_12.svg",
                                     "svg/gufeng_13.svg","svg/gufeng_14.svg","svg/gufeng_15.svg",
                                     "svg/gufeng_16.svg","svg/gufeng_17.svg","svg/gufeng_18.svg","svg/gufeng_19.svg","svg/gufeng_20.svg","svg/gufeng_21.svg",
                                     "svg/gufeng_22.svg","svg/gufeng_23.svg","svg/gufeng_24.svg","svg/gufeng_25.svg","svg/gufeng_26.svg","svg/gufeng_27.svg",
                                    "svg/gufeng_28.svg","svg/gufeng_29.svg","svg/gufeng_30.svg","svg/gufeng_31.svg","svg/gufeng_32.svg","svg/gufeng_33.svg",
                                      "svg/gufeng_34.svg","svg/gufeng_35.svg","svg/gufeng_36.svg","svg/gufeng_37.svg","svg/gufeng_38.svg","svg/gufeng_39.svg",
                                      "svg/gufeng_40.svg","svg/gufeng_41.svg","svg/gufeng_42.svg","svg/gufeng_43.svg","svg/gufeng_44.svg","svg/gufeng_45.svg","svg/gufeng_46.svg","svg/gufeng_47.svg",
                                      "svg/gufeng_48.svg","svg/gufeng_49.svg","svg/gufeng_50.svg","svg/gufeng_51.svg","svg/gufeng_52.svg","svg/gufeng_53.svg","svg/gufeng_54.svg","svg/gufeng_55.svg","svg/gufeng_56.svg","svg/gufeng_57.svg","svg/gufeng_58.svg",
                                    "svg/gufeng_59.svg","svg/gufeng_60.svg","svg/gufeng_61.svg","svg/1164.svg","svg/1166.svg"
                                    ,"svg/1170.svg","svg/1254.svg","svg/1450.svg","svg/1814.svg","svg/1895.svg","svg/1914.svg"};
    /**
     * Paired by index with katon_pics; both hold 41 entries.
     */
    private String[] katon_path = {"svg/katong_1.svg","svg/katong_2.svg","svg/katong_3.svg","svg/katong_4.svg",
                                     "svg/katong_5.svg","svg/katong_6.svg","svg/katong_7.svg","svg/katong_8.svg",
                                               "svg/katong_9.svg","svg/katong_10.svg","svg/katong_11.svg","svg/katong_12.svg",
                                               "svg/katong_13.svg","svg/katong_14.svg","svg/katong_15.svg","svg/katong_16.svg",
                                               "svg/katong_17.svg","svg/katong_18.svg","svg/katong_19.svg",
                                              "svg/katong_20.svg","svg/katong_21.svg","svg/katong_22.svg","svg/katong_23.svg","svg/katong_24.svg","svg/katong_25.svg",
                                             "svg/katong_26.svg","svg/katong_27.svg","svg/katong_28.svg","svg/katong_29.svg","svg/katong_30.svg","svg/katong_31.svg",
                                              "svg/katong_32.svg","svg/katong_33.svg","svg/katong_34.svg","svg/katong_35.svg","svg/katong_36.svg",
                                         "svg/810.svg","svg/908.svg","svg/1479.svg","svg/1800.svg","svg/1916.svg"};
    /**
     * Paired by index with xiandai_pics; both hold 15 entries.
     */
    private String[] xiandai_path = {"svg/xiandai_1.svg","svg/xiandai_2.svg","svg/xiandai_3.svg","svg/xiandai_4.svg",
            "svg/xiandai_5.svg","svg/xiandai_6.svg","svg/xiandai_7.svg","svg/xiandai_8.svg",
                        "svg/940.svg","svg/1179.svg","svg/1347.svg",
                        "svg/1467.svg","svg/1480.svg",
                        "svg/1938.svg","svg/1995.svg"};
    /**
     * Paired by index with zhiwu_pics; both hold 7 entries.
     */
    private String[] zhiwu_path = {"svg/zhiwu_1.svg","svg/zhiwu_2.svg","svg/zhiwu_3.svg","svg/860.svg",
            "svg/910.svg",
            "svg/1025.svg","svg/1246.svg"};
    /**
     * Recommended items reuse paths from other categories; they are paired by index with
     * tuijian_pics, and both hold 6 entries.
     */
    private String[] tuijian_path = {"svg/1814.svg","svg/1895.svg",
            "svg/1914.svg","svg/1246.svg",
            "svg/940.svg","svg/1179.svg"};
    //动物系列
    private int[] animal_pics = {R.drawable.yunchuan_kx_6,R.drawable.yunchuan_kx_11,R.drawable.yunchuan_kx_16,
            R.drawable.yunchuan_kx_25,R.drawable.yunchuan_kx_gufe1029,R.mipmap.aa_dw_01,
            R.mipmap.aa_dw_02,R.mipmap.aa_dw_03,R.mipmap.aa_dw_04,
            R.mipmap.aa_dw_05,R.mipmap.aa_dw_06
            };
    //古风
    private int[] gufeng_pics = {R.drawable.gufeng_1,R.drawable.gufeng_2,
                                    R.drawable.gufeng_3,R.drawable.gufeng_4,
            R.drawable.gufeng_5,R.drawable.gufeng_6,
            R.drawable.gufeng_7,R.drawable.gufeng_8,R.drawable.gufeng_10,
            R.drawable.gufeng_11,R.drawable.gufeng_12,
            R.drawable.gufeng_13,R.drawable.gufeng_14,R.drawable.gufeng_15,
            R.drawable.gufeng_16,R.drawable.gufeng_17,
            R.drawable.gufeng_18,R.drawable.gufeng_19,R.drawable.gufeng_20,
            R.drawable.gufeng_21,R.drawable.gufeng_22,
            R.drawable.gufeng_23,R.drawable.gufeng_24,R.drawable.gufeng_25,
            R.drawable.gufeng_26,R.drawable.gufeng_27,
            R.drawable.gufeng_28,R.drawable.gufeng_29,
            R.drawable.gufeng_30,R.drawable.gufeng_31,R.drawable.gufeng_32,R.drawable.gufeng_33,R.drawable.gufeng_34,R.drawable.gufeng_35,R.drawable.gufeng_36,R.drawable.gufeng_37,R.drawable.gufeng_38,
            R.drawable.gufeng_39,R.drawable.gufeng_40,R.drawable.gufeng_41,R.drawable.gufeng_42,R.drawable.gufeng_43,R.drawable.gufeng_44,R.drawable.gufeng_45,R.drawable.gufeng_46,R.drawable.gufeng_47,R.drawable.gufeng_48,
            R.drawable.gufeng_49,R.drawable.gufeng_50,R.drawable.gufeng_51,R.drawable.gufeng_52,R.drawable.gufeng_53,R.drawable.gufeng_54,R.drawable.gufeng_55,R.drawable.gufeng_56,R.drawable.gufeng_57,R.drawable.gufeng_58,
            R.drawable.gufeng_59,R.drawable.gufeng_60,R.drawable.gufeng_61,R.mipmap.aa_gf_01,R.mipmap.aa_gf_02,
            R.mipmap.aa_gf_03,R.mipmap.aa_gf_04,R.mipmap.aa_gf_05,R.mipmap.aa_gf_06,R.mipmap.aa_gf_07,
            R.mipmap.aa_gf_08
    };
    //卡通
    private int[] katon_pics = {R.drawable.katong_1,R.drawable.katong_2,R.drawable.katong_3,
            R.drawable.katong_4,R.drawable.katong_5,R.drawable.katong_6,
            R.drawable.katong_7,R.drawable.katong_8,R.drawable.katong_9,R.drawable.katong_10,
            R.drawable.katong_11,R.drawable.katong_12,
            R.drawable.katong_13,R.drawable.katong_14,R.drawable.katong_15,
            R.drawable.katong_16,R.drawable.katong_17,
            R.drawable.katong_18,R.drawable.katong_19,R.drawable.katong_20,
            R.drawable.katong_21,R.drawable.katong_22,
            R.drawable.katong_23,R.drawable.katong_24,R.drawable.katong_25,
            R.drawable.katong_26,R.drawable.katong_27,
            R.drawable.katong_28,R.drawable.katong_29,
            R.drawable.katong_30,R.drawable.katong_31,R.drawable.katong_32,R.drawable.katong_33,
            R.drawable.katong_34,R.drawable.katong_35,R.drawable.katong_36,R.mipmap.aa_kt_01,R.mipmap.aa_kt_02,
            R.mipmap.aa_kt_03,R.mipmap.aa_kt_04,R.mipmap.aa_kt_05
           };
    //现代
    private int[] xiandai_pics = {R.drawable.xiandai_1,R.drawable.xiandai_2,
            R.drawable.xiandai_3,R.drawable.xiandai_4,R.drawable.xiandai_5,
            R.drawable.xiandai_6,R.drawable.xiandai_7,R.drawable.xiandai_8,R.mipmap.aa_xd_01,
             R.mipmap.aa_xd_02,R.mipmap.aa_xd_03, R.mipmap.aa_xd_04,
        R.mipmap.aa_xd_05,R.mipmap.aa_xd_06,R.mipmap.aa_xd_07};
    //植物
    private int[] zhiwu_pics = {R.drawable.zhiwu_1,R.drawable.zhiwu_2,R.drawable.zhiwu_3,
            R.mipmap.aa_zw_01,R.mipmap.aa_zw_02,R.mipmap.aa_zw_03,R.mipmap.aa_zw_04};
    //推荐
    private int[] tuijian_pics = {R.mipmap.aa_gf_06,R.mipmap.aa_gf_07,
                                        R.mipmap.aa_gf_08,R.mipmap.aa_zw_04,R.mipmap.aa_xd_01,R.mipmap.aa_xd_02};
    private List<DataInfoBean> mListJiqiao = new ArrayList<>();

    /**
     * Index of the list last loaded by changeType: 0 katon, 1 gufeng, 2 animal, 3 xiandai, 4
     * zhiwu, 5 tuijian. It starts at 5 to match the tuijian entries that initData loads first.
     */
    private int currentCategory = 5;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already in place. The subscription then lasts until onDestroy, not just while the
        // view exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Fills the list before any view exists. initView later refills it with the same tuijian
        // entries through changeType(5).
        initData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_draw;
    }

    /**
     * Binds the five title views to this fragment's onClick, builds the grid and adapter around
     * imageInfos, and selects the tuijian category.
     */
    @Override
    protected void initView(View rootView) {
        tv_type_0 = rootView.findViewById(R.id.tv_type_0);
        tv_type_1 = rootView.findViewById(R.id.tv_type_1);
        tv_type_2 = rootView.findViewById(R.id.tv_type_2);
        tv_type_4 = rootView.findViewById(R.id.tv_type_4);
        tv_type_5 = rootView.findViewById(R.id.tv_type_5);
        ll_category_titles = rootView.findViewById(R.id.ll_category_titles);
        tv_type_0.setOnClickListener(this);
        tv_type_1.setOnClickListener(this);
        tv_type_2.setOnClickListener(this);
        tv_type_4.setOnClickListener(this);
        tv_type_5.setOnClickListener(this);
        promptDialog = new PromptDialog(getActivity());
        recyclerView = rootView.findViewById(R.id.paintList);
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is given this fragment and the list. Later category changes mutate that list
        // in place rather than creating a new adapter.
        adapter = new PaintAdapter(this, imageInfos);
        recyclerView.setAdapter(adapter);
        // Selects tv_type_0 together with changeType(5) so the highlighted title and the shown
        // list agree from the start.
        changeCategoryStatus(tv_type_0);
        changeType(5);
    }

    /**
     * Index i reads both tuijian arrays, so they must stay the same length. For example, 6 paths
     * and 6 pictures give 6 entries.
     */
    private void initData() {
        // Clearing first means a repeated call leaves 6 entries rather than 12.
        imageInfos.clear();
        for (int i = 0; i < tuijian_path.length; i++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setPath(tuijian_path[i]);
            imageInfo.setPic(tuijian_pics[i]);
            imageInfos.add(imageInfo);
        }
    }

    /**
     * Builds one entry per file name directly under the svg assets folder. For example, a file
     * named 1020.svg gives name "1020.svg" and path "svg/1020.svg". The pic field is not set here.
     */
    private ArrayList<ImageInfo> loadImages() {
        ArrayList<ImageInfo> images = new ArrayList<>();
        AssetManager assetManager = getActivity().getAssets();
        try {
            String[] names = assetManager.list("svg");
            // A null listing returns null. An IOException can only come from list(), before any
            // entry is added, so that case returns an empty list. Callers therefore see null, an
            // empty list or a full list.
            if (names == null) {
                return null;
            }
            for (String name : names) {
                // Empty names are skipped, so they never yield a bare "svg/" path.
                if (!TextUtils.isEmpty(name)){
                    ImageInfo info = new ImageInfo();
                    info.name = name;
                    info.path = "svg/" + name;
                    System.out.println("path======="+info.path);
                    images.add(info);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return images;
    }


    /**
     * Maps each title to a changeType index: tv_type_0 to 5, tv_type_1 to 0, tv_type_2 to 1,
     * tv_type_4 to 3, tv_type_5 to 4. After switching, it posts a KEY_CURRENT_PAINTING_CATEGORY
     * event carrying that category's label string. Any other view id does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_type_1) {
            // The highlight is changed before the list is refilled. Each branch keeps this pairing
            // so the selected title always matches the grid content.
            changeCategoryStatus(tv_type_1);
            changeType(0);
                EventBus.getDefault().post(new EventEntity(EventBusConstants.KEY_CURRENT_PAINTING_CATEGORY, "漫画系"));
        } else if (id == R.id.tv_type_2) {
            changeCategoryStatus(tv_type_2);
            changeType(1);
                EventBus.getDefault().post(new EventEntity(EventBusConstants.KEY_CURRENT_PAINTING_CATEGORY, "古风系"));

        } else if (id == R.id.tv_type_4) {
            changeCategoryStatus(tv_type_4);
            changeType(3);
                EventBus.getDefault().post(new EventEntity(EventBusConstants.KEY_CURRENT_PAINTING_CATEGORY, "现代系"));

        } else if (id == R.id.tv_type_5) {
            changeCategoryStatus(tv_type_5);
            changeType(4);
                EventBus.getDefault().post(new EventEntity(EventBusConstants.KEY_CURRENT_PAINTING_CATEGORY, "自然系"));

        } else if (id == R.id.tv_type_0) {
            changeCategoryStatus(tv_type_0);
            changeType(5);
                EventBus.getDefault().post(new EventEntity(EventBusConstants.KEY_CURRENT_PAINTING_CATEGORY, "推荐"));

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the onCreate registration so EventBus keeps no reference to the destroyed
        // fragment. The check makes this a no-op when the fragment was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Each case follows the same steps: record the index in currentCategory, clear imageInfos,
     * append one ImageInfo per index j that pairs path[j] with pics[j], then notify the adapter.
     * For example, type 3 leaves 15 xiandai entries and type 1 leaves 68 gufeng entries. Any type
     * outside 0 to 5 changes nothing, not even currentCategory.
     */
    private void changeType(int type) {
        switch (type) {
            case 0:
                currentCategory = 0;
                // Without this clear, the new category's entries would be appended after the
                // previous category's entries.
                imageInfos.clear();
                for (int j = 0; j < katon_path.length; j++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setPath(katon_path[j]);
                    imageInfo.setPic(katon_pics[j]);
                    imageInfos.add(imageInfo);
                }
                // The adapter is null until initView creates it. The list is still refilled, and
                // it is the same object later handed to the adapter, so no notification is lost.
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            case 1:
                currentCategory = 1;
                imageInfos.clear();
                // The loop runs to the path array's length, so a picture array shorter than its
                // path array throws here.
                for (int j = 0; j < gufeng_path.length; j++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setPath(gufeng_path[j]);
                    imageInfo.setPic(gufeng_pics[j]);
                    imageInfos.add(imageInfo);
                }
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            case 2:
                currentCategory = 2;
                imageInfos.clear();
                for (int j = 0; j < animal_path.length; j++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setPath(animal_path[j]);
                    imageInfo.setPic(animal_pics[j]);
                    imageInfos.add(imageInfo);
                }
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            case 3:
                currentCategory = 3;
                imageInfos.clear();
                for (int j = 0; j < xiandai_path.length; j++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setPath(xiandai_path[j]);
                    imageInfo.setPic(xiandai_pics[j]);
                    imageInfos.add(imageInfo);
                }
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            case 4:
                currentCategory = 4;
                imageInfos.clear();
                for (int j = 0; j < zhiwu_path.length; j++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setPath(zhiwu_path[j]);
                    imageInfo.setPic(zhiwu_pics[j]);
                    imageInfos.add(imageInfo);
                }
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            // Produces the same 6 entries as initData.
            case 5:
                currentCategory = 5;
                imageInfos.clear();
                for (int j = 0; j < tuijian_path.length; j++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setPath(tuijian_path[j]);
                    imageInfo.setPic(tuijian_pics[j]);
                    imageInfos.add(imageInfo);
                }
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * The position indexes the current imageInfos, so it must refer to the list as left by the
     * last changeType; an out-of-range position throws IndexOutOfBoundsException. The extra "path"
     * carries the asset path and "pic" carries the preview resource id.
     */
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), ColorPaintActivity.class);
        intent.putExtra("path", imageInfos.get(position).path);
        intent.putExtra("pic", imageInfos.get(position).pic);
        // Uses Fragment.startActivity(Intent) directly, not the Class-based helper from
        // BaseFragment, because extras have to be attached first.
        startActivity(intent);
    }


    /**
     * Clears the selected state on all five bound title views, then sets it on targetTitle. When
     * the target is one of those five, exactly one title is selected afterwards. Every title is
     * dereferenced, so this works only after initView has bound them.
     */
    private void changeCategoryStatus(TextView targetTitle) {
        // This array lists the same five titles that initView binds and onClick handles.
        BoldTextView[] textViews = {tv_type_0, tv_type_1, tv_type_2, tv_type_4, tv_type_5,};
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setSelected(false);
        }
        targetTitle.setSelected(true);
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the view changes below are allowed
     * whatever thread posted. The first two codes switch the title row between VISIBLE and GONE;
     * GONE also releases its space in the layout. The other codes switch category using the same
     * index pairs as onClick but post no event, so handling them cannot send a new category event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventEntity eventEntity) {
        if (eventEntity.getCode() == EventBusConstants.KEY_SHOW_ALL_HOME_CATEGORY_TITLES) {
            // The visibility change touches only the title row; the grid and the current category
            // stay as they are.
            ll_category_titles.setVisibility(View.VISIBLE);
        } else if (eventEntity.getCode() == EventBusConstants.KEY_HIDE_ALL_HOME_CATEGORY_TITLES) {
            ll_category_titles.setVisibility(View.GONE);
        } else if (eventEntity.getCode() == EventBusConstants.KEY_SHOW_RECOMMEND_PAINTINGS) {
            // Gives the same result as a click on tv_type_0, apart from the posted label.
            changeCategoryStatus(tv_type_0);
            changeType(5);
        } else if (eventEntity.getCode() == EventBusConstants.KEY_SHOW_CARTOON_PAINTINGS) {
            changeCategoryStatus(tv_type_1);
            changeType(0);
        } else if (eventEntity.getCode() == EventBusConstants.KEY_SHOW_GUFENG_PAINTINGS) {
            changeCategoryStatus(tv_type_2);
            changeType(1);
        } else if (eventEntity.getCode() == EventBusConstants.KEY_SHOW_MODERN_PAINTINGS) {
            changeCategoryStatus(tv_type_4);
            changeType(3);
        } else if (eventEntity.getCode() == EventBusConstants.KEY_SHOW_NATURE_PAINTINGS) {
            changeCategoryStatus(tv_type_5);
            changeType(4);
        }


    }

}
