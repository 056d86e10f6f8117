package com.jalvolin.myapplication.http;

import com.jalvolin.myapplication.config.Constants;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ApiService 的静态入口：请求在 io 线程执行，结果（整个 BaseResponse，成功与否）回到主线程交给 observer。
 * 服务器地址为 Constants.baseUrl，系统属性 app.baseUrl 可以替换它。
 */
public class ApiMethods {

    private static ApiService apiService;
    private static String apiBaseUrl;

    private static synchronized ApiService getApiService() {
        String baseUrl = System.getProperty("app.baseUrl", Constants.baseUrl);
        if (apiService == null || !baseUrl.equals(apiBaseUrl)) {
            apiBaseUrl = baseUrl;
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    private static <T> void apiSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void loginPhone(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().loginPhone(body), observer);
    }

    public static void registeredPhone(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().registeredPhone(body), observer);
    }

    public static void getUserInfo(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getUserInfo(body), observer);
    }

    public static void getHomePage(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getHomePage(body), observer);
    }

    public static void getScore(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getScore(body), observer);
    }

    public static void editUserInfo(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().editUserInfo(body), observer);
    }

    public static void logout(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().logout(body), observer);
    }

    public static void reverseBind(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().reverseBind(body), observer);
    }

    public static void getToken(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getToken(body), observer);
    }

    public static void sendSms(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().sendSms(body), observer);
    }

    public static void bindPhone(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().bindPhone(body), observer);
    }

    public static void imRecommend(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().imRecommend(body), observer);
    }

    public static void walletInfo(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().walletInfo(body), observer);
    }

    public static void walletWithdraw(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().walletWithdraw(body), observer);
    }

    public static void walletRecharge(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().walletRecharge(body), observer);
    }

    public static void walletDoRecharge(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().walletDoRecharge(body), observer);
    }

    public static void walletApply(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().walletApply(body), observer);
    }

    public static void walletBind(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().walletBind(body), observer);
    }

    public static void getBindInfo(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().bindInfo(body), observer);
    }

    public static void getPastbill(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getPastbill(body), observer);
    }

    public static void getWalletDetail(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getWalletDetail(body), observer);
    }

    public static void homeShare(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().homeShare(body), observer);
    }

    public static void share(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().share(body), observer);
    }

    public static void randomInfo(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().randomInfo(body), observer);
    }

    public static void photoList(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().photoList(body), observer);
    }

    public static void photoDo(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().photoDo(body), observer);
    }

    public static void photoDel(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().photoDel(body), observer);
    }

    public static void myVideoList(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().myVideoList(body), observer);
    }

    public static void videoDo(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().videoDo(body), observer);
    }

    public static void videoDel(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().videoDel(body), observer);
    }

    public static void videoLike(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().videoLike(body), observer);
    }

    public static void videoList(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().videoList(body), observer);
    }

    public static void mediaList(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().mediaList(body), observer);
    }

    public static void mediaUpload(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().mediaUpload(body), observer);
    }

    public static void mediaDelete(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().mediaDelete(body), observer);
    }

    public static void getNews(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getNews(body), observer);
    }

    public static void getNewsDetail(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getNewsDetail(body), observer);
    }

    public static void getVipInfo(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getVipInfo(body), observer);
    }

    public static void doVip(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().doVip(body), observer);
    }

    public static void verify(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().verify(body), observer);
    }

    public static void getVerifyInfo(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getVerifyInfo(body), observer);
    }

    public static void applyDo(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().applyDo(body), observer);
    }

    public static void switchPower(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().switchPower(body), observer);
    }

    public static void getNewsReply(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getNewsReply(body), observer);
    }

    public static void sendReply(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().sendReply(body), observer);
    }

    public static void getAnchorDetail(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getAnchorDetail(body), observer);
    }

    public static void getAnchorRecommend(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getAnchorRecommend(body), observer);
    }

    public static void getAnchorCover(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getAnchorCover(body), observer);
    }

    public static void doMark(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().doMark(body), observer);
    }

    public static void doFollow(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().doFollow(body), observer);
    }

    public static void follow(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().follow(body), observer);
    }

    public static void doBlack(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().doBlack(body), observer);
    }

    public static void getAnchorSubPageInfo(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getAnchorSubPageInfo(body), observer);
    }

    public static void getAnchorSubPageComment(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getAnchorSubPageComment(body), observer);
    }

    public static void getAnchorSubPageVideo(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getAnchorSubPageVideo(body), observer);
    }

    public static void getAnchorSubPagePhoto(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getAnchorSubPagePhoto(body), observer);
    }

    public static void respondsInfo(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().respondsInfo(body), observer);
    }

    public static void getFollow(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getFollow(body), observer);
    }

    public static void getImList(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getImList(body), observer);
    }

    public static void requestImHarass(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().requestImHarass(body), observer);
    }

    public static void getImInfo(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getImInfo(body), observer);
    }

    public static void consumeMessage(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().consumeMessage(body), observer);
    }

    public static void orderDefault(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().orderDefault(body), observer);
    }

    public static void requestStat(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().requestStat(body), observer);
    }

    public static void orderInfo(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().orderInfo(body), observer);
    }

    public static void orderTime(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().orderTime(body), observer);
    }

    public static void orderPay(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().orderPay(body), observer);
    }

    public static void masterDo(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().masterDo(body), observer);
    }

    public static void doTask(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().doTask(body), observer);
    }

    public static void requestOrderTask(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().requestOrderTask(body), observer);
    }

    public static void orderComment(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().orderComment(body), observer);
    }

    public static void videoScreenshots(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().videoScreenshots(body), observer);
    }

    public static void getRankModule(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getRankModule(body), observer);
    }

    public static void momentRelease(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().momentRelease(body), observer);
    }

    public static void orderGift(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().orderGift(body), observer);
    }

    public static void doReport(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().doReport(body), observer);
    }

    public static void getTaskInfo(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getTaskInfo(body), observer);
    }

    public static void masterInfo(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().masterInfo(body), observer);
    }

    public static void normalNearby(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().normalNearby(body), observer);
    }

    public static void sysReport(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().sysReport(body), observer);
    }

    public static void getShows(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getShows(body), observer);
    }

    public static void feedback(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().feedback(body), observer);
    }

    public static void getLevel(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().getLevel(body), observer);
    }

    public static void changePassword(RequestBody body, Observer observer) {
        apiSubscribe(getApiService().changePassword(body), observer);
    }
}
