package com.briderix.pie.ui.im

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.briderix.arch.compress.Compressor
import com.briderix.arch.data.Source
import com.briderix.arch.data.SourceException
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.rx.observableIoToMain
import com.briderix.domain.toApiRequest
import com.briderix.domain.dao.ShareEnvelopeDao
import com.briderix.domain.enties.ContributeSummary
import com.briderix.domain.enties.Envelope
import com.briderix.domain.enties.ShareEnvelope
import com.briderix.pie.MyApp
import com.briderix.pie.data.bean.Cmd1009
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.ImConfig
import com.briderix.pie.data.bean.ImImage
import com.briderix.pie.data.bean.ImMessage
import com.briderix.pie.data.bean.payment.PageC2cChatMessage
import com.briderix.pie.data.bean.wchat.BatchOperateMsgInfo
import com.briderix.pie.data.bean.wchat.Cmd3004
import com.briderix.pie.data.bean.wchat.Cmd3008
import com.briderix.pie.data.bean.wchat.Cmd3012
import com.briderix.pie.data.bean.wchat.ImMessageGroup
import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.errorSource
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.game.formatTime
import com.briderix.pie.ui.im.chatitem.ChatItem
import com.briderix.pie.ui.im.chatitem.C2cChatItem
import com.briderix.pie.ui.im.chatitem.PeerChatItem
import com.briderix.pie.ui.im.chatitem.SelfChatItem
import com.briderix.pie.ui.im.chatitem.ChatTimeItem
import com.briderix.pie.mchat.ui.item.GroupChatItem
import com.briderix.pie.mchat.ui.item.PeerGroupItem
import com.briderix.pie.mchat.ui.item.SelfGroupItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import io.reactivex.Observable
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

// IM 聊天相关 ViewModel
class ImViewModel @Inject constructor() : AppGlobals() {

    /**
     * Created on first use from the inherited db. The same DAO serves fetchEnvelope, saveEnvelope
     * and the local status override in buildMessageItems.
     */
    private val shareEnvelopeDao: ShareEnvelopeDao by lazy { db.shareEnvelopeDao() }

    /**
     * Wraps the event id into an API request and suspends on the data service call. Any exception
     * from the service reaches the caller.
     */
    suspend fun fetchContributeSummary(eventId: Long): ContributeSummary {
        return dataService.contributeSummary(ContributeSummary.Req(eventId).toApiRequest())
    }

    /**
     * Writes the simplified envelope into the local table before returning the full object, so a
     * later buildMessageItems can read its stored status. Both steps run in the caller's context,
     * and if the insert throws, the fetched envelope is not returned.
     */
    suspend fun fetchEnvelope(id: Long): Envelope {
        val envelope = dataService.envelope(Envelope.Req(id).toApiRequest())
        // 同时保存到本地数据库
        envelope.toSimpleEnvelope().also { simpleEnvelope ->
            shareEnvelopeDao.insert(simpleEnvelope)
        }
        return envelope
    }

