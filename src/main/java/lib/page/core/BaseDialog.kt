package lib.page.core

import android.app.Dialog
import android.content.Context

/** The app's plain dialog. */
open class BaseDialog(context: Context) : Dialog(context)
