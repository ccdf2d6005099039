// Stand-in for SuperTextView's shape views (com.allen.library), which no registry reachable here serves.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The library's shape attributes (corners, solid colour, stroke) are not turned into a background
 * here.
 */
class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs)
