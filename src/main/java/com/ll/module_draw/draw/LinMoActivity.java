/*
 * Runs a tracing screen: a template's step images, taken from DataProvider by the list index
 * passed to show, appear in mIvLay beside a DrawingView that paints on a blank white 300dp bitmap.
 * The two arrow views move curPos through the step list, the brush and colour-panel buttons switch
 * pen size and colour, and undo is passed straight to the drawing view. A table of palette buttons
 * writes its colour into whichever of the four slot views is current, and the four slot colours
 * are kept in SharedPreferences across openings. Saving asks for confirmation, needs storage
 * permission at that moment, and writes the drawing as a timestamped PNG under
 * FileUtil.getLinmoPath.
 */
package com.ll.module_draw.draw;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ll.module_draw.R;
import com.ll.module_draw.activity.TopTitleBarActivity;
import com.ll.module_draw.bean.LinMuBean;
import com.ll.module_draw.model.DataProvider;
import com.ll.module_draw.util.DensityUtil;
import com.ll.module_draw.util.FileUtil;
import com.ll.module_draw.util.SharedPreferencesFactory;
import com.ll.module_draw.view.DrawingView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LinMoActivity extends TopTitleBarActivity implements View.OnClickListener {

    private DrawingView mDrawingView;
    private ImageButton mBrush;
    private ImageButton mUndo;
    private ImageButton mSave;
    private ImageButton mColorPanel;
    private ImageView mIvLay;
    private ImageView mQian;
    private ImageView mHou;
    TableLayout tableLayout;
    ImageView currentColor;
    ImageView cColor1,cColor2,cColor3,cColor4;

    LoadingPopupView loadView;

    private static final String POS = "pos";

    /**
     * The pos passed here is used in onCreate as an index into DataProvider.getLinMuBeans(), so it
     * must be a valid position in that list.
     */
    public static void show(Context context, int pos) {
        Intent intent = new Intent(context, LinMoActivity.class);
        intent.putExtra(POS, pos);
        context.startActivity(intent);
    }

    /**
     * Toggles of this screen; a reopened screen starts at 0, matching the pen that
     * initPaintMode resets.
     */
    private int colorPanelToggle = 0;
    private int brushToggle = 0;

    private int pos;
    private LinMuBean linMu;
    private int curPos;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lin_mo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initPaintMode();
        loadImage();
        // Asking for storage permission as the screen opens lets the user grant it before the
        // first save; the returned flag is ignored here.
        checkPermissions();
        pos = getIntent().getIntExtra(POS, 0);
        // A missing extra falls back to index 0; an index outside the list makes get throw before
        // anything is shown.
        linMu = DataProvider.getLinMuBeans().get(pos);
        curPos = 0;
        // The screen always starts on the first step image of the chosen template.
        mIvLay.setImageResource(linMu.getImgs().get(curPos));
        // Slot 1 counts as current from the start, but the pen stays black from initPaintMode
        // until a slot or palette colour is tapped.
        currentColor = cColor1;
    }

    private void initViews() {
        mDrawingView = findViewById(R.id.img_screenshot);
        mBrush = findViewById(R.id.brush);
        mColorPanel = findViewById(R.id.color_panel);
        mUndo = findViewById(R.id.undo);
        mSave = findViewById(R.id.save);
        mIvLay = findViewById(R.id.iv_image);
        mQian = findViewById(R.id.iv_qian);
        mHou = findViewById(R.id.iv_hou);

        tableLayout = findViewById(R.id.colortable);
        cColor1 = findViewById(R.id.current_pen1);
        cColor2 = findViewById(R.id.current_pen2);
        cColor3 = findViewById(R.id.current_pen3);
        cColor4 = findViewById(R.id.current_pen4);

        mBrush.setOnClickListener(this);
        mColorPanel.setOnClickListener(this);
        mUndo.setOnClickListener(this);
        mSave.setOnClickListener(this);
        mQian.setOnClickListener(this);
        mHou.setOnClickListener(this);
        initPaintMode();

        // Every direct child of the table is cast to TableRow, so the layout may hold only rows
        // there; inside a row only Button children get this activity as listener and reach the
        // final else branch of onClick.
        for (int i = 0; i < tableLayout.getChildCount(); i++) {
            for (int j = 0; j < ((TableRow) tableLayout.getChildAt(i)).getChildCount(); j++) {
                if (((TableRow) tableLayout.getChildAt(i)).getChildAt(j) instanceof Button) {
                    ((TableRow) tableLayout.getChildAt(i)).getChildAt(j).setOnClickListener(this);
                }
            }
        }

        // The slots must hold ColorDrawables before any tap, because both changeCurrentColor
        // overloads and setSavedColors cast the slot drawable to ColorDrawable.
        getSavedColors(cColor1, cColor2, cColor3, cColor4);

        cColor1.setOnClickListener(checkCurrentColor);
        cColor2.setOnClickListener(checkCurrentColor);
        cColor3.setOnClickListener(checkCurrentColor);
        cColor4.setOnClickListener(checkCurrentColor);
    }


    /**
     * Marks the tapped slot with main_bg, resets the other three to white_bg, makes it the current
     * slot and loads its colour into the pen; nothing is written to preferences since the slot
     * colours did not change.
     */
    View.OnClickListener checkCurrentColor = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.current_pen1) {
                v.setBackgroundResource(R.drawable.main_bg);
                //setwhite background
                setWhiteRoundBg(R.id.current_pen2, R.id.current_pen3, R.id.current_pen4);
                currentColor = (ImageView) v;
                changeCurrentColor(currentColor);
            } else if (id == R.id.current_pen2) {
                v.setBackgroundResource(R.drawable.main_bg);
                setWhiteRoundBg(R.id.current_pen1, R.id.current_pen3, R.id.current_pen4);
                currentColor = (ImageView) v;
                changeCurrentColor(currentColor);
            } else if (id == R.id.current_pen3) {
                v.setBackgroundResource(R.drawable.main_bg);
                setWhiteRoundBg(R.id.current_pen2, R.id.current_pen1, R.id.current_pen4);
                currentColor = (ImageView) v;
                changeCurrentColor(currentColor);
            } else if (id == R.id.current_pen4) {
                v.setBackgroundResource(R.drawable.main_bg);
                setWhiteRoundBg(R.id.current_pen2, R.id.current_pen3, R.id.current_pen1);
                currentColor = (ImageView) v;
                changeCurrentColor(currentColor);
            }
        }
    };

    /**
     * Each id is looked up again through findViewById, so it must belong to a view in this
     * activity's layout.
     */
    private void setWhiteRoundBg(int viewId1, int viewId2, int viewId3) {
        findViewById(viewId1).setBackgroundResource(R.drawable.white_bg);
        findViewById(viewId2).setBackgroundResource(R.drawable.white_bg);
        findViewById(viewId3).setBackgroundResource(R.drawable.white_bg);
    }


    private void initPaintMode() {
        mDrawingView.initializePen();
        mDrawingView.setPenSize(10);
        mDrawingView.setPenColor(Color.BLACK);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.brush) {
            // Each tap swaps between size 40 and size 10 and flips brushToggle, so the icon shows
            // the size the next tap will apply.
            mBrush.setImageResource((brushToggle == 0 ? R.drawable.ic_brush : R.drawable.ic_pen));
            mDrawingView.setPenSize((brushToggle == 0 ? 40 : 10));
            // Trace from 0: first tap gives size 40 and toggle 1, second tap gives size 10 and
            // toggle 0, and so on.
            brushToggle = 1 - brushToggle;
        } else if (id == R.id.color_panel) {
            mColorPanel.setImageResource(colorPanelToggle == 0 ? R.drawable.ic_color_blue : R.drawable.ic_color_red);
            // From 0 the first tap sets black and leaves toggle 1; the next tap sets the red
            // 0xffff1744 and leaves toggle 0, so taps alternate black and red.
            mDrawingView.setPenColor(colorPanelToggle == 0 ? Color.BLACK : Color.parseColor("#ffff1744"));
            colorPanelToggle = 1 - colorPanelToggle;
        } else if (id == R.id.undo) {
            mDrawingView.undo();
        } else if (id == R.id.save) {
            saveImage();
        } else if (id == R.id.iv_qian) {
            // With three step images curPos runs 0 to 2; at 2 the forward view only shows a toast
            // and the index is not advanced.
            if (curPos == linMu.getImgs().size() - 1) {
                Toast.makeText(this, "最后一个步骤了", Toast.LENGTH_SHORT).show();
                return;
            }
            curPos++;
            mIvLay.setImageResource(linMu.getImgs().get(curPos));
        } else if (id == R.id.iv_hou) {
            // At step 0 the back view only shows a toast, so curPos never goes below zero.
            if (curPos == 0) {
                Toast.makeText(this, "这是第一步骤哦", Toast.LENGTH_SHORT).show();
                return;
            }
            curPos--;
            mIvLay.setImageResource(linMu.getImgs().get(curPos));
        } else {
            // Reached by the palette Buttons; a view without background is ignored, and a
            // background that is not a plain ColorDrawable would make the cast throw.
            if (view.getBackground() != null){
                int color = ((ColorDrawable) view.getBackground()).getColor();
                changeCurrentColor(color);
            }
        }
    }

    /**
     * Puts the palette colour into the current slot's drawable and the pen, and stores the slot
     * colours so they are remembered when the screen opens again.
     */
    private void changeCurrentColor(int color) {
        currentColor.setImageDrawable(new ColorDrawable(color));
        mDrawingView.setPenColor(color);
        // All four slots are written on every palette tap, not just the changed one.
        setSavedColors(cColor1, cColor2, cColor3, cColor4);
    }

    /**
     * Only moves the slot's stored colour into the pen; it does not change the slot or the saved
     * preferences.
     */
    private void changeCurrentColor(ImageView view) {
        int color = ((ColorDrawable) view.getDrawable()).getColor();
        mDrawingView.setPenColor(color);
    }

    private void setSavedColors(ImageView cColor1, ImageView cColor2, ImageView cColor3, ImageView cColor4) {
        SharedPreferencesFactory.saveInteger(this, "saved_color1", ((ColorDrawable) cColor1.getDrawable()).getColor());
        SharedPreferencesFactory.saveInteger(this, "saved_color2", ((ColorDrawable) cColor2.getDrawable()).getColor());
        SharedPreferencesFactory.saveInteger(this, "saved_color3", ((ColorDrawable) cColor3.getDrawable()).getColor());
        SharedPreferencesFactory.saveInteger(this, "saved_color4", ((ColorDrawable) cColor4.getDrawable()).getColor());
    }

    private void getSavedColors(ImageView cColor1, ImageView cColor2, ImageView cColor3, ImageView cColor4) {
        // On first launch, with no saved keys, the slots fall back to red, yellow, sky blue and
        // green from the colour resources.
        cColor1.setImageDrawable(new ColorDrawable(SharedPreferencesFactory.getInteger(this, "saved_color1", getResources().getColor(R.color.red))));
        cColor2.setImageDrawable(new ColorDrawable(SharedPreferencesFactory.getInteger(this, "saved_color2", getResources().getColor(R.color.yellow))));
        cColor3.setImageDrawable(new ColorDrawable(SharedPreferencesFactory.getInteger(this, "saved_color3", getResources().getColor(R.color.skyblue))));
        cColor4.setImageDrawable(new ColorDrawable(SharedPreferencesFactory.getInteger(this, "saved_color4", getResources().getColor(R.color.green))));
    }

    public void loadImage() {
        // The bitmap is 300dp square converted to pixels for this screen's density; ARGB_8888 uses
        // four bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(DensityUtil.dip2px(this, 300), DensityUtil.dip2px(this, 300), Bitmap.Config.ARGB_8888);
        // 调用eraseColor，以指定的颜色填充图像，这里是白色
        bitmap.eraseColor(Color.WHITE);
        // This white bitmap becomes the drawing surface, so every new opening starts on a blank
        // page.
        mDrawingView.loadImage(bitmap);
    }

    public void saveImage() {
        // The dialog only runs the save when the user confirms; cancelling does nothing.
        new XPopup.Builder(this).asConfirm("提示", "是否保存？", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Without permission this call raises the system request and the save is dropped,
                // so the user has to tap save again after granting.
                if (!checkPermissions())
                    return;
                // The name has second resolution and no extension; saveBitmap adds ".png", and two
                // saves in the same second reuse one name, so the second overwrites the first
                // file.
                String filename = FileUtil.getLinmoPath() + new SimpleDateFormat("yyyy_MM_dd+HH_mm_ss",
                        Locale.CHINA).format(new Date());
                Bitmap bitmap = mDrawingView.getImageBitmap();
                if (saveBitmap(filename, bitmap, Bitmap.CompressFormat.PNG, 100)) {
                    // The loading popup is built once and reused, then closed 500 ms after each
                    // successful save.
                    if (loadView == null) {
                        loadView = new XPopup.Builder(LinMoActivity.this)
                                .dismissOnTouchOutside(false)
                                .asLoading("保存成功");
                    }
                    loadView.show();
                    loadView.delayDismiss(500);
                } else {
                    Toast.makeText(LinMoActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        }).show();
    }

    /**
     * Returns true only when the storage permission is already granted; otherwise it asks for it,
     * and returns false. A refusal is answered with a word on why, in onRequestPermissionsResult.
     */
    public boolean checkPermissions() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The request code ties the answer to the switch in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(LinMoActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
            return false;
        } else {
            return true;
        }
    }

    /**
     * The value only has to differ from other request codes this activity uses.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 1;
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A refusal, also one the system gives at once after "don't ask again", says why;
            // saving itself depends only on checkPermissions at the moment of the tap.
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    // Only one permission is requested, so the first result is the only one
                    // checked.
                    int grantResult = grantResults[0];
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "保存作品需要存储权限", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }

    @Override
    protected String getTitleContent() {
        return "绘画模版";
    }

    /**
     * Static and independent of the screen: returns the result of Bitmap.compress, or false when
     * opening or writing the file throws, after printing the stack trace.
     */
    public static boolean saveBitmap(String bitName, Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        FileOutputStream fOut = null;
        // 质量最高为100
        if (quality > 100) {
            // Quality above 100 is clamped to 100; values below zero pass through unchanged to
            // compress.
            quality = 100;
        }

        try {
            switch (format) {
                case JPEG:
                    File file = new File(bitName + ".jpg");
                    fOut = new FileOutputStream(file);

                    return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fOut);
                // Every format other than JPEG, WEBP included, is written as PNG with a ".png"
                // name; Android ignores quality for PNG.
                default:
                    File file2 = new File(bitName + ".png");
                    fOut = new FileOutputStream(file2);

                    return bitmap.compress(Bitmap.CompressFormat.PNG, quality, fOut);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream after the return inside try has computed its
            // value, so the file is flushed and released on success and on failure.
            try {
                if (fOut != null) {
                    fOut.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

}
