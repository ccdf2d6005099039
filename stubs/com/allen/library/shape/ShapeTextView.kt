// Stand-in for SuperTextView's shape views (com.allen.library), which no registry reachable here serves.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The library's shape attributes (corners, solid colour, stroke) are not applied here.
 */
class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
