// Stand-in for PageLoadAdapter (com.maxcion.pageloadadapter), which no registry reachable here serves.
package com.maxcion.pageloadadapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of getItemLayoutId() filled by convert, then a load-more footer as the last row that asks
 * the listener for the next page when it is bound. Footer states: 0 idle, 1 loading, 2 failed,
 * 3 ended.
 */
public abstract class PageLoadRecyclerVewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int LOADING_VIEW = 0x0111;

    protected List<T> mDataList;
    private ALoadMoreView mLoadMoreView;
    private IOnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore;
    private boolean mStopLoadMore;
    private RecyclerView recyclerView;

    public PageLoadRecyclerVewAdapter(List<T> dataList) {
        mDataList = dataList == null ? new ArrayList<>() : new ArrayList<>(dataList);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = viewType == LOADING_VIEW ? mLoadMoreView.getLayoutId() : getItemLayoutId();
        return BaseViewHolder.getHolder(parent.getContext(), parent, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        autoLoadMore(position);
        if (holder.getItemViewType() == LOADING_VIEW) {
            mLoadMoreView.convert(holder);
        } else {
            convert(holder, mDataList.get(position));
        }
        // On the last row, a footer that has not ended goes back to idle.
        if (position >= getItemCount() - 1 && mLoadMoreView != null && mLoadMoreListener != null
                && mLoadMoreView.getState() != 3) {
            mLoadMoreView.setState(0);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position >= mDataList.size() ? LOADING_VIEW : super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            // The footer takes a whole row.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == LOADING_VIEW ? grid.getSpanCount() : old.getSpanSize(position);
                }
            });
        }
        // Posted so the rows are laid out before isFullScreen reads the visible positions.
        recyclerView.post(this::autoSetLoadMoreEnable);
    }

    public void setNewData(List<T> newDataList) {
        mDataList.clear();
        if (newDataList != null) mDataList.addAll(newDataList);
        notifyDataSetChanged();
        autoSetLoadMoreEnable();
    }

    public void addDataList(List<T> dataList) {
        if (dataList == null || dataList.isEmpty()) return;
        int start = mDataList.size();
        mDataList.addAll(dataList);
        // From empty, an enabled footer comes with the rows.
        if (start == 0) notifyDataSetChanged(); else notifyItemRangeInserted(start, dataList.size());
    }

    public ALoadMoreView getLoadMoreView() {
        return mLoadMoreView;
    }

    public void setLoadMoreView(ALoadMoreView loadMoreView) {
        mLoadMoreView = loadMoreView;
    }

    public void setOnLoadMoreListener(IOnLoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }

    public void loadMoreComplete(boolean usePost) {
        run(usePost, () -> setFooter(0, false));
    }

    /** No more pages: the footer shows its end and asks no more until new data is set. */
    public void loadMoreEnd(boolean usePost) {
        run(usePost, () -> setFooter(3, true));
    }

    private void run(boolean usePost, Runnable action) {
        if (usePost && recyclerView != null) {
            recyclerView.post(action);
        } else {
            action.run();
        }
    }

    private void setFooter(int state, boolean stop) {
        mStopLoadMore = stop;
        mLoadMoreView.setState(state);
        notifyItemChanged(mDataList.size());
    }

    private void autoSetLoadMoreEnable() {
        if (mLoadMoreView == null || mLoadMoreListener == null) return;
        mStopLoadMore = false;
        mLoadMoreView.setState(0);
        // The footer shows only when the rows overflow the screen, so a short first page does not
        // ask for more at once.
        int before = getLoadMoreViewCount();
        mEnableLoadMore = isFullScreen();
        int after = getLoadMoreViewCount();
        if (before == 1 && after == 0) {
            notifyItemRemoved(getItemCount());
        } else if (before == 0 && after == 1) {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    private boolean isFullScreen() {
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return true;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        return manager.findFirstCompletelyVisibleItemPosition() != 0
                || manager.findLastCompletelyVisibleItemPosition() + 1 < getItemCount();
    }

    /** Asks for the next page once, when the last row is bound and the footer is idle. */
    private void autoLoadMore(int position) {
        if (getLoadMoreViewCount() == 0 || position < getItemCount() - 1 || mStopLoadMore
                || mLoadMoreView.getState() != 0) {
            return;
        }
        mLoadMoreView.setState(1);
        mStopLoadMore = true;
        if (recyclerView != null) {
            // Posted: the listener may change the adapter, which is not allowed while binding.
            recyclerView.post(mLoadMoreListener::onLoadMoreRequested);
        } else {
            mLoadMoreListener.onLoadMoreRequested();
        }
    }

    private int getLoadMoreViewCount() {
        return mLoadMoreView == null || mLoadMoreListener == null || !mEnableLoadMore || mDataList.isEmpty() ? 0 : 1;
    }

    protected abstract void convert(BaseViewHolder holder, T item);

    protected abstract int getItemLayoutId();
}
