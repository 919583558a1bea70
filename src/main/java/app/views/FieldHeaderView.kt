package app.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The header of the listing's action bar (FieldActionBarBinding.headerView); the code sets nothing on it. */
class FieldHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
