package lib.page.core

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The app's bottom sheet dialog. */
open class BaseSheetDialog(context: Context) : BottomSheetDialog(context)
