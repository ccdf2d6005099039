/*
 * Opens the system document picker once and collects the chosen uris from either the multi-item
 * clip or the single data uri. It caps them at the configured count, asks for lasting read access
 * to each, and passes their strings to the shared listener before closing.
 */
package com.zaltabex.lib_pictureselect.ui;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick up to PhotoConfig's maxCount files of its mode through the system picker,
 * hands them to the listener and closes; a cancelled pick hands nothing.
 */
@Route(path = "/pic/route/pic")
public class PictureSelectActivity extends AppCompatActivity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a configuration change the picker is already showing, and
        // its result still arrives here.
        if (savedInstanceState == null) {
            PhotoConfig config = PhotoConfig.getInstance();
            // Allowing multiple selection only lets the picker return several items. It sets no
            // limit, hence the cap below.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(config.getMode().mimeType)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.getMaxCount() > 1);
            startActivityForResult(intent, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        PhotoConfig config = PhotoConfig.getInstance();
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            // Several picks come as ClipData; a single pick may come only as the data uri.
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<PhotoConfig.Result> results = new ArrayList<>();
        // Example: with maxCount 3 and five picked uris, only the first three are kept.
        for (Uri uri : uris.subList(0, Math.min(uris.size(), config.getMaxCount()))) {
            // A uri whose permission cannot be persisted still goes into the results; the
            // exception is ignored.
            try {
                // Keeps read access after a restart, since the uri is stored and loaded later.
                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (SecurityException ignored) {
            }
            results.add(new PhotoConfig.Result(uri.toString()));
        }
        // An empty pick or a cancel sends no callback, and the activity closes either way.
        if (!results.isEmpty() && config.getOnSelectResultListener() != null) {
            config.getOnSelectResultListener().onSelect(results);
        }
        finish();
    }
}
