/*
 * Callbacks receiving a download's outcome: saved file path, or failure.
 */
package noval.reader.lfive.util

interface DownloadListener {

    fun success(destAddr: String)

    fun fail()

}
