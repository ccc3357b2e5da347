/*
 * Screen for adding or editing one UserContent entry whose type comes from the "type" extra
 * (default "pray"), with text, at most one image and a hide flag. The attached image's path or URI
 * string is kept in imgView's contentDescription, and the add, delete, save and keyboard code all
 * read that field to decide whether an image is attached. Saving inserts a new row when no entry
 * was passed and updates the passed entry otherwise, puts the entry in the result intent and
 * finishes. KeyboardVisibilityListener calls back into onVisibilityChanged so the image is
 * reloaded after the keyboard closes.
 */
package lib.bible.userdelivery

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.R
import lib.bible.databinding.ActivityUserEditBinding
import lib.bible.pray.PrayPinchActivity
import lib.page.core.BaseActivity2
import lib.page.core.DialogHelper
import lib.page.core.IntentExtras
import lib.page.core.OnKeyboardVisibilityListener
import lib.page.core.ThemeHelper
import lib.page.core.UserContent
import lib.page.core.util.BottomSheetGalleryPicker2
import lib.page.core.util.CLog
import lib.page.core.util.CameraPreviewActivity
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class UserEditActivity : BaseActivity2(), OnKeyboardVisibilityListener {
    /**
     * Non-null while a picker sheet exists, and the callback given to the builder sets it back to
     * null, which lets pickFromCustomGallery build a new one.
     */
    var galleryPicker: BottomSheetGalleryPicker2? = null

    /**
     * Created on first access by calling the factory's create directly with userRepository.
     */
    val viewModel: UserContentViewModel by lazy {
        ViewModelFactory(userRepository).create(UserContentViewModel::class.java)
    }

    lateinit var binding: ActivityUserEditBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_edit)
        // A null value selects the add path in setUserContent, and a non-null value is edited in
        // place.
        val userContent = IntentExtras.getParcelableExtraCompat(intent, "user_content", UserContent::class.java)

        applyTheme()
        setUserContent(userContent)

        binding.editView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Save stays enabled unless the text is empty and no image is attached; a null
                // Editable leaves it enabled.
                binding.btnSave.isEnabled = !(s != null && s.isEmpty() && binding.imgView.contentDescription.isNullOrBlank())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.fieldAddImage.setOnClickListener { v: View? ->
            EventLogger.sendEventLog("my_delivery_" + (intent.getStringExtra("type") ?: "pray") + "_image_add")
            // A blank contentDescription means no image is attached, so a picker opens; otherwise
            // the one-image limit toast is shown.
            if (binding.imgView.contentDescription.isNullOrBlank()) {
                pickFromCustomGallery()
                // Save is enabled as soon as the picker opens, before any image is chosen.
                if (!binding.btnSave.isEnabled) binding.btnSave.isEnabled = true
            } else {
                ToastUtil2.message(getString(R.string.picker_limit_msg))
            }
        }
        binding.imgDelete.setOnClickListener { v: View? ->
            binding.imgView.setImageResource(android.R.color.transparent)
            // Clearing contentDescription marks the entry as having no image, so afterwards save
            // depends on the text alone.
            binding.imgView.contentDescription = ""
            binding.imgView.visibility = View.GONE
            binding.imgDelete.visibility = View.GONE
            if (!binding.btnSave.isEnabled) binding.btnSave.isEnabled = true
            if (binding.editView.text.toString().isEmpty()) binding.btnSave.isEnabled = false
        }

        binding.imgView.setOnClickListener { v: View ->
            val intent = Intent(this, PrayPinchActivity::class.java)
            // The clicked view's contentDescription holds the image path or URI string that the
            // pinch viewer loads.
            intent.putExtra(PrayPinchActivity.IMAGEURL, v.contentDescription)
            startActivity(intent)
        }
        // Registered on fieldMother's view tree, so keyboard changes arrive in onVisibilityChanged
        // together with the original entry.
        setKeyboardVisibleListener(this, userContent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun applyTheme() {
        binding.textTitle.setBackgroundColor(ThemeHelper.appBarColor)
        // An unknown type leaves the title and hide label as the layout sets them.
        when (intent.getStringExtra("type") ?: "pray") {
            "wish" -> {
                binding.textTitle.text = resources.getString(R.string.my_delivery_main_mywish_title)
                binding.textShow.text = resources.getString(R.string.hide_wish_state)
            }
            "pray" -> {
                binding.textTitle.text = resources.getString(R.string.my_delivery_main_mylist_title)
                binding.textShow.text = resources.getString(R.string.hide_pray_state)
            }
            "todo" -> {
                binding.textTitle.text = resources.getString(R.string.my_delivery_main_mytodo_title)
                binding.textShow.text = resources.getString(R.string.hide_todo_state)
            }
            "note" -> {
                binding.textTitle.text = resources.getString(R.string.my_delivery_main_mynote_title)
                binding.textShow.text = resources.getString(R.string.hide_note_state)
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean, userContent: UserContent?) {
        // On keyboard close, the image is reloaded only if contentDescription matches the last
        // gallery URI, checked first, or else the stored entry's imagePath; any other image is
        // left as is.
        if (!visible) {
            CLog.d("RSMITHPP", "path -> $pickImgaeAbsolutePath")
            if (pickImgaeAbsolutePath != null && binding.imgView.contentDescription?.toString() == pickImgaeAbsolutePath.toString()) Glide.with(this).load(pickImgaeAbsolutePath).into(binding.imgView)
            else if (userContent != null && binding.imgView.contentDescription?.toString() == userContent.imagePath) Glide.with(this).load(userContent.imagePath).into(binding.imgView)
        }
    }

    private fun setKeyboardVisibleListener(lv: OnKeyboardVisibilityListener, mr: UserContent?) {
        val contentView = binding.fieldMother
        contentView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(contentView, lv, mr))
    }

    var savedBitmap: Bitmap? = null
    @Throws(IOException::class)
    fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val imageFile = File.createTempFile(imageFileName, ".jpg", storageDir)
        CLog.e("File Path : " + imageFile.absolutePath)
        imagePath = imageFile.absolutePath
        return imageFile
    }

    /**
     * Last URI picked from the gallery; deleting the image does not clear it, so
     * onVisibilityChanged compares it with contentDescription before loading it.
     */
    var pickImgaeAbsolutePath: Uri? = null
    var imagePath: String? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity starts. CameraPreviewActivity returns the captured image location in the
     * "data_url" extra, which becomes the attached image.
     */
    val activityCameraResultLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                val image = data.getStringExtra("data_url")
                CLog.w("bitmap: " + savedBitmap?.byteCount)

                binding.imgView.contentDescription = image
                binding.imgView.visibility = View.VISIBLE
                binding.imgDelete.visibility = View.VISIBLE
                Glide.with(binding.imgView).load(image).into(binding.imgView)
            }
        }
    }

    private val onImagesSelectedListener: BottomSheetGalleryPicker2.OnImagesSelectedListener =
        object : BottomSheetGalleryPicker2.OnImagesSelectedListener {
            // The camera choice hands off to CameraPreviewActivity. For gallery picks only the
            // first URI is used, and an empty list changes nothing.
            override fun onImagesSelected(uris: List<Uri>, fromCamera: Boolean) {
                CLog.d("jdoe", "fromCamera   $fromCamera")
                if (fromCamera) {
                    val cameraPrev = Intent(this@UserEditActivity, CameraPreviewActivity::class.java)
                    activityCameraResultLaunch.launch(cameraPrev)
                } else if (uris.isNotEmpty()) {
                    binding.imgView.contentDescription = uris[0].toString()
                    binding.imgView.visibility = View.VISIBLE
                    binding.imgDelete.visibility = View.VISIBLE
                    pickImgaeAbsolutePath = uris[0]
                    Glide.with(this@UserEditActivity).load(uris[0]).into(binding.imgView)
                }
            }

            override fun permissionRequest(titleRes: Int, contentRes: Int, buttonRes: Int) {
                // Confirming this permission dialog opens the app's system settings through
                // SettingsOpenAction.
                DialogHelper.showPermissionDialog(R.drawable.warning, titleRes, getString(contentRes), buttonRes, SettingsOpenAction(this@UserEditActivity))
            }
        }

    private fun pickFromCustomGallery() {
        // On Android O and later, when storage read permission is already granted, the media
        // provider is asked to refresh its image listing before the picker shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                contentResolver.refresh(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null)
            }
        }
        // A non-null picker means one already exists, so repeated taps do not stack sheets.
        if (galleryPicker == null) {
            galleryPicker = BottomSheetGalleryPicker2.Builder(onImagesSelectedListener, { galleryPicker = null })
                .peekHeight(R.dimen.peekHeight)
                .columnSize(R.dimen.columnSize)
                .setTitle(getString(R.string.select_picker)).build()
            galleryPicker?.show(supportFragmentManager, null)
        }
    }

    /**
     * Maps the three EXIF rotation tags to clockwise degrees. Flipped, normal and undefined
     * orientations all map to 0, meaning no rotation.
     */
    fun exifOrientationToDegrees(exifOrientation: Int): Int {
        return when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

    /**
     * Rotates about the bitmap's centre, then scales the result to a fixed 1280x1280 without
     * keeping the aspect ratio. Degree 0 or a null bitmap returns the input unchanged. If rotation
     * runs out of memory the unrotated input is returned, and if scaling runs out of memory the
     * rotated, unscaled bitmap is returned.
     */
    fun rotate(bitmap: Bitmap?, degree: Int): Bitmap? {
        if (degree != 0 && bitmap != null) {
            val m = Matrix()
            m.setRotate(degree.toFloat(), bitmap.width.toFloat() / 2, bitmap.height.toFloat() / 2)
            var converted: Bitmap? = null
            try {
                converted = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
            } catch (ex: OutOfMemoryError) {
                return bitmap
            }
            // createBitmap may hand back the same instance, so the input is recycled only when a
            // distinct bitmap was produced. Callers must not use the input after a new bitmap is
            // returned.
            if (bitmap != converted) {
                bitmap.recycle()
                try {
                    val options = BitmapFactory.Options()
                    options.inSampleSize = 4
                    return Bitmap.createScaledBitmap(converted!!, 1280, 1280, true)
                } catch (ex: OutOfMemoryError) {
                    return converted
                }
            }
        }
        return bitmap
    }

    private fun setUserContent(mr: UserContent?) {
        // Add path: the delete button is hidden, and save builds and inserts a new UserContent.
        if (mr == null) {
            val type = intent.getStringExtra("type")
            EventLogger.sendEventLog("my_delivery_" + (type ?: "pray") + "_add")

            binding.btnDelete.visibility = View.GONE
            binding.btnSave.setOnClickListener { v: View ->
                if (binding.editView.length() <= 0) {
                    if (binding.imgView.contentDescription.isNullOrBlank()) {
                        ToastUtil2.message("글자를 입력해 주세요")
                        return@setOnClickListener
                    }
                }

                val t = intent.getStringExtra("type") ?: "pray"
                val userContent = UserContent()
                userContent.type = t
                userContent.content = binding.editView.text.toString()
                // The checkbox means hidden, so show is stored as its inverse.
                userContent.show = !binding.checkShow.isChecked
                userContent.time = System.currentTimeMillis()
                // A blank contentDescription leaves imagePath at the UserContent default.
                if (!binding.imgView.contentDescription.isNullOrBlank()) {
                    userContent.imagePath = binding.imgView.contentDescription.toString()
                }
                try {
                    // The insert runs on the IO dispatcher. The returned row id is set on the
                    // object before it is handed back on the main thread, so the caller receives
                    // an entry with its id.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val userContentId = viewModel.insertUserContent(userContent)
                        // id setting
                        userContent.id = userContentId.toInt()
                        CLog.w("Ella Done")

                        val returnIntent = Intent()
                        returnIntent.putExtra("is_new", true) // 삽입인경우
                        returnIntent.putExtra("user_content", userContent)
                        withContext(Dispatchers.Main) {
                            setResult(RESULT_OK, returnIntent)
                            finish()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtil2.message("오류가 발생하였습니다")
                    finish()
                }
            }
        } else {
            // Edit path: the passed entry is pre-filled, and on save it is changed in place and
            // returned in the result.
            binding.editView.setText(mr.content)
            if (!mr.imagePath.isBlank()) {
                binding.imgView.visibility = View.VISIBLE
                binding.imgView.contentDescription = mr.imagePath
                binding.imgDelete.visibility = View.VISIBLE
                Glide.with(this).load(mr.imagePath).into(binding.imgView)
            }
            binding.btnSave.setOnClickListener { v: View ->
                if (binding.editView.length() <= 0) {
                    if (binding.imgView.contentDescription.isNullOrBlank()) {
                        ToastUtil2.message("글자를 입력해 주세요")
                        return@setOnClickListener
                    }
                }
                mr.content = binding.editView.text.toString()
                mr.show = !binding.checkShow.isChecked
                if (!binding.imgView.contentDescription.isNullOrBlank()) {
                    mr.imagePath = binding.imgView.contentDescription.toString()
                } else {
                    mr.imagePath = ""
                }
                viewModel.updateUserContent(mr)

                val returnIntent = Intent()
                returnIntent.putExtra("user_content", mr)
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        }
        binding.btnCancel.setOnClickListener { finish() }

        // Focuses the editor and asks for the soft keyboard at once; SHOW_IMPLICIT lets the system
        // decline.
        binding.editView.requestFocus()
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editView, InputMethodManager.SHOW_IMPLICIT)

        binding.btnDelete.setOnClickListener {
            var title = when (intent.getStringExtra("type") ?: "pray") {
                "wish" -> resources.getString(R.string.my_delivery_main_mywish_title)
                "pray" -> resources.getString(R.string.my_delivery_main_mylist_title)
                "todo" -> resources.getString(R.string.my_delivery_main_mytodo_title)
                "note" -> resources.getString(R.string.my_delivery_main_mynote_title)
                else -> resources.getString(R.string.my_delivery_main_mylist_title)
            }
            // The dialog text is always the single delete-confirmation string, whatever the type.
            title = resources.getString(R.string.des_delete_my_data_info_one)
            DialogHelper.showConfirmDialog(title, object : DialogHelper.OnConfirmListener {
                override fun actionYes() {
                    // Deletes only when an entry exists. The result still carries is_remove and
                    // the entry.
                    if (mr != null) {
                        viewModel.onDeleteItem(mr)
                    }
                    val returnIntent = Intent()
                    returnIntent.putExtra("is_remove", true)
                    returnIntent.putExtra("user_content", mr)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
            })
        }

        // Checked means hidden: an entry with show false starts checked, and a new entry starts
        // unchecked.
        binding.checkShow.isChecked = !(mr?.show ?: true)
        // callOnClick only runs a click listener set on the checkbox and does not toggle it. The
        // toggle happens below, on the main thread, after the entry's show flag is flipped on the
        // IO dispatcher.
        binding.fieldShow.setOnClickListener {
            binding.checkShow.callOnClick()
            lifecycleScope.launch(Dispatchers.IO) {
                mr?.apply {
                    show = !show
                }
                withContext(Dispatchers.Main) {
                    binding.btnSave.isEnabled = true
                    binding.checkShow.isChecked = !binding.checkShow.isChecked

                    // A type-specific toast appears only when the item has just become hidden,
                    // that is, when the checkbox is now checked.
                    if (binding.checkShow.isChecked) {
                        when (intent.getStringExtra("type") ?: "pray") {
                            "pray" -> ToastUtil2.messageTop(R.string.setting_my_delivery_toast_pray, Toast.LENGTH_SHORT)
                            "wish" -> ToastUtil2.messageTop(R.string.setting_my_delivery_toast_wish, Toast.LENGTH_SHORT)
                            "todo" -> ToastUtil2.messageTop(R.string.setting_my_delivery_toast_todo, Toast.LENGTH_SHORT)
                            "note" -> ToastUtil2.messageTop(R.string.setting_my_delivery_toast_note, Toast.LENGTH_SHORT)
                        }
                    }
                }
                // Runs on the IO dispatcher after the main-thread block, so an existing entry's
                // new show flag is written at once, without pressing save.
                viewModel.repository.updateUserContent(mr)
            }
        }
    }
}
