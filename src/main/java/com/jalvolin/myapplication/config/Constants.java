/*
 * Gathers the app's fixed settings as static final fields. These are an API base address, a
 * web-page base address, the channel and pid numbers, full web-page addresses, short type codes
 * for registration and for sending verification codes, upload tags, relative endpoint paths for
 * each server action, and integer request codes. Nothing is computed and there are no methods, so
 * other classes just read these fields. Each field is a primitive or String set from a literal,
 * which makes it a compile-time constant that the Java compiler copies into every class reading
 * it. After editing a value here, recompile those callers.
 */
package com.jalvolin.myapplication.config;

/**
 * There is no explicit constructor, so Java supplies a public no-argument one. The class holds no
 * instance state, and every member is reached statically.
 */
public class Constants {

    /**
     * 请求主地址
     */
    public static final String baseUrl = "https://app.api.server.example/";
    /**
     * Base for the web pages, not the API. The page addresses below write this same base out in
     * full instead of being built from baseH5Url, so changing this field alone leaves them
     * unchanged.
     */
    public static final String baseH5Url="http://t.server.example/";

    /**
     * app渠道的id。
     */
    public static final int channelId=0;
    /**
     * 代理商的id。
     */
    public static final int pid=97;
    /**
     * The pid query value is written literally inside this string and is not taken from the pid
     * field. Changing pid above therefore does not change this address, and the same holds for
     * disclaimer, applyguild, inviteUrl, privacyPolicy, constraint and userAgreement on the
     * following lines.
     */
    public static final String faqUrl="http://t.server.example/appqa?pid=97";
    public static final String disclaimer="http://t.server.example/disclaimer?pid=97";
    public static final String applyguild="http://t.server.example/applyguild?pid=97";
    public static final String inviteUrl="http://t.server.example/invite?pid=97";
    public static final String privacyPolicy="http://t.server.example/privacy?pid=97";
    public static final String constraint="http://t.server.example/constraint?pid=97";
    public static final String userAgreement="http://t.server.example/protocol?pid=97";


    /**
     * 注册类型 --手机号
     */
    public static final String registeredBindTypePhone="m";
    /**
     * 注册的绑定类型 --QQ
     */
    public static final String registeredBindTypeQQ="q";
    /**
     * 注册的绑定类型 --pWechat
     */
    public static final String registeredBindTypePWechat="w";

    /**
     * home page的menu。
     */
    public static final String getHomeMenu="main/index.html";
    /**
     * 首页美照
     */
    public static final String getShows="main/shows.html";

    /**
     * 排行榜
     */
    public static final String getRankModule="normal/list.html";

    /**
     * 推荐主播
     */
    public static final String getAnchorRecommend="normal/cover.html";


    /**
     * 获取验证码类型 --注册
     */
    public static final String verificationCodeSendTypeReg="reg";
    /**
     * 绑定。
     */
    public static final String verificationCodeSendTypeBind="bind";
    //换绑
    public static final String verificationCodeSendTypeReverse="reverse";
    /**
     * 重新绑定。
     */
    public static final String verificationCodeSendTypeRebind="rebind";
    /** 找回密码*/
    public static final String verificationCodeSendTypeFind="find";
    /**
     * One more verification-code send type alongside reg, bind, reverse, rebind and find. It is
     * the only one whose constant name is all lowercase and whose value is in camel case, so spell
     * both exactly when referring to it.
     */
    public static final String verificationcodesendtypebindaccount="bindAccount";

