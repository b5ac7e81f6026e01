/*
 * Models one page of wallet records: the response wraps Record entries with page counters, and Req
 * asks for a page by business type, time range and an optional sort list. Record is Parcelable
 * through @Parcelize, so one entry can be handed between Android components.
 */
package com.briderix.pie.data.bean.order

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

class QueryPage {
    @Json(name="pageNo")    var pageNo: Int = 0
    @Json(name="pageSize")  var pageSize: Int = 0

    /**
     * Empty by default, so a missing key still gives a list that can be iterated without null
     * checks.
     */
    @Json(name="records") var records : List<Record> = listOf()
    @Json(name="totalCount") var totalCount: Int = 0
    @Json(name="totalPage")  var totalPage: Int = 0

    override fun toString(): String {
        return "QueryPage(pageNo=$pageNo, pageSize=$pageSize, records=$records, totalCount=$totalCount, totalPage=$totalPage)"
    }

    @Parcelize
    class Record(
      @Json(name = "businessTypeName2") var businessSubTypeName: String? = "", //记录详情的副标题
      @Json(name = "businessTypeName")  var businessTypeName: String = "",  //记录详情的标题
      @Json(name = "businessId")        var businessId: Long = 0L,
      @Json(name = "hbSendRecordId")    var hbSendRecordId: Long? = 0L,
      @Json(name = "businessType2")     var businessSubType: Int? = 0,
      @Json(name = "businessType")      var businessType: Int = 0,        //记录的类型
      @Json(name = "createTime")        var createTime: String = "",  //记录显示的时间
      @Json(name = "id")                var id: Long = 0L,            //记录的id
      @Json(name = "postBalance")       var postBalance: Double = 0.0,  //   余额
      @Json(name = "preBalance")        var preBalance: Double = 0.0,
      @Json(name = "transactionAmount") var transactionAmount: Double =0.0     //记录的金额
    ) : Parcelable


    class SortList(@Json(name = "sortField") val sortField: String, @Json(name="sortOrder") val sortOrder: String)


    class Req(@Json(name = "businessType") val businessType: String,
              @Json(name = "pageNo") val pageNo: Int,
              @Json(name = "pageSize") val pageSize: Int,
              @Json(name = "endTime") val queryTimeEnd: String,
              @Json(name = "startTime") val queryTimeStart: String,
              @Json(name = "sortList") val sortList: List<SortList> = listOf()
                                        ): ApiRequest.Body()
}
