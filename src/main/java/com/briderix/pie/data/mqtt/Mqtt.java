/*
 * Holds the fixed values shared by the MQTT messaging code: integer command codes that identify
 * message kinds, the QoS level, and topic path prefixes. The command codes fall into numeric
 * blocks: 1000s for connection, member and platform events, 2000s for member chat, 3000s for
 * customer-service chat, 4000s for data and listening, and 7000s for private chat, plus two codes
 * below 1000. Every field is a static final constant, so nothing here holds state.
 */
package com.briderix.pie.data.mqtt;

import org.jetbrains.annotations.NotNull;

public class Mqtt {

    //cmd
    public static final int CMD_1000 = 1000;    //Token 过期
    /**
     * These are compile-time int constants, so javac copies their values into each class that uses
     * them; after changing a value, recompile those classes too.
     */
    public static final int CMD_1002 = 1002;    //1002:连接
    public static final int CMD_1003 = 1003;    //1003:会员抢单
    public static final int CMD_1004 = 1004;    //1004:数据:失败
    /**
     * Its value is 10004, not 1004, so it stays distinct from CMD_1004 even though both carry the
     * same comment.
     */
    public static final int CMD_1004_FAILD = 10004;    //1004:数据:失败
    public static final int CMD_1005 = 1005;    //1005:会员群聊消息推送
    public static final int CMD_1006 = 1006;    //1006:客服推送
    public static final int CMD_1007 = 1007;    //1007:会员开奖结算 + 推广 + 上下分 + 提款 + 写评论
    public static final int CMD_1008 = 1008;    //1008:平台广播
    public static final int CMD_1009 = 1009;    //1009:断开连接
    public static final int CMD_1010 = 1010;    //1010:心跳

    public static final int CMD_1011 = 1011;    //1011: 红包开奖广播
    public static final int CMD_1012 = 1012;    //1012:新聊天新消息提醒

    /**
     * The codes are not contiguous (1013 to 1023 have no constant), so a range test over a block
     * would also accept values that have no constant here.
     */
    public static final int CMD_1024 = 1024;    //1024:红包开奖广播提示 5秒后开奖
    public static final int CMD_1025 = 1025;    //1025:app红包广播
    public static final int CMD_1026 = 1026;    //1026:红包抢庄
    public static final int CMD_1027 = 1027;    //1027:红包滚动公告
    public static final int CMD_1028 = 1028;    //1028:vip等级提升
    public static final int CMD_1029 = 1029;    //1029:vip个人消息
    public static final int CMD_1030 = 1030;    //1030:红包或分享赠送的金额

    public static final int CMD_2002 = 2002;    //2002:聊天发起:失败
    public static final int CMD_2003 = 2003;    //2003:聊天消息给指定人
    public static final int CMD_2005 = 2005;    //2005:转账
    public static final int CMD_2007 = 2007;    //2007:聊天语音
    public static final int CMD_2008 = 2008;    //2008:聊天撤回
    public static final int CMD_2009 = 2009;    //2009:聊天文字
    public static final int CMD_2010 = 2010;    //2010:聊天图片
    public static final int CMD_2012 = 2012;    //2012:会员撤回
    public static final int CMD_2013 = 2013;    //2013:客服撤回
    /**
     * 2017 is the highest code in the 2000s block; 2014 to 2016 have no constant.
     */
    public static final int CMD_2017 = 2017;    //2017:接收转账


    public static final int CMD_3002 = 3002;    //3002:聊天开始
    public static final int CMD_3003 = 3003;    //3003:聊天消息
    public static final int CMD_3004 = 3004;    //3004:聊天结束
    public static final int CMD_3005 = 3005;    //3005:客服抢单
    public static final int CMD_3006 = 3006;    //3006:客服退出
    public static final int CMD_3007 = 3007;    //3007:客服请求:失败:失败
    public static final int CMD_3008 = 3008;    //3008:客服发送图片
    public static final int CMD_3009 = 3009;    //3009:客服发送语音
    public static final int CMD_3011 = 3011;    //3011:聊天文字
    public static final int CMD_3012 = 3012;    //3012:聊天转接通知
    public static final int CMD_3013 = 3013;    //3013:用户输入

