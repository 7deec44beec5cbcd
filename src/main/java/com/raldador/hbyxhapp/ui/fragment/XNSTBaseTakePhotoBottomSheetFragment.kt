/*
 * Adds a take-or-pick photo flow to a bottom sheet fragment. showSelectBottomSheet offers two
 * labels. The first runs a camera permission check that leads to openCamera, which names a
 * timestamped file, exposes it through a FileProvider URI kept in tempUri and starts a capture
 * into it. The second runs a storage-read permission check that leads to the system content
 * picker. Both end in the subclass's setImageResult. All activity-result launchers are registered
 * as fields while the fragment is constructed, and tempUri travels through the saved state.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBinding
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.manager.XNSTSPManager
import com.raldador.hbyxhapp.utils.XNSTLogger
import com.raldador.hbyxhapp.view.XNSTBottomSheet
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class XNSTBaseTakePhotoBottomSheetFragment<T : ViewBinding> : XNSTBaseBottomSheetFragment<T>() {
    /**
     * The capture target; openCamera must set it before takePictureLauncher is launched, since the
     * capture result carries no URI.
     */
    private var tempUri: Uri? = null
    /**
     * Filled with the two option labels on the first showSelectBottomSheet call and reused after
     * that.
     */
    private var bottomSheetContent = arrayListOf<String>()

    /**
     * TakePicture writes into the URI it was given and returns only a success flag, so the image
     * is read back from tempUri; a failed or cancelled capture delivers nothing.
     */
    private val takePictureLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
                if (isSuccess) {
                    setImageResult(tempUri)
                }
            }
    /**
     * GetContent yields null when the user backs out, and that null is passed on to
     * setImageResult.
     */
    private val getImageLauncher =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                setImageResult(uri)
            }
    private val checkSDReadLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    imagePick()
                } else {
                    // The flag defaults to true. First denial: it is true, so it is only set to
                    // false and no dialog appears. Any later denial: it reads false, so the dialog
                    // pointing to app settings is shown.
                    val firstReqPermission =
                            XNSTSPManager.getInstance()
                                    .getBoolean("first_req_permission_sd", true)
                    if (!firstReqPermission) {
                        //不在提示,跳转应用权限界面
                        val content = getString(R.string.xnst_permission_sd_alarm)
                        showSetPermissionDialog(content)
                    } else {
                        //是第一次请求权限
                        XNSTSPManager.getInstance()
                                .putBoolean("first_req_permission_sd", false)
                    }
                }
            }
    private val checkCameraLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    openCamera()
                } else {
                    // Same first-denial rule as the storage launcher, under its own preference
                    // key, so one permission's flag does not affect the other.
                    val firstReqPermission =
                            XNSTSPManager.getInstance()
                                    .getBoolean("first_req_permission_camera", true)
                    if (!firstReqPermission) {
                        //不在提示,跳转应用权限界面
                        val content = getString(R.string.xnst_permission_camera_alarm)
                        showSetPermissionDialog(content)
                    } else {
                        //是第一次请求权限
                        XNSTSPManager.getInstance()
                                .putBoolean("first_req_permission_camera", false)
                    }
                }
            }

    protected abstract fun setImageResult(uri: Uri?)

    // tempUri is kept with the saved state, so a capture still arrives after the fragment is
    // recreated while the camera app is open.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the capture URI after recreation, so a result that arrives after the camera app
        // returns still points to the right file.
        tempUri = savedInstanceState?.getParcelable(KEY_TEMP_URI)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_TEMP_URI, tempUri)
    }

    private fun checkSDReadPermission() {
        // SDK above 22 means 23 or newer, where runtime permission requests apply; older versions
        // grant the permission at install time.
        if (Build.VERSION.SDK_INT > API_VERSION_MINIMUM) {
            //检查是否有访问SD权限
            if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                checkSDReadLauncher.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                //有权限，直接执行相关操作
                imagePick()
                XNSTLogger.i("已经获取了权限")
            }
        } else {
            //这个说明系统版本在6.0之下，不需要动态获取权限。
            XNSTLogger.i("这个说明系统版本在6.0之下，不需要动态获取权限。")
            imagePick()
        }
    }

    private fun checkCameraPermission() {
        if (Build.VERSION.SDK_INT > API_VERSION_MINIMUM) {
            //检查是否有访问相机权限
            if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            android.Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                checkCameraLauncher.launch(android.Manifest.permission.CAMERA)
            } else {
                //有权限，直接执行相关操作
                openCamera()
                XNSTLogger.i("已经获取了权限")
            }
        } else {
            //这个说明系统版本在6.0之下，不需要动态获取权限。
            XNSTLogger.i("这个说明系统版本在6.0之下，不需要动态获取权限。")
            openCamera()
        }
    }

    private fun showSetPermissionDialog(content: String) {
        // The permission message is used as the title with no body text. Confirm opens this app's
        // system settings page, and cancel does nothing.
        showOkDialog(requireContext(), content, null,
                {
                    //跳转应用权限界面
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // A package: URI naming this app, which ACTION_APPLICATION_DETAILS_SETTINGS
                    // needs in order to open its page.
                    val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                },
                {
                    //取消
                }
        )
    }

    private fun imagePick() {
        getImageLauncher.launch("image/*")
    }

    /**
     * 使用系统相机
     */
    private fun openCamera() {
        // The file name has one-second resolution, so two captures within the same second produce
        // the same name.
        if (hasSdcard()) {
            //创建File对象，用于存储拍照后的照片
            val fileName: String =
                    SimpleDateFormat(
                            "yyyy_MM_dd_HH_mm_ss",
                            Locale.CHINA
                    ).format(
                            Date()
                    ) + ".jpg"
            val outputImage =
                    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                        File(requireContext().getExternalFilesDir(null), fileName)
                    } else {
                        File(requireContext().filesDir, fileName)
                    }
            // FileProvider.getUriForFile throws IllegalArgumentException unless a provider with
            // this authority is declared and covers the chosen directory.
            tempUri =
                    FileProvider.getUriForFile(
                            requireContext(),
                            requireContext().packageName + ".provider",
                            outputImage
                    )
        }
        // Launches only when a URI is present; with no mounted external storage it is not
        // reassigned here.
        tempUri?.let { takePictureLauncher.launch(it) }
    }

    /**
     * SD卡存在
     */
    private fun hasSdcard(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    protected fun showSelectBottomSheet() {
        // Filling the list only once keeps repeated calls from adding duplicate labels.
        if (bottomSheetContent.isEmpty()) {
            bottomSheetContent.apply {
                add(getString(R.string.xnst_take_picture))
                add(getString(R.string.xnst_pickup_picture))
            }
        }

        XNSTBottomSheet
                .getInstance()
                .setContent(null, bottomSheetContent)
                .setOnItemClickListener { data ->
                    when (data) {
                        // Clicks are matched by label text: the entry at index 0 leads to the
                        // camera and the entry at index 1 to the picker.
                        bottomSheetContent[0] -> checkCameraPermission()
                        bottomSheetContent[1] -> checkSDReadPermission()
                        else -> return@setOnItemClickListener
                    }
                }
                .show(requireActivity().supportFragmentManager)
    }

    companion object {
        private const val API_VERSION_MINIMUM = 22
        private const val KEY_TEMP_URI = "temp_uri"
    }
}
