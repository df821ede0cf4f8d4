/*
 * Downloads a URL into a newly named PNG file in the app's image directory and reports the outcome
 * to a DownloadListener on the activity's UI thread. downloadFile makes the directory, takes a
 * path from the shared atomic counter and enqueues an OkHttp call. onResponse then streams the
 * body into that file in 2048-byte chunks. A network error, an error status or a write error calls
 * fail() and shows a toast, and the streams are closed in finally in every case.
 */
package noval.reader.lfive.util

import android.app.Activity
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicLong
import noval.reader.lfive.App
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class  DownloadUtil{
  companion object{
     // The last file name handed out, so that each call gets its own.
     private val lastName = AtomicLong()

     /**
      * Returns before the download finishes; every listener call is posted to the activity's UI
      * thread.
      */
     fun downloadFile(activity: Activity, sourceUrl: String, listener: DownloadListener){
         val dir = File(App.getContext().getImgPath())
         if (!dir.exists()) {
             // If creating the directory fails, opening the output file later throws, and the call
             // ends in fail().
             dir.mkdirs()
         }
         // The name is the current time in milliseconds, moved on by one where an earlier call
         // already took that millisecond, so two calls never share one path.
         val fileName = "/" + lastName.updateAndGet { maxOf(it + 1, System.currentTimeMillis()) } + ".png"
         val destAddr = dir.path + fileName;
         val destFile = File(destAddr)
         if(destFile.exists()){
             // 已经下载过
             activity.runOnUiThread { listener.success(destAddr) }
             return
         }

         val okHttpClient = OkHttpClient()
         val request = Request.Builder()
             .url(sourceUrl)
             .build()
         okHttpClient.newCall(request).enqueue(object : Callback{
             override fun onFailure(call: Call, e: IOException) {
                 // 回调在后台线程，提示需切回主线程
                 activity.runOnUiThread {
                     listener.fail()
                     Toast.makeText(App.getContext(), "下载失败", Toast.LENGTH_LONG).show();
                 }
             }

             override fun onResponse(call: Call, response: Response) {
                 // These are nullable so that finally can close whichever streams were opened
                 // before an exception.
                 var inputStream : InputStream? = null
                 val buf = ByteArray(2048)
                 var len = 0
                 var fos : FileOutputStream? = null
                 try {
                     // 下载
                     inputStream = response.body?.byteStream()
                     // An error status such as 404 or 500 is a failure, and its body is not saved.
                     if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                     // 储存下载的文件
                     fos = FileOutputStream(destFile)
                     // read returns -1 at end of stream, and each pass writes only the len bytes
                     // just read; a 5000-byte body read in full chunks is written as 2048, 2048,
                     // then 904.
                     while (inputStream?.read(buf).also { len = it ?: 0 } != -1) {
                         fos.write(buf, 0, len)
                     }
                     fos.flush()
                     // 下载完成
                    activity.runOnUiThread { listener.success(destAddr) }
                 } catch (e: Exception) {
                     e.printStackTrace()
                     activity.runOnUiThread {
                         listener.fail()
                         Toast.makeText(App.getContext(), "下载失败", Toast.LENGTH_LONG).show();
                     }
                 } finally {
                     // Each close has its own try, so an error closing the input still lets the
                     // file stream close.
                     try {
                         inputStream?.close()
                     } catch (e: IOException) {
                         e.printStackTrace()
                     }
                     try {
                         fos?.close()
                     } catch (e: IOException) {
                         e.printStackTrace()
                     }
                 }
             }

         })

     }
}
}
