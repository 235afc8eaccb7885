/*
 * Declares the two POST calls to the push server. Path segments are filled from the @Path
 * arguments, and the Authorization header carries the caller's prebuilt credentials.
 */
package com.eldatec.libs.notifications.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationService {
    /**
     * Response<Unit> means only the status is used and no body is read into an object.
     */
    @POST("apps/{gcmAppName}/notifiers/gcm/device")
    suspend fun registerToken(
        @Path("gcmAppName") gcmAppName: String,
        @Header("Authorization") credentials: String,
        @Body notificationToken: NotificationToken) : Response<Unit>



    @POST("apps/{gcmAppName}/users/{userId}/notifications")
    suspend fun sendPush(@Path("gcmAppName") gcmAppName: String,
                         @Path("userId") userId: String,
                         @Header("Authorization") credentials: String,
                         @Body pushRequest: PushRequest) : Response<Unit>
}
