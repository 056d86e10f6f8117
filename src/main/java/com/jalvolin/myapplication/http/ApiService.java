/*
 * Describes the app's server API as a Retrofit interface, so no request code is written by hand
 * and Retrofit builds the implementation at runtime from the annotations. Every method sends a
 * POST to a path relative to the base URL of the Retrofit instance that creates it, carries one
 * caller-built RequestBody as the body, and returns an RxJava Observable of a BaseResponse
 * envelope. The generic argument of BaseResponse tells the response converter which payload class
 * to build, and methods declared with the bare BaseResponse get no typed payload. Several paths
 * appear more than once with different payload classes, so the method chosen, not the path,
 * decides how a reply is read.
 */
package com.jalvolin.myapplication.http;

import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.HomePageBean;
import com.jalvolin.myapplication.data.ImUserInfoList;
import com.jalvolin.myapplication.data.ImUserInfoPrice;
import com.jalvolin.myapplication.data.MasterInfoBean;
import com.jalvolin.myapplication.data.NearbyBean;
import com.jalvolin.myapplication.data.OrderDefault;
import com.jalvolin.myapplication.data.OrderPay;
import com.jalvolin.myapplication.data.OrderStr;
import com.jalvolin.myapplication.data.RandomBean;
import com.jalvolin.myapplication.data.RspAnchorCover;
import com.jalvolin.myapplication.data.RspAnchorDetail;
import com.jalvolin.myapplication.data.RspAnchorRecommend;
import com.jalvolin.myapplication.data.RspAnchorSubPageComment;
import com.jalvolin.myapplication.data.RspAnchorSubPageInfo;
import com.jalvolin.myapplication.data.RspAttention;
import com.jalvolin.myapplication.data.RspBindInfo;
import com.jalvolin.myapplication.data.RspConsumeMessage;
import com.jalvolin.myapplication.data.RspEditUserInfo;
import com.jalvolin.myapplication.data.RspFeedback;
import com.jalvolin.myapplication.data.RspFollow;
import com.jalvolin.myapplication.data.RspGrade;
import com.jalvolin.myapplication.data.RspHomeShare;
import com.jalvolin.myapplication.data.RspIMRecommend;
import com.jalvolin.myapplication.data.RspImHarass;
import com.jalvolin.myapplication.data.RspLogin;
import com.jalvolin.myapplication.data.RspMedia;
import com.jalvolin.myapplication.data.RspMomentDetail;
import com.jalvolin.myapplication.data.RspMomentModule;
import com.jalvolin.myapplication.data.RspMomentReply;
import com.jalvolin.myapplication.data.RspMyVideoList;
import com.jalvolin.myapplication.data.RspOrderGift;
import com.jalvolin.myapplication.data.RspOrderInfo;
import com.jalvolin.myapplication.data.RspOrderTask;
import com.jalvolin.myapplication.data.RspPastbill;
import com.jalvolin.myapplication.data.RspPhotoList;
import com.jalvolin.myapplication.data.RspRankModule;
import com.jalvolin.myapplication.data.RspResponds;
import com.jalvolin.myapplication.data.RspReverseBind;
import com.jalvolin.myapplication.data.RspScore;
import com.jalvolin.myapplication.data.RspShare;
import com.jalvolin.myapplication.data.RspShowBean;
import com.jalvolin.myapplication.data.RspSmsCode;
import com.jalvolin.myapplication.data.RspTaskInfo;
import com.jalvolin.myapplication.data.RspUserInfo;
import com.jalvolin.myapplication.data.RspVideoList;
import com.jalvolin.myapplication.data.RspVipInfo;
import com.jalvolin.myapplication.data.RspWalletDetail;
import com.jalvolin.myapplication.data.RspWalletInfo;
import com.jalvolin.myapplication.data.RspWalletRecharge;
import com.jalvolin.myapplication.data.Token;
import com.jalvolin.myapplication.data.VerifyInfo;
import com.jalvolin.myapplication.data.WalletApply;
import com.jalvolin.myapplication.data.WalletWithdraw;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Methods hold no logic, so nothing is checked here: the body must already carry the fields the
 * endpoint expects, in the content type the caller gave the RequestBody. With Retrofit's RxJava
 * call adapter the HTTP call runs when the returned Observable is subscribed, not when the method
 * is called, so each new subscription sends the request again. Transport failures and non-success
 * HTTP codes reach the subscriber as onError. A reply with a success code is emitted as the
 * BaseResponse, and whatever the envelope itself says about the outcome is left for the caller to
 * check.
 */