    public static final int CMD_4000 = 4000;    //4000:个人资料更改 兑换人民币 投注通知 聊天绑定通知
    public static final int CMD_4002 = 4002;    //4002:开始监听消息
    public static final int CMD_4003 = 4003;    //4003:走势图彩种开奖记录
    public static final int CMD_4011 = 4011;    //4011: 高频循环列表
    /**
     * 12026 is the sum 4011 + 4003 + 4012, a single code outside every block, so it cannot clash
     * with any of the three codes it is named after.
     */
    public static final int CMD_4011_4003_4012 = 12026;    //4011: 高频循环列表 4003 4012定制
    public static final int CMD_4012 = 4012;    //4012: 倒计时礼物

    public static final int CMD_7001 = 7001;    //7001: 会员私聊
    /**
     * 919 and 920 carry no comment and lie below the 1000 block.
     */
    public static final int CMD_919 = 919;
    public static final int CMD_920 = 920;
    /**
     * Unlike the other codes, this one has a C2C prefix in its name; 7002 follows CMD_7001 in the
     * same block.
     */
    public static final int CMD_C2C_7002 = 7002;    //7002:私聊

    //qos
    public static final int QOS_AT_LEAST_ONCE = 1;

    /**
     * 私聊
     */
    @NotNull
    public static final String TOPIC_C2C_CHAT = "/new/c2c/chat/broadcast/";

    /**
     * 聊天表情配置
     */
    @NotNull
    public static final String TOPIC_CONFIG = "/new/editConfig/";
    /**
     * 聊天信息
     */
    @NotNull
    public static final String TOPIC_IM = "/chatRequest/";
    /**
     * 会员端监听游戏圈聊天的广播
     */
    @NotNull
    public static final String TOPIC_WLCHAT = "/new/wl/chat/";
    /**
     * 发红包会员端监听群的发红包消息的广播
     */
    @NotNull
    public static final String TOPIC_GROUP = "/new/wlGroup/chat/";
    /**
     * 监听全局聊天的广播
     */
    @NotNull
    public static final String TOPIC_IM_BROADCAST = "/new/chat/broadcast/";
    /**
     * 监听聊天通知的广播
     */
    @NotNull
    public static final String TOPIC_IM_FILTER = "/new/chatResponse/";
    /**
     * QOS=1 的离线聊天消息
     */
    @NotNull
    public static final String TOPIC_OFFLINE = "/new/offline/";
    /**
     * (离线)平台信息：离线通知
     */
    @NotNull
    public static final String TOPIC_MESSAGE = "/new/platformMessage/";
    /**
     * (离线)平台信息：维护通知
     */
    @NotNull
    public static final String TOPIC_MAINTAIN = "/new/platformMaintenance/";
    /**
     * (离线)平台信息：开奖结算推送
     */
    @NotNull
    public static final String TOPIC_SETTLE_NOTICE = "/new/openNumberSettledNotice/";
    /**
     * 首页顶部即时通知
     */
    @NotNull
    public static final String TOPIC_APP_NOTICE_FILTER = "/new/topNotice/";
    /**
     * 会员端监听首页滚动公告消息的广播
     */
    @NotNull
    public static final String TOPIC_MARQUEE_NOTICE_FILTER = "/new/homePageRollAnnouncement/";
    /**
     * 开奖推送
     */
    @NotNull
    public static final String TOPIC_OPENNUMBERNOTICE = "/new/openNumberNotice/";
    /**
     * 会员端 跨平台使用（我的余额 抽屉等）
     */
    @NotNull
    public static final String TOPIC_LIVE_PUSH = "/new/mqttBroadcast/";
    /**
     * vip等级提升
     */
    @NotNull
    public static final String TOPIC_VIP_LEVEL = "/new/vipLevelUp/";
    /**
     * 会员端主动监听红雨某个广播
     */
    @NotNull
    public static final String TOPIC_HB_RAIN = "/new/platformMqttBroadcast/";
    /**
     * 会员端主动监听红包活动的对公广播
     */
    @NotNull
    public static final String TOPIC_HB_BROADCAST = "/new/hb/chat/broadcast/";
}
