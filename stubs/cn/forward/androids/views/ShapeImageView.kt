// Stand-in for ShapeImageView (cn.forward.androids), which no registry reachable here serves.
package cn.forward.androids.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A plain image view here: the library's shape and border attributes are not applied.
 */
class ShapeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
