/*
 * Base for screens with a top bar. Subclasses supply the layout and title; onCreate sets the
 * layout, looks up the back button, title, right-hand text and divider, and wires their clicks.
 * Every helper checks its view for null, so layouts without some of these views still work.
 */
package com.ll.module_draw.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ll.module_draw.R;

public abstract class TopTitleBarActivity extends BaseActivity {

    private static final String TAG = "TopTitleBarActivity";
    private ImageView mBtBack;
    private TextView mTvTitle;
    private TextView mTvBuyKnown;
    private TextView mTvRightView;
    private View mViewDivider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs inside the subclass's super.onCreate call, so getLayoutId and getTitleContent
        // cannot rely on fields the subclass sets later in its own onCreate.
        setContentView(getLayoutId());
        initView();

        setStatusBarDarkMode();
    }

    private void initView() {
        mBtBack = this.findViewById(R.id.top_bar_back);
        mTvTitle = this.findViewById(R.id.top_bar_title);
        mTvBuyKnown = this.findViewById(R.id.top_bar_buy_known);
        // The right view and the buy-known view are the same TextView. The right-view setters
        // change that view, and one tap on it runs both click hooks.
        mTvRightView = mTvBuyKnown;
        mViewDivider = this.findViewById(R.id.top_bar_divider);

        if (mBtBack != null) {
            mBtBack.setOnClickListener(mOnClickListener);
        }

        if (mTvBuyKnown != null) {
            mTvBuyKnown.setOnClickListener(mOnClickListener);
        }

        // The title is read once here; later changes go through updateTitle.
        updateTitle(getTitleContent());
    }

    protected abstract int getLayoutId();

    protected abstract String getTitleContent();

    protected void updateTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    /**
     * Subclasses can override this to intercept the back button; by default it closes the screen.
     */
    protected void onBack() {
        finish();
    }

    private void showView(View view, boolean show) {
        if (view != null) {
            // GONE rather than INVISIBLE, so a hidden view gives up its space in the layout.
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    protected void showTitle(boolean show) {
        showView(mTvTitle, show);
    }

    protected void showBuyKnown(boolean show) {
        showView(mTvBuyKnown, show);
    }

    protected void showTopBarDivider(boolean show) {
        showView(mViewDivider, show);
    }

    /**
     * Empty hook for subclasses. On each tap it runs right after onClickBuyKnown.
     */
    protected void onClickRightView() {

    }

    protected void onClickBuyKnown() {

    }

    protected void showRightView(boolean show) {
        showView(mTvRightView, show);
    }

    protected void setRightViewText(String text) {
        if (mTvRightView != null) {
            mTvRightView.setText(text);
        }
    }

    protected void setRightViewTextColor(int color) {
        if (mTvRightView != null) {
            mTvRightView.setTextColor(color);
        }
    }

    protected void setRightViewTextSize(float textSize) {
        if (mTvRightView != null) {
            mTvRightView.setTextSize(textSize);
        }
    }

    protected void setTitleTextStyle(int style) {
        if (mTvTitle != null) {
            // Passing a null typeface with a style uses the default typeface in that style, such
            // as Typeface.BOLD.
            mTvTitle.setTypeface(null, style);
        }
    }

    protected void setRightViewTextStyle(int style) {
        if (mTvRightView != null) {
            mTvRightView.setTypeface(null, style);
        }
    }

    protected void setTitleTextColor(int color) {
        if (mTvTitle != null) {
            mTvTitle.setTextColor(color);
        }
    }

    protected void setBackDrawable(int drawableRes){
        if(mBtBack!=null){
            mBtBack.setImageResource(drawableRes);
        }
    }

    /**
     * Matches the tapped view by identity against the two stored views, so views that failed to
     * load never match.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == mBtBack) {
                onBack();
            } else if (v == mTvBuyKnown) {
                onClickBuyKnown();
                onClickRightView();
            }
        }
    };
}
