/*
 * Runs a paint-by-number screen. It passes the asset path from the launching intent to
 * ColorPaintView and lists the palette in a horizontal RecyclerView, one row per colour. The
 * activity and its adapter share selectedColorIndex, and a row tap sets it in both places. Every
 * fill goes through onFill, whether it comes from a touch (through the view's listener) or from
 * the auto buttons. onFill refreshes the progress rows and, once no region is left unfilled, opens
 * ShowPaintActivity and finishes.
 */
package com.ll.module_draw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ll.module_draw.R;
import com.ll.module_draw.databinding.ActivityColorPaintBinding;
import com.ll.module_draw.databinding.ViewPaintItemBinding;
import com.ll.module_draw.view.ColorPaintView;

/**
 * 数字填色：选颜色，点该颜色的区域填色；全部填完后打开 ShowPaintActivity
 */
public class ColorPaintActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityColorPaintBinding binding;
    private ColorPaintView paintView;
    private ColorAdapter adapter;
    private String path;
    private int pic;//图片资源
    /**
     * Starts at 0, so the first colour is selected on entry. It indexes paintView.getColors(),
     * which is also the number each region carries.
     */
    private int selectedColorIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityColorPaintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        path = getIntent().getStringExtra("path");
        // With no "pic" extra this falls back to a fixed mipmap. The value is only forwarded to
        // ShowPaintActivity.
        pic = getIntent().getIntExtra("pic", R.mipmap.aa_dw_01);
        paintView = binding.paintView;
        // loadAsset builds the colour list synchronously, so the adapter created below already
        // sees every colour when the list first asks for its count.
        paintView.loadAsset(path);
        // The view starts with no selection (-1), so pushing 0 here makes its highlight agree with
        // the adapter's selected row.
        paintView.setSelectColor(selectedColorIndex);
        // Touch fills report back through here, so they refresh progress and check completion the
        // same way the buttons do.
        paintView.setOnFillListener(this::onFill);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ColorAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.ivBack.setOnClickListener(this);
        binding.btnColorAuto.setOnClickListener(this);
        binding.btnColorAll.setOnClickListener(this);
        binding.btnReset.setOnClickListener(this);
        binding.btnTip.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.btnColorAuto) {
            // autoFill does not call the fill listener, so onFill is called by hand afterwards.
            paintView.autoFill(selectedColorIndex);
            onFill();
        } else if (id == R.id.btnColorAll) {
            // Fills every colour index in turn, which leaves no region unfilled, so the onFill
            // below always moves on to the result screen.
            for (int i = 0; i < paintView.getColors().size(); i++) {
                paintView.autoFill(i);
            }
            onFill();
        } else if (id == R.id.btnReset) {
            // reset clears stored and drawn fills but keeps the selected colour, and the refresh
            // brings every row back to zero progress.
            paintView.reset();
            adapter.notifyDataSetChanged();
        } else if (id == R.id.btnTip) {
            paintView.showTip();
        }
    }

    /**
     * 刷新各颜色进度，全部填完则展示作品
     */
    private void onFill() {
        // The whole list is refreshed because any colour's filled count may have changed; autoFill
        // over all colours changes every row.
        adapter.notifyDataSetChanged();
        if (paintView.isFinished()) {
            Intent intent = new Intent(this, ShowPaintActivity.class);
            intent.putExtra("path", path);
            intent.putExtra("pic", pic);
            // "color" carries the number of distinct colours in the picture, not a colour value.
            intent.putExtra("color", paintView.getColors().size());
            startActivity(intent);
            // Finishing removes the completed board, so leaving ShowPaintActivity does not return
            // to it.
            finish();
        }
    }

    /**
     * Holds no data of its own: every bind reads counts live from paintView, and an adapter
     * position is the colour index.
     */
    private class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ViewPaintItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // A colour with 5 regions of which 2 are filled binds as filled 2, total 5.
            int filled = paintView.getFilledCount(position);
            int total = paintView.getRegionCount(position);
            // The label is position + 1, the same 1-based number the view draws inside unfilled
            // regions.
            holder.item.processView.setData(paintView.getColors().get(position), position + 1, filled, total);
            holder.item.processView.setSelected(position == selectedColorIndex);
            holder.item.ivFinish.setVisibility(filled == total ? View.VISIBLE : View.GONE);
            holder.item.layoutRoot.setOnClickListener(view -> {
                // The position is read at click time because a holder can be rebound to another
                // row after this listener was set.
                selectedColorIndex = holder.getLayoutPosition();
                paintView.setSelectColor(selectedColorIndex);
                // A full refresh is needed so the previously selected row also loses its
                // highlight.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return paintView.getColors().size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ViewPaintItemBinding item;

            Holder(ViewPaintItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
