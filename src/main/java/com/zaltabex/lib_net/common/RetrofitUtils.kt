/*
 * Starts Retrofit builders; the returned builder has only its base URL set, so callers add the
 * rest.
 */
package com.zaltabex.lib_net.common

import retrofit2.Retrofit

object RetrofitUtils {
    /**
     * A builder on baseUrl; its services return the raw ResponseBody, read as text by the caller.
     */
    fun getRetrofitStringBuilder(baseUrl: String): Retrofit.Builder = Retrofit.Builder().baseUrl(baseUrl)
}
