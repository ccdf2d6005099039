// Stand-in for PageLoadAdapter (com.maxcion.pageloadadapter), which no registry reachable here serves.
package com.maxcion.pageloadadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public static BaseViewHolder getHolder(Context context, ViewGroup parent, int layoutId) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }
}