public interface ApiService {


    //手机号登录
    @POST("user/login.html")
    Observable<BaseResponse<RspLogin>> loginPhone(@Body RequestBody info);

    //手机号注册
    @POST("user/regist.html")
    Observable<BaseResponse<RspLogin>> registeredPhone(@Body RequestBody info);

    //获取个人资料
    @POST("account/info.html")
    Observable<BaseResponse<RspUserInfo>> getUserInfo(@Body RequestBody info);

    //获取初始化信息
    @POST("main/index.html")
    Observable<BaseResponse<HomePageBean>> getHomePage(@Body RequestBody info);

    //获取评分
    @POST("account/score.html")
    Observable<BaseResponse<RspScore>> getScore(@Body RequestBody info);

    //编辑个人资料
    @POST("account/edit.html")
    Observable<BaseResponse<RspEditUserInfo>> editUserInfo(@Body RequestBody info);

    //退出登录
    @POST("account/logout.html")
    Observable<BaseResponse> logout(@Body RequestBody info);

    //解绑手机
    @POST("account/reverseBind.html")
    Observable<BaseResponse<RspReverseBind>> reverseBind(@Body RequestBody info);

    //获取IM TOKEN
    @POST("mine/getImToken.html")
    Observable<BaseResponse<Token>> getToken(@Body RequestBody info);

    //发送短信验证码
    @POST("sys/sendSms.html")
    Observable<BaseResponse<RspSmsCode>> sendSms(@Body RequestBody info);

    //绑定手机号
    @POST("account/bindPhone.html")
    Observable<BaseResponse<RspLogin>> bindPhone(@Body RequestBody info);

    //IM推荐
    @POST("im/recommond.html")
    Observable<BaseResponse<RspIMRecommend>> imRecommend(@Body RequestBody info);

    //钱包首页信息
    @POST("wallet/info.html")
    Observable<BaseResponse<RspWalletInfo>> walletInfo(@Body RequestBody info);

    //申请提现
    @POST("wallet/withdraw.html")
    Observable<BaseResponse<WalletWithdraw>> walletWithdraw(@Body RequestBody info);

    //充值
    @POST("wallet/recharge.html")
    Observable<BaseResponse<RspWalletRecharge>> walletRecharge(@Body RequestBody info);

    //创建充值订单
    @POST("wallet/doRecharge.html")
    Observable<BaseResponse<OrderStr>> walletDoRecharge(@Body RequestBody info);

    //提现申请信息
    @POST("wallet/apply.html")
    Observable<BaseResponse<WalletApply>> walletApply(@Body RequestBody info);

    //绑定钱包
    @POST("wallet/bind.html")
    Observable<BaseResponse> walletBind(@Body RequestBody info);

    //绑定信息
    @POST("wallet/bindInfo.html")
    Observable<BaseResponse<RspBindInfo>> bindInfo(@Body RequestBody info);

    //获取账单
    @POST("finance/settle.html")
    Observable<BaseResponse<RspPastbill>> getPastbill(@Body RequestBody info);

    //获取 明细
    @POST("finance/record.html")
    Observable<BaseResponse<RspWalletDetail>> getWalletDetail(@Body RequestBody info);

    //分享
    @POST("sys/share.html")
    Observable<BaseResponse<RspHomeShare>> homeShare(@Body RequestBody info);
    /**
     * Same path as homeShare just above, with the same kind of body. The two methods differ only
     * in the payload class the converter fills from the reply, RspShare here and RspHomeShare
     * there. Pick the method whose class matches the fields the caller reads; changing either
     * class leaves the other method unaffected.
     */
    @POST("sys/share.html")
    Observable<BaseResponse<RspShare>> share(@Body RequestBody info);

    //首页大咖推荐 random
    @POST("normal/random.html")
    Observable<BaseResponse<RandomBean>> randomInfo(@Body RequestBody info);

    //个人相册列表
    @POST("photo/list.html")
    Observable<BaseResponse<RspPhotoList>> photoList(@Body RequestBody info);

    //新增相册
    @POST("photo/do.html")
    Observable<BaseResponse> photoDo(@Body RequestBody info);

    //删除相册
    @POST("photo/del.html")
    Observable<BaseResponse> photoDel(@Body RequestBody info);

    //历史视频列表
    @POST("video/list.html")
    Observable<BaseResponse<RspMyVideoList>> myVideoList(@Body RequestBody info);

    //新增视频封面
    @POST("video/do.html")
    Observable<BaseResponse> videoDo(@Body RequestBody info);

