/*
 * Singleton RxJava Consumer that hands every ApiResponse<Edit> it receives to a private handler
 * method, so one instance can serve many subscriptions.
 */
package com.briderix.pie.utils.tools

import com.briderix.pie.data.bean.userLetter.Edit
import com.briderix.pie.data.http.ApiResponse
import io.reactivex.functions.Consumer

object EditResponseConsumer: Consumer<ApiResponse<Edit>>
{
    override fun accept(t: ApiResponse<Edit>) {
        handleEditResponse(t)
    }

    private fun handleEditResponse(response: ApiResponse<Edit>)
    {
    }
}
