package lib.page.core.util

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The base of the app's bottom sheets.
 */
open class BaseCoreBottomSheetDialog : BottomSheetDialogFragment()
