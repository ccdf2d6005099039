// Stand-in for ColourImageView (uk.co.senab.photo), which no registry reachable here serves.
package uk.co.senab.photo

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ColourImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