    //删除视频封面
    @POST("video/del.html")
    Observable<BaseResponse> videoDel(@Body RequestBody info);

    //视频点赞
    @POST("video/like.html")
    Observable<BaseResponse> videoLike(@Body RequestBody info);

    //获取推荐用户主页视频列表
    @POST("normal/video.html")
    Observable<BaseResponse<RspVideoList>> videoList(@Body RequestBody info);

    //获取个人媒体
    @POST("media/list.html")
    Observable<BaseResponse<RspMedia>> mediaList(@Body RequestBody info);

    //上传媒体文件
    @POST("media/do.html")
    Observable<BaseResponse> mediaUpload(@Body RequestBody info);

    //删除个人媒体
    @POST("media/del.html")
    Observable<BaseResponse> mediaDelete(@Body RequestBody info);

    //动态模块
    @POST("news/index.html")
    Observable<BaseResponse<RspMomentModule>> getNews(@Body RequestBody info);

    //获取动态详情
    @POST("news/detail.html")
    Observable<BaseResponse<RspMomentDetail>> getNewsDetail(@Body RequestBody info);

    //查看VIP信息
    @POST("wallet/vip.html")
    Observable<BaseResponse<RspVipInfo>> getVipInfo(@Body RequestBody info);

    //充值会员
    @POST("wallet/doVip.html")
    Observable<BaseResponse<OrderStr>> doVip(@Body RequestBody info);

    //申请认证
    @POST("apply/verify.html")
    Observable<BaseResponse> verify(@Body RequestBody info);

    //认证信息
    @POST("account/info.html")
    Observable<BaseResponse<VerifyInfo>> getVerifyInfo(@Body RequestBody info);

    //提交签约申请
    @POST("apply/do.html")
    Observable<BaseResponse> applyDo(@Body RequestBody info);

    //个人主页标记特权
    @POST("apply/power.html")
    Observable<BaseResponse> switchPower(@Body RequestBody info);

    //动态评论
    @POST("news/comment.html")
    Observable<BaseResponse<RspMomentReply>> getNewsReply(@Body RequestBody info);

    //动态回复
    @POST("active/reply.html")
    Observable<BaseResponse> sendReply(@Body RequestBody info);

    //用户主页
    @POST("normal/index.html")
    Observable<BaseResponse<RspAnchorDetail>> getAnchorDetail(@Body RequestBody info);

    //用户主页可能喜欢
    @POST("normal/cover.html")
    Observable<BaseResponse<RspAnchorRecommend>> getAnchorRecommend(@Body RequestBody info);

    //用户主页推荐
    @POST("normal/cover.html")
    Observable<BaseResponse<RspAnchorCover>> getAnchorCover(@Body RequestBody info);

    /**
     * Posts to active/do.html and is declared with the bare BaseResponse, so the converter gets no
     * payload class and the caller receives only the envelope. This suits actions where only the
     * outcome matters. The body decides what is marked, since the method takes no other argument.
     */
    @POST("active/do.html")
    Observable<BaseResponse> doMark(@Body RequestBody info);

    /**
     * Shares active/doFollow.html with follow below. This variant uses the bare BaseResponse and
     * drops any payload, while follow asks the converter for RspFollow; a caller that needs the
     * returned follow data must use follow, and any change to the endpoint's request fields
     * affects both. The same pattern recurs elsewhere: account/info.html serves getUserInfo and
     * getVerifyInfo, normal/cover.html serves getAnchorRecommend and getAnchorCover, and
     * normal/index.html serves five methods, from getAnchorDetail to getAnchorSubPagePhoto.
     */
    @POST("active/doFollow.html")
    Observable<BaseResponse> doFollow(@Body RequestBody info);

    //用户主页获取关注
    @POST("active/doFollow.html")
    Observable<BaseResponse<RspFollow>> follow(@Body RequestBody info);

    //拉黑
    @POST("active/doBlack.html")
    Observable<BaseResponse> doBlack(@Body RequestBody info);

    //用户推荐页信息
    @POST("normal/index.html")
    Observable<BaseResponse<RspAnchorSubPageInfo>> getAnchorSubPageInfo(@Body RequestBody info);

    //用户详情页评论
    @POST("normal/index.html")
    Observable<BaseResponse<RspAnchorSubPageComment>> getAnchorSubPageComment(@Body RequestBody info);

    //用户详情页视频
    @POST("normal/index.html")
    Observable<BaseResponse<RspMedia>> getAnchorSubPageVideo(@Body RequestBody info);

