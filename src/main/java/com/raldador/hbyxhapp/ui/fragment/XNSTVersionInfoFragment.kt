/*
 * Shows the app's version name and the combined size of its cache directories, and empties those
 * directories when the cache row is tapped. Measuring and clearing both go through cacheDirs, so
 * they cover the same directories. XNSTFileUtil does the measuring, formatting and deleting.
 */
package com.raldador.hbyxhapp.ui.fragment

import androidx.navigation.fragment.findNavController
import com.raldador.hbyxhapp.databinding.XnstFragmentVersionInfoBinding
import com.raldador.hbyxhapp.utils.XNSTFileUtil
import java.io.File

/**
 * 版本信息：版本号、缓存大小与清除缓存
 */
class XNSTVersionInfoFragment : XNSTBaseFragment<XnstFragmentVersionInfoBinding>() {

    override fun getViewBinding(): XnstFragmentVersionInfoBinding =
        XnstFragmentVersionInfoBinding.inflate(layoutInflater)

    override fun initLayoutView() {
    }

    override fun initOnClick() {
        binding.actionBar.setOnActionUpListener {
            findNavController().navigateUp()
        }
        binding.itemCache.setOnClickListener {
            // Clearing runs first and the size is read afterwards, so the row shows what is left
            // after the deletion.
            clearCache()
            binding.itemCache.setContent(getCacheSize())
        }
    }

    override fun initViewData() {
        val context = requireContext()
        // Flag 0 asks for no extra package details. versionName can be null, and the row then
        // shows empty text.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        binding.itemVersion.setContent(versionName ?: "")
        binding.itemCache.setContent(getCacheSize())
    }

    /**
     * externalCacheDir is null when external storage is not available. listOfNotNull then leaves
     * only the internal cache directory.
     */
    private fun cacheDirs(): List<File> =
        listOfNotNull(requireContext().cacheDir, requireContext().externalCacheDir)

    /**
     * 内部与外部缓存目录的总大小，如 "1.50K"
     */
    private fun getCacheSize(): String {
        val size = cacheDirs().sumOf { XNSTFileUtil.getFolderSize(it) }
        return XNSTFileUtil.getFormatSize(size.toDouble())
    }

    /**
     * 清除缓存目录中的内容（目录本身保留）
     */
    private fun clearCache() {
        // Only the entries inside each directory are deleted. A directory whose listFiles returns
        // null is skipped.
        cacheDirs().forEach { dir ->
            dir.listFiles()?.forEach { XNSTFileUtil.deleteDir(it) }
        }
    }
}
