/*
 * Shows a finished coloring loaded from the asset path in the intent and records it in the
 * database as finished. It also offers save, share and replay. Save asks for storage permissions,
 * then posts message 1 to render the view into a JPEG under DCIM/Camera, and message 2 one second
 * later to report success and have the media scanner index the file. Share needs the path that a
 * successful save leaves in imagePath. Replay resets the view and starts a background thread that
 * fills one color index per second while isRunning stays true.
 */
package com.ll.module_draw.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.ll.module_draw.R;
import com.ll.module_draw.bean.PaintBean;
import com.ll.module_draw.util.ScreenUtil;
import com.ll.module_draw.view.ColorPaintView;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.leefeng.promptlibrary.PromptDialog;

public class ShowPaintActivity extends AppCompatActivity implements View.OnClickListener {
    private RxPermissions rxPermissions;
    private LinearLayout back;
    private TextView tv_baocun, tv_fenxiang, tv_bofang;
    private ColorPaintView mColorPaintView;
    private String path, imagePath;
    private PromptDialog promptDialog;
    private int pic;//图片资源
    private PaintBean paintBean;
    private int colorcount;
    private int position;
    /**
     * Written by the UI thread on click and cleared by the playback thread. The click handler
     * checks it so a second replay cannot start while one runs.
     */
    private volatile boolean isRunning = false;
    /**
     * Built while the activity is constructed, so it handles messages on the main thread. Message
     * 1 always arrives before the delayed message 2, so message 1 can still remove a pending
     * message 2.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    promptDialog.showLoading("保存中...");
                    // imagePath is null when the directory cannot be created; then, or when the
                    // write fails, message 2 is dropped and no path is left for sharing.
                    imagePath = getOutputPicpath();
                    if (imagePath == null || !saveImage(imagePath, createViewBitmap(mColorPaintView))) {
                        imagePath = null;
                        mHandler.removeMessages(2);
                        promptDialog.dismiss();
                        ToastUtils.showShort("保存失败");
                    }
                    break;
                case 2:
                    promptDialog.dismiss();
                    // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the new file
                    // so it appears in the gallery.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imagePath))));
                    ToastUtils.showShort("图片已经保存在相册中！");
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullscreen(this);
        setContentView(R.layout.activity_showpaint);
        initView();
    }

    private void initView() {
        rxPermissions = new RxPermissions(ShowPaintActivity.this);
        path = getIntent().getStringExtra("path");
        // If the extras are missing, pic falls back to a fixed resource and colorcount to 0. With
        // 0, replay stops at its first check after one second without filling anything.
        pic = getIntent().getIntExtra("pic", R.mipmap.aa_dw_01);
        colorcount = getIntent().getIntExtra("color", 0);
        System.out.println("colorcount==========" + colorcount);
        back = findViewById(R.id.back);
        tv_baocun = findViewById(R.id.tv_baocun);
        tv_fenxiang = findViewById(R.id.tv_fenxiang);
        tv_bofang = findViewById(R.id.tv_bofang);
        back.setOnClickListener(this);
        tv_bofang.setOnClickListener(this);
        tv_fenxiang.setOnClickListener(this);
        tv_baocun.setOnClickListener(this);
        mColorPaintView = findViewById(R.id.colorview);
        // The same path is both the asset shown and the key that saveData matches rows on.
        mColorPaintView.loadAsset(path);
        promptDialog = new PromptDialog(this);
        saveData();//将图片信息保存到数据库

    }

    /**
     * Reads every stored row and returns early if one has this path with finishi 1. A picture
     * revisited after being finished therefore gets no second finished row, while any other case
     * inserts a new one.
     */
    private void saveData() {
        List<PaintBean> paintBeans = SQLite.select().from(PaintBean.class).queryList();
        if (paintBeans != null && paintBeans.size() > 0) {
            for (int i = 0; i < paintBeans.size(); i++) {
                String savedPath = paintBeans.get(i).getPath();
                int finishi = paintBeans.get(i).getFinishi();
                if (path.equals(savedPath) && finishi == 1) {
                    return;
                }
            }
        }
        paintBean = new PaintBean();
        paintBean.setFinishi(1);
        paintBean.setPath(path);
        paintBean.setPic(pic);
        paintBean.save();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_baocun) {
            // RxPermissions emits true only when both permissions are granted, and it asks again
            // on each tap.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            mHandler.sendEmptyMessage(1);
                            // The one-second delay keeps the loading dialog up before the success
                            // toast.
                            mHandler.sendEmptyMessageDelayed(2, 1000);
                        } else {
                            ToastUtils.showShort("请先同意获取权限");
                        }
                    });
        } else if (id == R.id.tv_fenxiang) {
            share();
        } else if (id == R.id.tv_bofang && !isRunning) {
            // 从空白开始，按颜色依次重新填色
            mColorPaintView.reset();
            // Reset before play() starts, because the thread reads and advances this field.
            position = 0;
            isRunning = true;
            play();
        }
    }

    /**
     * Feeds autoFill one index per second from position up to colorcount - 1, then clears
     * isRunning, which ends the thread.
     */
    private void play() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                System.out.println("position=========@" + position);

                // Both loops test isRunning. The inner break leaves the inner loop, and the outer
                // loop then sees false and ends the thread.
                while (isRunning) {
                    System.out.println("position=========F" + position);
                    while (isRunning) {
                        System.out.println("position=========V" + position);
                        if (mColorPaintView != null) {
                            try {
                                // The sleep comes before the end check, so each index is filled
                                // one second after the previous one. The end is noticed a second
                                // after the last fill.
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // With colorcount 3, indices 0, 1 and 2 are filled at about 1, 2 and 3
                            // seconds, and the loop stops at about 4 seconds.
                            if (position == colorcount) {
                                isRunning = false;
                                break;
                            }
                            // Called on this background thread, not the UI thread.
                            mColorPaintView.autoFill(position);
                            position++;
                        }

                    }
                }

            }
        }).start();
    }

    /**
     * Needs a prior save, since imagePath is only left set by a successful message 1.
     */
    public void share() {
        if (imagePath == null) {
            ToastUtils.showShort("请先保存图片！");
            return;
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri;
        // From API 24 a file URI cannot be handed to another app, so a FileProvider content URI
        // with a read grant is used. Its authority string must match the provider's declared
        // authority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //provider authorities
            uri = FileProvider.getUriForFile(ShowPaintActivity.this, "com.littlez.draw.fileprovider", new File(imagePath));
            //Granting temporary permissions for the content URI
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(new File(imagePath));
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/*");
        try {
            // A failure to start the chooser is only printed; the user sees nothing.
            startActivity(Intent.createChooser(shareIntent, "分享"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes bmp as JPEG at quality 90 and tells whether it was written. Errors are logged, and the
     * stream is closed in every case.
     */
    public static boolean saveImage(String filePath, Bitmap bmp) {
        try (BufferedOutputStream bos = new BufferedOutputStream(
                new FileOutputStream(filePath))) {
            boolean written = bmp.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            // Flushing pushes the buffered JPEG bytes into the file before the result is returned.
            bos.flush();
            return written;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    // 得到View的Bitmap
    public Bitmap createViewBitmap(View v) {
        // Uses the view's current laid-out size. Before layout, a width or height of 0 makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap
                .createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draws the view's current colored state, not the original asset.
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Builds a path in DCIM/Camera on primary external storage and creates the directory first if
     * needed. It returns null when the directory cannot be made, which makes message 1 report a
     * failed save.
     */
    public static String getOutputPicpath() {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/DCIM" + "/Camera");


        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        // The timestamp resolves to the second, so names are unique only per second.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE).format(new Date());
        String imageName = "paint_" + timeStamp + ".jpg";
        return new File(mediaStorageDir.getPath() + File.separator + imageName).getPath();

    }
}