    //获取用户详情页写真列表
    @POST("normal/index.html")
    Observable<BaseResponse<RspMedia>> getAnchorSubPagePhoto(@Body RequestBody info);

    //关注界面红人列表
    @POST("active/responds.html")
    Observable<BaseResponse<RspResponds>> respondsInfo(@Body RequestBody info);

    //关注界面用户列表
    @POST("active/follow.html")
    Observable<BaseResponse<RspAttention>> getFollow(@Body RequestBody info);

    //IM列表（粉丝，喜欢，首次，未回复）
    @POST("im/list.html")
    Observable<BaseResponse<ImUserInfoList>> getImList(@Body RequestBody info);

    /**
     * Posts the caller's body to im/harass.html and reads the payload as RspImHarass. Like the
     * other im/ methods around it, getImList and getImInfo, it takes no path or query parameters,
     * so everything the server needs must travel in the body.
     */
    @POST("im/harass.html")
    Observable<BaseResponse<RspImHarass>> requestImHarass(@Body RequestBody info);

    //IM用户信息
    @POST("im/info.html")
    Observable<BaseResponse<ImUserInfoPrice>> getImInfo(@Body RequestBody info);
    //IM消耗金币
    @POST("order/text.html")
    Observable<BaseResponse<RspConsumeMessage>> consumeMessage(@Body RequestBody info);



    //马上呼叫页面
    @POST("order/default.html")
    Observable<BaseResponse<OrderDefault>> orderDefault(@Body RequestBody info);
    //呼叫红人
    @POST("order/do.html")
    Observable<BaseResponse> requestStat(@Body RequestBody info);
    //订单详情
    @POST("order/info.html")
    Observable<BaseResponse<RspOrderInfo>> orderInfo(@Body RequestBody info);
    // 订单数量，时间
    @POST("order/time.html")
    Observable<BaseResponse> orderTime(@Body RequestBody info);
    //订单支付
    @POST("order/pay.html")
    Observable<BaseResponse<OrderPay>> orderPay(@Body RequestBody info);


    //执行任务
    @POST("master/do.html")
    Observable<BaseResponse> masterDo(@Body RequestBody info);
    //完成任务
    @POST("master/doTask.html")
    Observable<BaseResponse> doTask(@Body RequestBody info);
    //马上呼叫页接单指导
    @POST("order/task.html")
    Observable<BaseResponse<RspOrderTask>> requestOrderTask(@Body RequestBody info);
    //订单评价
    @POST("order/comment.html")
    Observable<BaseResponse> orderComment(@Body RequestBody info);
    //语音视频通话订单截屏
    @POST("order/screenshots.html")
    Observable<BaseResponse> videoScreenshots(@Body RequestBody info);
    //魅力榜等模块
    @POST("normal/list.html")
    Observable<BaseResponse<RspRankModule>> getRankModule(@Body RequestBody info);
    //发布模块
    @POST("active/release.html")
    Observable<BaseResponse> momentRelease(@Body RequestBody info);
    //礼物列表
    @POST("order/gift.html")
    Observable<BaseResponse<RspOrderGift>> orderGift(@Body RequestBody info);
    //举报
    @POST("active/report.html")
    Observable<BaseResponse> doReport(@Body RequestBody info);
    //获取任务列表
    @POST("master/task.html")
    Observable<BaseResponse<RspTaskInfo>> getTaskInfo(@Body RequestBody info);
    //获取我的推广信息
    @POST("master/info.html")
    Observable<BaseResponse<MasterInfoBean>> masterInfo(@Body RequestBody info);
    //附近的人
    @POST("normal/nearby.html")
    Observable<BaseResponse<NearbyBean>> normalNearby(@Body RequestBody info);
    //系统上报
    @POST("sys/report.html")
    Observable<BaseResponse> sysReport(@Body RequestBody info);
    /**
     * Posts to main/shows.html, under the same main/ prefix as getHomePage, and expects an
     * RspShowBean payload inside the envelope. Like every method here, it returns a deferred
     * Observable.
     */
    @POST("main/shows.html")
    Observable<BaseResponse<RspShowBean>> getShows(@Body RequestBody info);
    //意见反馈提交
    @POST("sys/feedback.html")
    Observable<BaseResponse<RspFeedback>> feedback(@Body RequestBody info);
    //等级任务获取
    @POST("account/level.html")
    Observable<BaseResponse<RspGrade>> getLevel(@Body RequestBody info);
    //修改密码
    @POST("account/setPwd.html")
    Observable<BaseResponse> changePassword(@Body RequestBody info);

}
