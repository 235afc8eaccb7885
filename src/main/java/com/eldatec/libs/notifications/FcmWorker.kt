/*
 * WorkManager worker that reads a task tag from its input data and runs one of two FcmController
 * registration steps. A step that reports true gives success. A missing controller or a false
 * result gives retry, so WorkManager runs the work again later.
 */
package com.eldatec.libs.notifications

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.eldatec.libs.core.Logger

class FcmWorker(context: Context,
                private val workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    companion object {
        /**
         * This is the input-data key under which the task tag is stored; the other two constants
         * are the accepted tag values.
         */
        const val TAG_WORK = "GCM:workTag"
        const val TAG_REG_GOOGLE = "GCM:registerOnGoogle"
        const val TAG_REG_TFG = "GCM:registerOnTfg"
    }

    override fun doWork(): Result {
        val work = workerParameters.inputData.getString(TAG_WORK)

        Logger.log(this@FcmWorker, "Running task: tag=%s", work)

        // The instance can be null here, and that case is treated like a failed registration and
        // retried.
        val controller = FcmController.instance
        return when(work) {
            TAG_REG_GOOGLE -> {
                if (controller != null && controller.registerOnGoogle()) {
                    Result.success()
                } else {
                    Result.retry()
                }
            }
            TAG_REG_TFG -> {
                if (controller != null && controller.registerOnTfg()) {
                    Result.success()
                } else {
                    Result.retry()
                }
            }
            else -> {
                // An unknown or absent tag ends the work with failure, which WorkManager does not
                // retry.
                Result.failure()
            }
        }
    }
}
