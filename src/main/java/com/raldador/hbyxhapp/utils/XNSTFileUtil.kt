/*
 * Resolves app-owned storage locations, measures and formats folder sizes, deletes directory trees
 * and loads assets as text or bitmaps, plus a reflective lookup of resource ids by field name.
 * getFolderSize feeds a byte count that getFormatSize can turn into a short unit string. Failures
 * mostly produce a fallback value instead of throwing: 0 or a partial sum, an empty string, null
 * or false, with the error printed or logged.
 */
package com.raldador.hbyxhapp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.charset.StandardCharsets

/**
 * 文件相关工具类
 */
object XNSTFileUtil {

    /**
     * 创建内部存储的文件夹 /data/data/packagename/files/filename
     */
    fun createInternalFile(context: Context, name: String): File {
        // Builds only a File path; nothing is created on disk.
        return File(context.filesDir, name)
    }

    /**
     * 创建外部存储的文件夹/sdcard/Android/data/package/files/filename
     */
    fun createExternalFile(context: Context, name: String): File {
        // getExternalFilesDir can return null when external storage is unavailable; the File then
        // resolves name without that parent directory.
        return File(context.getExternalFilesDir(null), name)
    }

    /**
     * 获取外部存储文件夹 /sdcard/Android/data/package/files，该文件夹属于此程序所有，在系统卸载该程序的时候被删除（意味着不使用时可以删除该文件目录下的内容）
     * 注意：与SD卡重要文件夹：Music/Picture/Movies等共存
     */
    fun getExternalDir(context: Context): File? {
        return context.getExternalFilesDir(null)
    }

    /**
     * SD卡是否可用
     */
    fun isSDCardAvailable(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * 获取指定文件大小
     */
    fun getFolderSize(file: File): Long {
        // Sums file lengths recursively through subdirectories. listFiles returns null for a plain
        // file or an unreadable directory, which adds nothing, so passing a single file yields 0.
        // An exception mid-walk is printed and the sum so far is returned.
        var size: Long = 0
        try {
            var fileList: Array<File>? = file.listFiles()
            fileList?.let {
                for (i in fileList.indices) {
                    // 如果下面还有文件
                    if (fileList[i].isDirectory) {
                        size += getFolderSize(fileList[i])
                    } else {
                        size += fileList[i].length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 转换文件大小,指定转换的类型
     */
    fun getFormatSize(size: Double): String {
        // Each step divides by 1024, and the first unit whose value is under 1024 is used, rounded
        // half-up to two places. For example, 1536 bytes gives 1.5 kilobytes, printed as 1.50K;
        // anything under 1024 bytes gives 0K.
        var kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }

        var megaByte = kiloByte / 1024
        if (megaByte < 1) {
            return BigDecimal(kiloByte.toString()).setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "K"
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return BigDecimal(megaByte.toString()).setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "M"
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            return BigDecimal(gigaByte.toString()).setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "GB"
        }
        return BigDecimal(teraBytes).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB"
    }

    /**
     * 删除文件
     */
    fun deleteDir(dir: File?): Boolean {
        // Children go first because a directory must be empty before delete succeeds. A plain file
        // is deleted directly; a null argument returns false.
        return if (dir != null && dir.isDirectory) {
            val children = dir.list()
            //递归删除目录中的子目录下
            children?.let {
                for (i in it.indices) {
                    val success = deleteDir(File(dir, children[i]))
                    // The first child that fails to delete stops the walk and returns false,
                    // leaving the remaining entries and this directory in place.
                    if (!success) {
                        return false
                    }
                }
            }
            // The result is whether the now-emptied directory itself was removed.
            dir.delete()
        } else {
            dir?.delete() ?: false
        }
    }

    fun getJsonDataFromAssets(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        var inputStream: InputStream? = null
        try {
            inputStream = context.assets.open(fileName)
            // The buffer is sized from available() and filled by one read call, then decoded as
            // UTF-8. An IOException leaves the builder empty, so the method returns an empty
            // string.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            val json = String(buffer, StandardCharsets.UTF_8)
            stringBuilder.append(json)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // The stream is closed whether or not the read succeeded; a close failure is only
            // printed.
            inputStream?.let {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Load an image bitmap from an asset file named "folderName/fileName.type"
     */
    fun getImageFromAssetsFile(context: Context, folderName: String, fileName: String, type: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val am = context.assets
            // The asset path is built as folder/name.type; folder icons, name a and type png give
            // icons/a.png.
            val inputStream: InputStream = am.open("$folderName/$fileName.$type")
            // decodeStream returns null for data it cannot decode, so null comes back both for
            // undecodable data and for a missing asset.
            bitmap = BitmapFactory.decodeStream(inputStream, null, BitmapFactory.Options())
            inputStream.close()
        } catch (e: IOException) {
            XNSTLogger.e("getImageFromAssetsFile: Could not get assets ", e)
        }
        return bitmap
    }

    /**
     * @param resourceName Name of the resource (in R.drawable as example)
     * @param c  Example: R.drawable.class
     * @return If resource found, returns the id of it, else returns null
     */
    fun getResourceID(resourceName: String, c: Class<*>): Int? {
        try {
            // Reads a static int field of the given class by name. For a static field,
            // Field.getInt ignores its object argument. Any failure, such as no such field or a
            // field that is not an int, is logged and returns null.
            val idField = c.getDeclaredField(resourceName)
            return idField.getInt(idField)
        } catch (e: Exception) {
            XNSTLogger.e("No resource ID found for: $resourceName/$c")
            return null
        }
    }
}
