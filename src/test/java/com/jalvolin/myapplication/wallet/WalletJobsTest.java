package com.jalvolin.myapplication.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jalvolin.myapplication.data.WalletApply;
import com.jalvolin.myapplication.wallet.anchor.AnchorWalletActivity;
import com.jalvolin.myapplication.AppDriver;
import com.jalvolin.myapplication.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import backend.Json;

/** Jobs 25-27: recharge diamonds, buy VIP, an anchor's earnings and withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        PayTask.PAID = false;
        IWXAPI.PAID = false;
        AppDriver.server.stop();
    }

    /** Opens the app as this account, goes to the mine tab and taps the entry with this label. */
    private static Activity fromMine(String userId, String entry) {
        Activity main = AppDriver.openAs(userId);
        TabLayout tabs = main.findViewById(R.id.tab_main_tab_layout);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        click(main, entry);
        return AppDriver.next(main);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps the view showing this text, as the user does (the tap lands on its clickable parent). */
    private static void click(Activity a, String text) {
        see(a, text);
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        AppDriver.idle(10);
    }

    private static boolean shows(Activity a, String text) {
        return AppDriver.texts(a).contains(text);
    }

    /** Waits, with the clock running (answers and layout passes), until the screen shows this text. */
    private static void see(Activity a, String text) {
        AppDriver.waitUntil(() -> {
            AppDriver.idle(100);
            return find(a.getWindow().getDecorView(), text) != null;
        });
    }

    private static Map<String, Object> lastOrder() {
        List<Map<String, Object>> orders = AppDriver.server.orders;
        return orders.get(orders.size() - 1);
    }

    @Test
    public void rechargeDiamondsIsUnpaidUntilTheBillingServicePays() {
        Activity recharge = fromMine("201", "钱包");
        see(recharge, "500");
        assertTrue(shows(recharge, "60钻石") && shows(recharge, "980钻石"));
        RecyclerView amounts = recharge.findViewById(R.id.recharge_recycle);
        amounts.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(recharge, "支付宝支付");
        click(recharge, "立即充值");
        AppDriver.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("充值失败"));
        assertEquals("wallet/doRecharge", lastOrder().get("event"));
        assertEquals("6", lastOrder().get("amount"));
        assertEquals("0", lastOrder().get("paid"));
        assertEquals(500, ((Number) AppDriver.server.users.get("201").get("balance")).intValue());
        assertFalse(recharge.isFinishing());

        PayTask.PAID = true;
        click(recharge, "立即充值");
        AppDriver.waitUntil(() -> "充值成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(recharge.isFinishing());
        AppDriver.server.paid((String) lastOrder().get("orderNo"));

        Activity again = fromMine("201", "钱包");
        see(again, "560");
        click(again, "明细");
        Activity wallet = AppDriver.next(again);
        see(wallet, "本月充值 60 钻石");
        assertTrue(shows(wallet, "560"));
        click(wallet, "充值记录");
        Activity detail = AppDriver.next(wallet);
        see(detail, "+60");
        assertTrue(shows(detail, "充值明细"));
    }

    @Test
    public void rechargeWithASingleAmountOrdersThatAmount() {
        AppDriver.server.settings.put("rechargeAmounts", Json.parse("[{\"amount\":\"6\",\"name\":\"60钻石\",\"orgin\":\"6\"}]"));
        Activity recharge = fromMine("201", "钱包");
        see(recharge, "60钻石");
        click(recharge, "支付宝支付");
        click(recharge, "立即充值");
        AppDriver.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("充值失败"));
        assertEquals("6", lastOrder().get("amount"));
    }

    @Test
    public void aRecordRowTappedAfterTheFiguresFailedToLoadLeavesTheWalletOpen() {
        Activity recharge = fromMine("201", "钱包");
        see(recharge, "500");
        AppDriver.server.stop();
        click(recharge, "明细");
        Activity wallet = AppDriver.next(recharge);
        AppDriver.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络请求失败"));
        click(wallet, "消费记录");
        assertFalse(wallet.isFinishing());
    }

    /** WeChat answers the order by starting the app's WXPayEntryActivity, which hands the answer on and closes. */
    private static void wechatAnswers(Activity from) {
        AppDriver.waitUntil(() -> String.valueOf(shadowOf(from).peekNextStartedActivity()).contains("/.wxapi.WXPayEntryActivity"));
        assertTrue(AppDriver.next(from).isFinishing());
    }

    @Test
    public void buyVipIsUnpaidUntilTheBillingServicePays() {
        Activity member = fromMine("201", "会员");
        see(member, "月卡");
        assertTrue(shows(member, "您尚未开通VIP") && shows(member, "微信") && shows(member, "支付宝"));
        click(member, "月卡");
        wechatAnswers(member);
        AppDriver.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"));
        assertEquals("wallet/doVip", lastOrder().get("event"));
        assertEquals("3", lastOrder().get("payMethod"));
        assertEquals("30", lastOrder().get("amount"));
        assertEquals("0", AppDriver.server.users.get("201").get("vipLevel"));
        assertFalse(member.isFinishing());

        IWXAPI.PAID = true;
        click(member, "月卡");
        wechatAnswers(member);
        AppDriver.waitUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(member.isFinishing());
        AppDriver.server.paid((String) lastOrder().get("orderNo"));
        Activity again = fromMine("201", "会员");
        see(again, "月卡会员");
    }

    /** The other side's request, as its app sends it. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server.url() + path + ".html").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A");
        return (Map<String, Object>) ((Map<String, Object>) Json.parse(in.next())).get("data");
    }

    /** WalletApplyActivity has no starter: it is opened with the wallet/apply answer, as its extra names. */
    private static Activity withdrawScreen() throws Exception {
        WalletApply apply = new Gson().fromJson(Json.write(post("wallet/apply", "{\"userId\":\"101\"}")), WalletApply.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletApplyActivity.class).putExtra("walletApply", apply);
        return Robolectric.buildActivity(WalletApplyActivity.class, intent).setup().get();
    }

    @Test
    public void anAnchorSeesEarningsBindsAlipayAndWithdraws() throws Exception {
        post("order/pay", "{\"userId\":\"201\",\"oppositeId\":\"101\",\"orderType\":\"20\",\"duration\":\"30\",\"discon\":\"0\"}");
        post("order/gift", "{\"userId\":\"201\",\"oppositeId\":\"101\",\"giftId\":\"1\",\"orderNum\":\"2\"}");
        Activity wallet = fromMine("101", "金币");
        assertEquals(AnchorWalletActivity.class, wallet.getClass());
        see(wallet, "本月收入 50 金币");
        assertTrue(shows(wallet, "50"));
        click(wallet, "收入记录");
        Activity earnings = AppDriver.next(wallet);
        see(earnings, "礼物");
        assertTrue(shows(earnings, "收入明细") && shows(earnings, "通话") && shows(earnings, "+30") && shows(earnings, "+20"));

        click(wallet, "结算账户");
        Activity account = AppDriver.next(wallet);
        AppDriver.waitUntil(() -> account.findViewById(R.id.bind_alipay_ll).isShown());
        click(account, "绑定支付宝");
        Activity bind = AppDriver.next(account);
        ((TextView) bind.findViewById(R.id.bind_payaccount)).setText("anchor@alipay.test");
        ((TextView) bind.findViewById(R.id.bind_truename)).setText("王小雨");
        click(bind, "获取验证码");
        AppDriver.waitUntil(() -> AppDriver.server.smsCode("13900000101") != null);
        ((TextView) bind.findViewById(R.id.bind_code)).setText(AppDriver.server.smsCode("13900000101"));
        click(bind, "绑定");
        see(account, "anchor@alipay.test");
        assertTrue(bind.isFinishing());
        assertEquals("王小雨", AppDriver.server.users.get("101").get("trueName"));

        Activity apply = withdrawScreen();
        Activity stale = withdrawScreen();
        assertTrue(shows(apply, "anchor@alipay.test") && shows(apply, "50元") && shows(apply, "10.0%"));
        ((TextView) apply.findViewById(R.id.apply_amount)).setText("80");
        assertTrue(shows(apply, "50"));
        apply.findViewById(R.id.apply_btn).performClick();
        AppDriver.waitUntil(() -> apply.isFinishing());
        assertEquals(0, ((Number) AppDriver.server.users.get("101").get("income")).intValue());
        // The income is spent now: the same sum from a screen opened before is refused.
        ((TextView) stale.findViewById(R.id.apply_amount)).setText("50");
        stale.findViewById(R.id.apply_btn).performClick();
        AppDriver.waitUntil(() -> "提现金额超出可提现收益".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(stale.isFinishing());

        click(wallet, "往期账单");
        Activity bills = AppDriver.next(wallet);
        see(bills, "审核中");
        // the 10% fee comes off the 50 withdrawn
        assertTrue(shows(bills, "提现") && shows(bills, "50") && shows(bills, "45") && shows(bills, "5") && shows(bills, "注:提现收取10%手续费"));
    }

    @Test
    public void bindingAnAccountWithAWrongSmsCodeIsRefused() {
        Activity wallet = fromMine("101", "金币");
        click(wallet, "结算账户");
        Activity account = AppDriver.next(wallet);
        click(account, "绑定支付宝");
        Activity bind = AppDriver.next(account);
        ((TextView) bind.findViewById(R.id.bind_payaccount)).setText("anchor@alipay.test");
        ((TextView) bind.findViewById(R.id.bind_truename)).setText("王小雨");
        ((TextView) bind.findViewById(R.id.bind_code)).setText("000000");
        click(bind, "绑定");
        AppDriver.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        assertFalse(AppDriver.server.users.get("101").containsKey("payAccount"));
    }
}
