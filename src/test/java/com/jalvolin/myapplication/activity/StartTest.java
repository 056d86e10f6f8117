package com.jalvolin.myapplication.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jalvolin.myapplication.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.RongIMClient;

/** Job 1: start and resume from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.server.stop();
    }

    @Test
    public void withoutAccountTheSplashOpensLoginWithTheAgreement() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppDriver.idle(1500);
        Activity front = AppDriver.next(splash);
        assertEquals(LoginSplashActivity.class, front.getClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aStoredAccountFetchesItsImTokenConnectsAndOpensMain() {
        Activity main = AppDriver.openAs("201");
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("201", RongIMClient.getInstance().getCurrentUserId());
    }
}