    /** 上传头像 */
    public static final String UP_LOAD_HEAD = "uploadHead";
    /** 上传语音 */
    public static final String UP_LOAD_AUDIO = "uploadAudio";
    /** 上传视频 */
    public static final String UP_LOAD_VODEO = "uploadVideo";
    /** 用户注册*/
    public static final String registeredPhone = "user/regist.html";
    /** 用户手机绑定 */
    public static final String bindPhone = "account/bindPhone.html";
    /** 用户切换用户身份 */
    public static final String switchPower = "apply/power.html";
    /** 编辑用户信息 */
    public static final String editUserInfo = "account/edit.html";
    /** 用户登录 */
    public static final String loginPhone = "user/login.html";
    /**发送验证码 */
    public static final String sendSms = "sys/sendSms.html";
    /** 获取用户信息。 */
    public static final String getUserInfo = "account/info.html";
    /** 修改登录密码*/
    public static final String changePassword = "account/setPwd.html";
    /**个人获取IM用户信息。 */
    public static final String getImInfo = "im/info.html";
    /**  获取聊天token*/
    public static final String getToken = "mine/getImToken.html";
    /**
     * Like every endpoint path here it has no leading slash and ends in .html. Because baseUrl
     * ends in a slash, joining baseUrl and a path by plain concatenation gives exactly one
     * separator between them.
     */
    public static final String feedback = "sys/feedback.html";
    /** 分享*/
    public static final String share = "sys/share.html";
    /**  退出登录*/
    public static final String logout = "account/logout.html";
    /** 资讯主页*/
    public static final String getNews = "news/index.html";
    /** 资讯详情*/
    public static final String getNewsDetail = "news/detail.html";
    /** 推荐*/
    public static final String imRecommend = "im/recommond.html";
    /**  获取评论*/
    public static final String getNewsReply = "news/comment.html";
    /** 发表评论*/
    public static final String sendReply = "active/reply.html";
    /** 发布动态*/
    public static final String momentRelease = "active/release.html";
    /** 动态操作*/
    public static final String doMark = "active/do.html";
    /** 动态回复信息*/
    public static final String respondsInfo = "active/responds.html";
    /** 获取积分*/
    public static final String getScore = "account/score.html";
    /** 举报*/
    public static final String doReport = "active/report.html";
    /** 获取随机播放主播*/
    public static final String randomInfo = "normal/random.html";
    /** 播放等级*/
    public static final String getlevel = "account/level.html";
    /** 获取主播封面*/
    public static final String getAnchorCover = "normal/cover.html";
    /**
     * Holds the same path as getAnchorDetail two lines below, just as getAnchorCover repeats
     * getAnchorRecommend. A request through either name reaches the same endpoint, and editing one
     * name does not move the other.
     */
    public static final String getAnchorSubPage = "normal/index.html";
    /**获取主播详情*/
    public static final String getAnchorDetail = "normal/index.html";
    /** 获取关注*/
    public static final String getFollow = "active/follow.html";
    /** 关注请求*/
    public static final String doFollow = "active/doFollow.html";
    /** 拉黑操作*/
    public static final String doBlack = "active/doBlack.html";
    /**  会员列表*/
    public static final String getVipInfo = "wallet/vip.html";
    /** 开通会员*/
    public static final String doVip = "wallet/doVip.html";
    /** 获取IM列表*/
    public static final String getImList = "im/list.html";
    /** 绑定微信号、QQ号*/
    public static final String bindInfo = "wallet/bindInfo.html";
    /** 财务明细*/
    public static final String walletRecord = "finance/record.html";
    /** 结算*/
    public static final String financeSettle = "finance/settle.html";
    /** 钱包信息*/
    public static final String walletInfo = "wallet/info.html";
    /** 提现申请信息*/
    public static final String walletApply = "wallet/apply.html";
    /** 钱包绑定*/
    public static final String walletBind = "wallet/bind.html";
    /**提现  */
    public static final String walletWithdraw = "wallet/withdraw.html";
    /** 充值信息*/
    public static final String walletRecharge = "wallet/recharge.html";
    /**充值  */
    public static final String walletDoRecharge = "wallet/doRecharge.html";
    /**有关任务  */
    public static final String getTaskInfo = "master/task.html";
    /**任务处理  */
    public static final String doTask = "master/doTask.html";
    /**模特入驻信息提交  */
    public static final String verify = "apply/verify.html";
    /** 系统举报*/
    public static final String sysReport = "sys/report.html";
    /** 通话状态*/
    public static final String requestStat = "order/do.html";
    /** 是否骚扰*/
    public static final String requestImHarass = "im/harass.html";
    /** 申请加入公会*/
    public static final String applyDo = "apply/do.html";
    /** 个人签约页*/
    public static final String master_info = "master/info.html";
    /** 心跳*/
    public static final String requestOrderTask = "order/task.html";
    /** 获取附近的人*/
    public static final String normal_nearby = "normal/nearby.html";
    /** 获取媒体信息*/
    public static final String mediaList = "media/list.html";
    /** 上传媒体文件*/
    public static final String mediaUpload = "media/do.html";
    /** 删除媒体文件*/
    public static final String mediaDelete = "media/del.html";
    /** 获取绑定的账号信息*/
    public static final String reverseBind = "account/reverseBind.html";
    /** 视频列表*/
    public static final String video_list = "normal/video.html";
    /** 点赞视频*/
    public static final String video_like = "video/like.html";

    /**
     * 照片墙
     */
    public static final String photo_list = "photo/list.html";
    /**
     * 照片删除
     */
    public static final String photo_del = "photo/del.html";
    /**
     * 照片上传
     */
    public static final String photo_do = "photo/do.html";

    /**
     * 我的视频列表
     */
    public static final String video_list_my = "video/list.html";
    /**
     * 删除
     */
    public static final String video_del = "video/del.html";

    /**
     * 审核
     */
    public static final String video_do = "video/do.html";

    /**
     * 主播佣金
     */
    public static final String master_do = "master/do.html";

    /**
     * 发送文字信息费
     */
    public static final String consumeMessage = "order/text.html";

    /**
     * 获取微信支付信息
     */
    public static final String orderPay = "order/pay.html";

    /**
     * These six ints are all different: 112, 111, 113, 114, 115 and 118. Code comparing against
     * them can therefore tell each one apart, and a new REQ_ value must avoid all six to keep that
     * true.
     */
    public static final int REQ_CAPTURE_CROP_PHOTO = 112;
    public static final int REQ_IMAGE_CAPTURE = 111;
    public static final int REQ_CHOOSE_PHOTO=113;
    public static final int REQ_CHOOSE_CROP_PHOTO=114;
    public static final int REQ_VIDEO_SAVE=115;
    public static final int REQ_CHOOSE_VIDEO=118;

    /**
     * 打赏
     */
    public static final String orderGift = "order/gift.html";
    /**
     * 默认价格列表
     */
    public static final String orderDefault = "order/default.html";
    /**
     * 上传视频截图
     */
    public static final String videoScreenshots = "order/screenshots.html";
    /**
     * 提交评论
     */
    public static final String orderComment = "order/comment.html";
    /**
     * 通话信息
     */
    public static final String orderInfo = "order/info.html";
    /**
     * 预约
     */
    public static final String orderTime = "order/time.html";
}
