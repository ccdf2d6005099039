// Stand-in for JPTabBar (com.jpeng.jptabbar), which no registry reachable here serves.
package com.jpeng.jptabbar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.jpeng.jptabbar.anno.NorIcons
import com.jpeng.jptabbar.anno.SeleIcons
import com.jpeng.jptabbar.anno.Titles

/**
 * A row of tabs, one per entry of the @Titles, @SeleIcons and @NorIcons fields of the Activity it
 * sits in. The selected tab shows its selected icon, the others their normal icon.
 */
class JPTabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), ViewPager.OnPageChangeListener {

    var selectPosition = 0
        private set
    private var titles: Array<*> = emptyArray<String>()
    private var seleIcons = IntArray(0)
    private var norIcons = IntArray(0)
    private var pager: ViewPager? = null

    /**
     * The layout's attributes go only to LinearLayout; the library's own tab attributes, such as
     * tab text colours and sizes, are not read in this stub.
     */
    init {
        orientation = HORIZONTAL
        var c = context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        var cls: Class<*>? = (c as? Activity)?.javaClass
        while (cls != null) {
            for (f in cls.declaredFields) {
                if (f.annotations.isEmpty()) continue
                f.isAccessible = true
                when {
                    f.isAnnotationPresent(Titles::class.java) -> titles = f.get(c) as Array<*>
                    f.isAnnotationPresent(SeleIcons::class.java) -> seleIcons = f.get(c) as IntArray
                    f.isAnnotationPresent(NorIcons::class.java) -> norIcons = f.get(c) as IntArray
                }
            }
            cls = cls.superclass
        }
        val pad = (8 * resources.displayMetrics.density).toInt()
        for (i in titles.indices) {
            val tab = LinearLayout(context)
            tab.orientation = VERTICAL
            tab.gravity = Gravity.CENTER
            tab.setPadding(0, pad, 0, pad)
            tab.addView(ImageView(context))
            val title = titles[i]?.toString().orEmpty()
            if (title.isNotEmpty()) tab.addView(TextView(context).apply { text = title })
            tab.setOnClickListener { val p = pager; if (p != null) p.currentItem = i else onPageSelected(i) }
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        onPageSelected(0)
    }

    /** Keeps tab and page in step both ways: a tap turns the page, a page change moves the tab. */
    fun setContainer(viewPager: ViewPager) {
        pager = viewPager
        viewPager.addOnPageChangeListener(this)
        onPageSelected(viewPager.currentItem)
    }

    override fun onPageSelected(position: Int) {
        selectPosition = position
        for (i in 0 until childCount) {
            val icons = if (i == position) seleIcons else norIcons
            ((getChildAt(i) as LinearLayout).getChildAt(0) as ImageView).setImageResource(icons[i])
            getChildAt(i).isSelected = i == position
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
