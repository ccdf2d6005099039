/*
 * Shows a list of ImageInfo entries as clickable image tiles and sends each tap back to the owning
 * DrawFragment with the tapped row's position.
 */
package com.ll.module_draw.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ll.module_draw.R;
import com.ll.module_draw.bean.ImageInfo;
import com.ll.module_draw.fragment.DrawFragment;

import java.util.ArrayList;

public class PaintAdapter extends RecyclerView.Adapter<PaintAdapter.PaintHolder>{

    /**
     * The list is held, not copied, so the caller must notify the adapter after changing it.
     */
    private ArrayList<ImageInfo> imageInfos;
    private DrawFragment fragment;

    public PaintAdapter(DrawFragment fragment, ArrayList<ImageInfo> imageInfos){
        this.fragment = fragment;
        this.imageInfos = imageInfos;
    }

    //返回数据条数
    @Override
    public int getItemCount() {
        return imageInfos.size();
    }

    @Override
    public PaintHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //解析控件
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.paint_item,parent,false);
        return new PaintHolder(view);
    }


    @Override
    public void onBindViewHolder(final PaintHolder holder, int position) {
        // The item is looked up by the holder's current layout position instead of the position
        // argument.
        final ImageInfo item = imageInfos.get(holder.getLayoutPosition());
        System.out.println("pic======="+item.getPath());
        // The tile shows the drawable resource id from getPic, not the printed path.
        holder.icon.setImageResource(item.getPic());

        //点击事件
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read again at click time, so the fragment gets the row's current
                // position.
                fragment.onItemClick(holder.getLayoutPosition());
            }
        });
    }

    //得到控件
    public class PaintHolder extends RecyclerView.ViewHolder{
        private ImageView icon;

        PaintHolder(View view) {
            super(view);
            // paint_item must contain an ImageView with id image.
            icon = view.findViewById(R.id.image);
        }
    }
}
