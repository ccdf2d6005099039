/*
 * Builds a two-column grid of the image files in the works folder, with the most recently modified
 * first. Each cell loads its image through Glide and shows the file name. The list is read once in
 * onCreateView, so files saved later appear only when the view is rebuilt. When the folder holds
 * no files or cannot be listed, the grid is hidden and the empty layout is shown.
 */
package com.ll.module_draw.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ll.module_draw.R;
import com.ll.module_draw.databinding.FragmentLocalPicBinding;
import com.ll.module_draw.databinding.ItemLocalPicBinding;
import com.ll.module_draw.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The saved works of FileUtil.getLinmoPath(), newest first, or the empty view when there are none.
 */
public class LocalPicFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLocalPicBinding binding = FragmentLocalPicBinding.inflate(inflater, container, false);
        List<File> pics = new ArrayList<>();
        // The filter drops subfolders. listFiles returns null when the folder cannot be listed,
        // which leaves pics empty.
        File[] files = new File(FileUtil.getLinmoPath()).listFiles(File::isFile);
        if (files != null) {
            pics.addAll(Arrays.asList(files));
            // Comparing b before a gives descending order: a file modified at 2000 ms sorts before
            // one modified at 1000 ms.
            Collections.sort(pics, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        }
        binding.rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rv.setAdapter(new BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_local_pic, pics) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, File file) {
                // bind reuses the views the adapter already inflated from item_local_pic.
                ItemLocalPicBinding item = ItemLocalPicBinding.bind(holder.itemView);
                Glide.with(item.iv).load(file).into(item.iv);
                item.name.setText(file.getName());
            }
        });
        // The empty view and the grid take opposite visibility, so exactly one of them shows.
        binding.empty.getRoot().setVisibility(pics.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rv.setVisibility(pics.isEmpty() ? View.GONE : View.VISIBLE);
        return binding.getRoot();
    }
}