    /**
     * Runs the insert on the IO dispatcher inside viewModelScope, so the work is cancelled with
     * the ViewModel. Exceptions are swallowed, and the caller gets no signal of success or
     * failure.
     */
    fun saveEnvelope(envelope: ShareEnvelope) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    shareEnvelopeDao.insert(envelope)
                }
            } catch (e: Exception) {
                // 保存失败时忽略
            }
        }
    }

    /**
     * Turns one page of direct-chat messages into display rows with time bars between them. The
     * page is reversed before grouping, so a newest-first record comes out oldest-first.
     */
    fun buildMessageItems(cmd1009: Cmd1009): ArrayList<BindableItem> {
        // Read once, so every message in the page is compared against the same current user id.
        val userId = AppGlobals.globe.user.userId
        // Type codes 1 to 9 pick a self or peer row by comparing the sender with the current user.
        // Any other code returns null, and that message is left out of the list.
        val mapper: (ImMessage) -> ChatItem? = {
            when (it.type) {
                1 -> if (it.userId == userId) SelfChatItem.Text(it) else PeerChatItem.Text(it)
                2 -> if (it.userId == userId) SelfChatItem.Image(it) else PeerChatItem.Image(it)
                // The Voice row's envelope status is overwritten from the local table when a row
                // with that id exists, so a status saved through saveEnvelope or fetchEnvelope
                // wins over the page value. The DAO read runs on whatever thread calls this
                // builder.
                3 -> {
                    val voice =
                        if (it.userId == userId) SelfChatItem.Voice(it).initVoice() else PeerChatItem.Voice(
                            it
                        ).initVoice()
                    // 用本地保存的状态覆盖
                    shareEnvelopeDao.get(voice.envelope().id)?.let { envelope ->
                        voice.envelope().status = envelope.status
                    }
                    voice
                }

                4 -> if (it.userId == userId) SelfChatItem.Video(it).initVideo() else PeerChatItem.Video(it)
                    .initVideo()

                5 -> if (it.userId == userId) SelfChatItem.File(it).initFile() else PeerChatItem.File(it)
                    .initFile()

                // Types 6 and 7 produce the Self row whoever sent the message, and type 9 produces
                // the Peer notice.
                6 -> SelfChatItem.Red(it).initRed()
                7 -> SelfChatItem.Transfer(it).initTransfer()
                8 -> if (it.userId == userId) SelfChatItem.Card(it).initCard() else PeerChatItem.Card(it)
                    .initCard()

                9 -> PeerChatItem.Notice(it).initNotice()
                else -> null
            }
        }
        return arrayListOf<BindableItem>().apply {
            // Captured once, so every day group is compared against the same "today".
            val now = LocalDateTime.now()
            // 按日期分组，相隔超过 5 分钟时插入时间条
            val messages =
                cmd1009.getPageRecord().reversed().groupBy {
                    // Keys each message by its local calendar date in the device's default zone.
                    // groupBy keeps keys in first-seen order and values in input order, so days
                    // and the messages within each day stay in the reversed order.
                    Instant.ofEpochMilli(it.time).atZone(ZoneId.systemDefault()).toLocalDate()
                }
            // Today gets one time bar followed by all of its messages. Earlier days get a bar
            // whenever a message is more than five minutes after the last bar.
            messages.forEach { entry ->
                if (entry.key.isEqual(now.toLocalDate())) {
                    // Today's single bar shows the time of the day's last message in the list, not
                    // its first.
                    val date =
                        LocalDateTime.ofInstant(
                            Instant.ofEpochMilli(entry.value.last().time),
                            ZoneId.systemDefault()
                        )
                    // A time bar is an ImMessage with only extra set, to the formatted time,
                    // wrapped in ChatTimeItem.
                    add(ChatTimeItem(ImMessage().apply {
                        extra = date.formatTime()
                    }))
                    entry.value.forEach { message ->
                        mapper(message)?.let {
                            add(it)
                        }
                    }
                } else {
                    // The first bar for a day is compared against the start of the message's own
                    // day.
                    var last = LocalDateTime.of(entry.key, LocalTime.MIN)
                    // Example: for messages at 00:03, 09:00, 09:04 and 09:06, the first is 3
                    // minutes after midnight and gets no bar. 09:00 adds a bar and becomes last.
                    // 09:04 is 4 minutes later and adds none. 09:06 is 6 minutes after 09:00 and
                    // adds one.
                    entry.value.forEach { message ->
                        val date = LocalDateTime.ofInstant(
                            Instant.ofEpochMilli(message.time),
                            ZoneId.systemDefault()
                        )
                        // MINUTES.between counts whole minutes only, so a gap of 5 min 59 s adds
                        // no bar. The gap is measured from the last bar, not the previous message,
                        // so messages 3 minutes apart get a bar about every 6 minutes.
                        if (ChronoUnit.MINUTES.between(last, date) > 5) {
                            last = date
                            add(ChatTimeItem(ImMessage().apply {
                                extra = date.formatTime()
                            }))
                        }
                        mapper(message)?.let {
                            add(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same day grouping and bar rules as buildMessageItems, timed by sendTime. The mapper
     * never returns null, so every input message becomes a row.
     */
    fun buildC2cItems(pageC2cChatMessage: List<PageC2cChatMessage>): ArrayList<BindableItem> {
        val userId = AppGlobals.globe.user.userId
        // Chooses the self or peer C2c row only by comparing the sender's id with the current user
        // id.
        val mapper: (PageC2cChatMessage) -> C2cChatItem = {
            if (it.userId == userId) SelfChatItem.C2c(it) else PeerChatItem.C2c(it)
        }
        return arrayListOf<BindableItem>().apply {
            val now = LocalDateTime.now()
            val messages = pageC2cChatMessage.reversed().groupBy {
                Instant.ofEpochMilli(it.sendTime).atZone(ZoneId.systemDefault()).toLocalDate()
            }
            messages.forEach { entry ->
                if (entry.key.isEqual(now.toLocalDate())) {
                    val date =
                        LocalDateTime.ofInstant(
                            Instant.ofEpochMilli(entry.value.last().sendTime),
                            ZoneId.systemDefault()
                        )
                    add(ChatTimeItem(ImMessage().apply {
                        extra = date.formatTime()
                    }))
                    entry.value.forEach {
                        mapper(it).let { item ->
                            add(item)
                        }
                    }
                } else {
                    // For an earlier day, the first gap is measured from that day's midnight, as
                    // in buildMessageItems.
                    var last = LocalDateTime.of(entry.key, LocalTime.MIN)
                    entry.value.forEach {
                        val date =
                            LocalDateTime.ofInstant(
                                Instant.ofEpochMilli(it.sendTime),
                                ZoneId.systemDefault()
                            )
                        if (ChronoUnit.MINUTES.between(last, date) > 5) {
                            last = date
                            add(ChatTimeItem(ImMessage().apply {
                                extra = date.formatTime()
                            }))
                        }
                        mapper(it).let { item ->
                            add(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds group-chat rows, calling toImMessage() again at each use of a message. Unlike the
     * other two builders, today's messages get no time bar at all.
     */
    fun buildGroupItems(cmd3008: Cmd3008): ArrayList<BindableItem> {
        val userId = AppGlobals.globe.user.userId
        // Type -1 maps to a notice, 0 to text, and both 1 and 2 to the Media row. Other types
        // return null and are dropped.
        val mapper: (ImMessageGroup) -> GroupChatItem? = {
            when (it.type) {
                -1 -> SelfGroupItem.Notice(it)
                0 -> {
                    if (it.userId == userId) SelfGroupItem.Text(
                        it
                    ) else PeerGroupItem.Text(
                        it
                    )
                }

                1 -> {
                    if (it.userId == userId) SelfGroupItem.Media(
                        it
                    ) else PeerGroupItem.Media(
                        it
                    )
                }

                2 -> {
                    if (it.userId == userId) SelfGroupItem.Media(
                        it
                    ) else PeerGroupItem.Media(
                        it
                    )
                }

                else -> null
            }
        }
        return arrayListOf<BindableItem>().apply {
            val now = LocalDateTime.now()
            val messages =
                cmd3008.pageRecord.reversed().groupBy {
                    // Days are grouped by the epoch-millisecond time, but the five-minute check
                    // below parses createTime. For bars to fall within the right day, the two
                    // fields must describe the same moment.
                    Instant.ofEpochMilli(it.toImMessage().time).atZone(ZoneId.systemDefault())
                        .toLocalDate()
                }
            messages.forEach { entry ->
                if (entry.key.isEqual(now.toLocalDate())) {
                    entry.value.forEach {
                        mapper(it.toImMessage())?.let { item ->
                            add(item)
                        }
                    }
                } else {
                    var last = LocalDateTime.of(entry.key, LocalTime.MIN)
                    entry.value.forEach {
                        // LocalDateTime.parse accepts only ISO-8601 local date-time text with a T
                        // separator. Any other format throws DateTimeParseException out of
                        // buildGroupItems.
                        val date =
                            LocalDateTime.parse(it.toImMessage().createTime)
                        if (ChronoUnit.MINUTES.between(last, date) > 5) {
                            last = date
                            add(ChatTimeItem(ImMessage().apply {
                                extra = date.formatTime()
                            }))
                        }
                        mapper(it.toImMessage())?.let { item ->
                            add(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uploads a local image as a multipart form. On a success status, it sends the returned data
     * over MQTT with code 1003 and then emits success. defer makes compression and body building
     * happen at subscription, not when this method is called.
     */
    fun uploadChatImage(imgUrl: String): Observable<Source<ImImage>> {
        // The encoded path is used only as the part's file name, while Compressor reads the raw
        // path.
        val uimgUrl: String? = URLEncoder.encode(imgUrl, "UTF-8")
        return Observable.defer {
            val uploadTypeBody = "chat"
            val body: RequestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uploadTypeName", uploadTypeBody)
                .addFormDataPart("token", AppGlobals.globe.token)
                .addFormDataPart("platformId", 13.toString())
                .addFormDataPart("clientType", "1")
                .addFormDataPart(
                    "imageFile",
                    uimgUrl,
                    RequestBody.create(
                        MediaType.parse("image/png"),
                        Compressor.compress(imgUrl, getApplication<Application>())
                    )
                )
                .build()
            dataService.imImage(body)
        }.flatMap { response ->
            if (response.status()) {
                // The response data is asserted non-null on a success status. A null here throws
                // inside flatMap, and onErrorReturn below turns that into an error Source.
                val cmd1003 = response.data()!!
                MyApp.instance.appKeeper.sendMqtt(1003, cmd1003.data)
                Observable.just(Source.success(cmd1003))
            } else {
                Observable.just(Source.error(SourceException.from(response)))
            }
        }.onErrorReturn {
            it.errorSource()
        }.observableIoToMain()
    }

    /**
     * Performs the same upload as uploadChatImage but emits the result without sending the 1003
     * MQTT message.
     */
    fun uploadChatImageNoNotify(imgUrl: String): Observable<Source<ImImage>> {
        val uimgUrl: String? = URLEncoder.encode(imgUrl, "UTF-8")
        return Observable.defer {
            val uploadTypeBody = "chat"
            val body: RequestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uploadTypeName", uploadTypeBody)
                .addFormDataPart("token", AppGlobals.globe.token)
                .addFormDataPart("platformId", 13.toString())
                .addFormDataPart("clientType", "1")
                .addFormDataPart(
                    "imageFile",
                    uimgUrl,
                    RequestBody.create(
                        MediaType.parse("image/png"),
                        Compressor.compress(imgUrl, getApplication<Application>())
                    )
                )
                .build()
            dataService.imImage(body)
        }.flatMap { response ->
            if (response.status()) {
                Observable.just(Source.success(response.data()!!))
            } else {
                Observable.just(Source.error(SourceException.from(response)))
            }
        }.onErrorReturn {
            it.errorSource()
        }.observableIoToMain()
    }

    /**
     * Only the thread switch is added. Errors are not converted, so subscribers must handle
     * onError.
     */
    fun removeGroupMessages(
        req: ApiRequest<BatchOperateMsgInfo.Req>,
    ): Observable<ApiResponse<BatchOperateMsgInfo>> {
        return dataService.batchRemoveGroupChatMessage(req).observableIoToMain()
    }

    /**
     * Each sender hands a command code and its payload to the app keeper and returns nothing, so
     * the result of the send is not visible here.
     */
    fun sendMessageNotice(msg: String) {
        MyApp.instance.appKeeper.sendMqtt(1002, msg)
    }

    /**
     * The order number is sent as its decimal string.
     */
    fun sendPaymentNotice(dealOrderNo: Int) {
        MyApp.instance.appKeeper.sendMqtt(1009, dealOrderNo.toString())
    }

    fun sendTextMessage(content: String, dealOrderNo: String) {
        MyApp.instance.appKeeper.sendMqtt(7002, content, dealOrderNo)
    }

    /**
     * Each group call delegates to groupChat() and returns no result to the caller.
     */
    fun shareGroupMessage(cmd3004: Cmd3004.Req, requestId: String) {
        MyApp.instance.appKeeper.groupChat().postGroupChatMessage(cmd3004, requestId)
    }

    fun fetchGroupMessages(groupId: Long?, queryTimeStart: String, bl: Boolean) {
        MyApp.instance.appKeeper.groupChat().postGroupListMessage(groupId, queryTimeStart, bl)
    }

    fun postGroupMessage(cmd3012: Cmd3012) {
        MyApp.instance.appKeeper.groupChat().postShareGroupMessage(cmd3012)
    }

    /**
     * Both requests carry an empty payload and differ only in the command code.
     */
    fun requestOfflineMessages() {
        MyApp.instance.appKeeper.sendMqtt(3005, "")
    }

    fun requestMessageSync() {
        MyApp.instance.appKeeper.sendMqtt(1000, "")
    }

    /**
     * Runs two requests in sequence with the same request object. The pie config is stored in
     * globe, then the IM config is requested and stored. An error at any step ends the stream
     * empty with no error, and if the first step fails, the second is never requested.
     */
    fun loadImConfig(): Observable<ImConfig> {
        val req = HomeApi.Req().toApiRequest()
        return dataService.pieConfig(req)
            .flatMap {
                it.toObservable()
            }
            .doOnNext {
                AppGlobals.globe.setValue(it)
            }
            .flatMap {
                dataService.imConfig(req)
            }.flatMap {
                it.toObservable()
            }
            .doOnNext {
                AppGlobals.globe.setValue(it)
            }
            .onErrorResumeNext(Observable.empty<ImConfig>())
            .observableIoToMain()
    }

    /**
     * Maps live command codes rather than page types. Unlike type 3 in buildMessageItems, code
     * 1005 does not apply the local envelope status. Codes not listed, such as 1009 and 1010,
     * return null.
     */
    fun createMessageItem(userId: Long, type: Int, message: ImMessage): ChatItem? {
        return when (type) {
            1002 -> if (userId == message.userId) SelfChatItem.Text(message) else PeerChatItem.Text(
                message
            )

            1003 -> if (userId == message.userId) SelfChatItem.Image(message) else PeerChatItem.Image(
                message
            )

            1004 -> if (userId == message.userId) SelfChatItem.Video(message).initVideo() else PeerChatItem.Video(
                message
            ).initVideo()

            1005 -> if (userId == message.userId) SelfChatItem.Voice(message).initVoice() else PeerChatItem.Voice(
                message
            ).initVoice()

            1006 -> if (userId == message.userId) SelfChatItem.File(message).initFile() else PeerChatItem.File(
                message
            ).initFile()

            1007 -> SelfChatItem.Red(message).initRed()
            1008 -> SelfChatItem.Transfer(message).initTransfer()
            1011 -> if (userId == message.userId) SelfChatItem.Card(message).initCard() else PeerChatItem.Card(
                message
            ).initCard()

            1012 -> PeerChatItem.Notice(message).initNotice()
            else -> null
        }
    }

    /**
     * Code 3004 picks Text when type is 0 and Media for any other type. Other codes return null.
     */
    fun createGroupMessageItem(userId: Long, cmd: Int, message: ImMessageGroup): GroupChatItem? {
        return when (cmd) {
            3004 -> if (message.type == 0) {
                if (userId == message.userId) SelfGroupItem.Text(
                    message
                ) else PeerGroupItem.Text(
                    message
                )
            } else {
                if (userId == message.userId) SelfGroupItem.Media(
                    message
                ) else PeerGroupItem.Media(
                    message
                )
            }

            // content is replaced by the msg of each wlGroup entry whose userId matches
            // globe.userId, so the last match wins. With no match or a null wlGroup, content is
            // unchanged. This check uses globe.userId, not the userId parameter.
            3006 -> {
                // 取出发给当前用户的那条内容
                message.wlGroup?.forEach {
                    if (AppGlobals.globe.userId == it.userId) {
                        message.content = it.msg
                    }
                }
                SelfGroupItem.Notice(message)
            }

            else -> null
        }
    }
}
