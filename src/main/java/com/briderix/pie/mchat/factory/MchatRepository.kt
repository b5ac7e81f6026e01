/*
 * Wraps the remote data service and the app's chat client for the chat screens. Query calls send a
 * request built with toApiRequest, unwrap the ApiResponse through a mapper object with flatMap,
 * and pass the stream through observableIoToMain. Image upload compresses a local file into a
 * multipart form. It reports both server failures and thrown errors as a Source value instead of
 * an error signal. The post methods forward straight to the chat client, which they take from the
 * app singleton on each call, and this class keeps no state of its own.
 */
package com.briderix.pie.mchat.factory

import com.briderix.arch.compress.Compressor
import com.briderix.arch.data.Source
import com.briderix.arch.data.SourceException
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.ImImage
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.wchat.Cmd3004
import com.briderix.pie.data.bean.wchat.Cmd3012
import com.briderix.pie.data.bean.wchat.MchatMessageReq
import com.briderix.pie.data.bean.wchat.MsgListReq
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.data.bean.wchat.WlUserInfoD
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toErrorSource
import com.briderix.pie.ui.common.toObservable
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.net.URLEncoder
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MchatRepository  @Inject constructor(): AppGlobals() {

    fun queryWlUser(req: QueryWlUser.Req): Observable<QueryWlUser> {
        return dataService.wlqueryWlUser(req.toApiRequest()).flatMap(QueryWlUserMapper).observableIoToMain()
    }

    fun getUserPhoto(): Observable<WlUserInfoD> {
        return dataService.getWlUserPhoto(EmptyReq().toApiRequest()).flatMap(WlUserPhotoMapper).observableIoToMain()
    }

    /**
     * Nothing is returned, so the caller gets no result from the send. postMchatMessageReturn2 is
     * the one forwarder here that hands back a Completable.
     */
    fun postGroupChatMessage2(obj: Cmd3004.Req, requestId: String) {
        MyApp.getInstance().appKeeper.chatClient().postGroupChatMessage(obj, requestId)
    }

    fun postShareGroupMessage2(cmd3012: Cmd3012) {
        MyApp.getInstance().appKeeper.chatClient().postShareGroupMessage(cmd3012)
    }

    fun postMchatMessageReturn2(obj: MchatMessageReq, reqestId: String): io.reactivex.Completable {
        return MyApp.getInstance().appKeeper.chatClient().postMchatMessageReturn(obj, reqestId)
    }

    fun postMchatMessage2(obj: MsgListReq) {
        MyApp.getInstance().appKeeper.chatClient().postMchatMessage(obj)
    }

    fun uploadImage(image: String): Observable<Source<ImImage>> {

        // The encoded form is used only as the file name in the upload. For example, "/a b.png"
        // becomes "%2Fa+b.png".
        val encodedName = URLEncoder.encode(image, "UTF-8")
        // defer delays reading, compressing and sending until subscription. Anything thrown there,
        // or in ImageUploadMapper, becomes an error that onErrorReturn maps to a Source error, so
        // subscribers get a value rather than onError when these steps fail.
        return Observable.defer { requestImage(image, encodedName) }.flatMap(ImageUploadMapper).onErrorReturn(ImageUploadErrorMapper).observableIoToMain()
    }

    // The file part carries the URL-encoded name; the raw path is used to read and compress the image.
    private fun requestImage(image: String, encodedName: String): Observable<ApiResponse<ImImage>> {
        val formData = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("uploadTypeName", "chat")
                .addFormDataPart("token", globe.token)
                .addFormDataPart("platformId", 13L.toString())
                .addFormDataPart("clientType", "1")
                .addFormDataPart(
                        "imageFile", encodedName,
                        RequestBody.create(MediaType.parse("image/png"),
                                Compressor.compress(image, getApplication())))
                .build()

        return dataService.imImage(formData)
    }

    object QueryWlUserMapper: Function<ApiResponse<QueryWlUser>, Observable<QueryWlUser>> {
        override fun apply(it: ApiResponse<QueryWlUser>): Observable<QueryWlUser> {
            return it.toObservable()
        }
    }

    object WlUserPhotoMapper : Function<ApiResponse<WlUserInfoD>, Observable<WlUserInfoD>> {
        override fun apply(it: ApiResponse<WlUserInfoD>): Observable<WlUserInfoD> {
            return it.toObservable()
        }
    }

    object ImageUploadMapper : Function<ApiResponse<ImImage>, Observable<Source<ImImage>>> {

        /**
         * A false status becomes a Source error built from the response rather than a thrown
         * error. On success the data is taken with !! as non-null.
         */
        override fun apply(it: ApiResponse<ImImage>) =
                if (it.status()) Observable.just(Source.success(it.data()!!))
                else Observable.just(Source.error<ImImage>(SourceException.from(it)))
    }

    object ImageUploadErrorMapper : Function<Throwable, Source<ImImage>> {

        override fun apply(it: Throwable) =
                it.toErrorSource<ImImage>()
    }


}
