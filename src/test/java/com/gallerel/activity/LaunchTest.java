/*
 * Covers the privacy consent screen, the start screen that fetches a token, and the main screen it
 * leads to. Values saved through SharedUtil are compared with the state() JSON. privacy() opens
 * the consent screen and waits for whichever comes first: it finishes, shows its buttons, or
 * starts another activity. launch() walks consent, start and main in order and prints each screen.
 * The other tests alter the remote switch, the reply code or the timing to reach one branch each.
 */
package com.gallerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gallerel.activity.activity.PrivacyActvity;
import com.gallerel.activity.activity.StartSantidActivity;
import com.gallerel.network.HuiSouCation;
import com.gallerel.network.SharedUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Privacy consent, start-up and the main screen; the README's start command runs launch(). */
public class LaunchTest extends AppTest {
    private static JsonObject remoteSwitch() {
        // The remote switch record sits under a fixed object key. Tests set isshow on it, read url
        // from it, or remove UserBean so it cannot be read at all.
        return state().getAsJsonObject("leancloud").getAsJsonObject("UserBean").getAsJsonObject("62693af38c99e04b3ae4740e");
    }

    private static PrivacyActvity privacy() {
        PrivacyActvity p = open(PrivacyActvity.class, new Intent());
        // Any one of the three outcomes ends the wait, so each caller asserts which one it
        // expects.
        waitFor(() -> p.isFinishing() || p.findViewById(R.id.LinearLayout_btn).getVisibility() == View.VISIBLE
                || shadowOf(p).peekNextStartedActivity() != null);
        return p;
    }

    private static void print(Activity a) {
        // Prints the title and all texts of the window for a reader of the output. It asserts
        // nothing.
        System.out.println("[" + a.getTitle() + "] " + texts(a.getWindow().getDecorView()));
    }

    @Test
    public void launch() {
        PrivacyActvity p = privacy();
        // The consent page is loaded from the bundled assets into the screen's WebView.
        assertEquals("file:///android_asset/user.html", shadowOf((android.webkit.WebView) p.findViewById(R.id.wv_webview)).getLastLoadedUrl());
        print(p);
        click(p, R.id.btn_yes);
        // Agreeing finishes the consent screen at once, and follow() then picks up the start
        // screen it launched.
        assertTrue(p.isFinishing());
        StartSantidActivity s = follow(p);
        print(s);
        assertTrue(s.isFinishing());
        // The token is saved asynchronously. Both the server-side auth record and the saved
        // access_token must exist before they can be compared.
        waitFor(() -> state().has("auth") && !SharedUtil.getString("access_token", "").isEmpty());
        assertEquals(state().getAsJsonObject("auth").get("access_token").getAsString(), SharedUtil.getString("access_token", ""));
        MainSantidActivity m = follow(s);
        // Txt_name is filled from the user reply. The same name and the avatar must also be saved
        // through SharedUtil.
        waitFor(() -> text(m, R.id.Txt_name).length() > 0);
        print(m);
        String name = state().getAsJsonObject("user").get("name").getAsString();
        assertEquals(name, text(m, R.id.Txt_name));
        assertEquals(name, SharedUtil.getString("name", ""));
        assertEquals(state().getAsJsonObject("user").get("avatar").getAsString(), SharedUtil.getString("avatar", ""));
    }

    @Test
    public void privacyDisagreeAnswers100() {
        PrivacyActvity p = privacy();
        click(p, R.id.btn_no);
        // Declining answers with result code 100 and closes the screen.
        assertEquals(100, shadowOf(p).getResultCode());
        assertTrue(p.isFinishing());
    }

    @Test
    public void privacySwitchOnOpensTheBrowserOnce() throws Exception {
        // With isshow set to 1, the screen starts a browser view of the switch's url instead of
        // waiting for a choice.
        remoteSwitch().addProperty("isshow", 1);
        ActivityController<PrivacyActvity> c = Robolectric.buildActivity(PrivacyActvity.class).setup();
        waitFor(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(remoteSwitch().get("url").getAsString(), next.getDataString());
        c.pause().stop().restart().start().resume(); // back from the browser
        // The wall-clock sleep and idle give any second browser start time to be recorded after
        // the return. None may appear.
        Thread.sleep(1000);
        idle();
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void privacyPageShowsWhenTheSwitchCannotBeRead() {
        // Without UserBean the switch cannot be read, and the consent buttons must still be shown.
        state().getAsJsonObject("leancloud").remove("UserBean");
        PrivacyActvity p = privacy();
        assertEquals(View.VISIBLE, p.findViewById(R.id.LinearLayout_btn).getVisibility());
    }

    @Test
    public void startSavesTheTokenAfterItCloses() {
        synchronized (state()) { // no reply before the screen is gone
            Robolectric.buildActivity(StartSantidActivity.class).setup().destroy(); // it finishes at once
        }
        // The reply can only be handled after the screen is destroyed, and the token must still
        // end up saved.
        waitFor(() -> state().has("auth") && !SharedUtil.getString("access_token", "").isEmpty());
        assertEquals(state().getAsJsonObject("auth").get("access_token").getAsString(), SharedUtil.getString("access_token", ""));
    }

    @Test
    public void startKeepsTheTokenWhenTheReplyIsNot200() throws Exception {
        SharedUtil.saveString("access_token", "old");
        SharedUtil.saveString("bearer", "Bearer ");
        try (MockWebServer api = new MockWebServer()) {
            // A 201 reply carrying a new token: only a 200 reply may replace the stored one.
            api.enqueue(new MockResponse().setResponseCode(201).setBody("{\"access_token\":\"new\",\"token_type\":\"x\"}"));
            // Points the app at this one-off server. The finally block restores the shared
            // server's URL so later tests are unaffected.
            System.setProperty("api.url", api.url("/api/").toString());
            try {
                open(StartSantidActivity.class, new Intent());
                // The header joins the saved bearer prefix with the saved token, here "Bearer "
                // plus "old".
                assertEquals("Bearer old", api.takeRequest().getHeader("Authorization"));
                // The short wait and idle let the 201 reply be handled before the stored token is
                // checked.
                Thread.sleep(200);
                idle();
            } finally {
                System.setProperty("api.url", server.url() + "/api/");
            }
        }
        assertEquals("old", SharedUtil.getString("access_token", ""));
    }

    @Test
    public void startStoresThePrivacyChoice() throws Exception {
        StartSantidActivity s = open(StartSantidActivity.class, new Intent());
        // onActivityResult is not public, so it is called by reflection to feed result codes
        // straight in.
        Method result = StartSantidActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        // A result code of 200 must store agree = 1, and 100 must store 0. The file name is the
        // app's default preferences name, and -1 would show that nothing was written.
        result.invoke(s, 200, 200, null);
        assertEquals("1", "" + HuiSouCation.getHuiSouCation().getSharedPreferences(HuiSouCation.getHuiSouCation().getPackageName() + "_preferences", 0).getInt("agree", -1));
        result.invoke(s, 200, 100, null);
        assertEquals(0, HuiSouCation.getHuiSouCation().getSharedPreferences(HuiSouCation.getHuiSouCation().getPackageName() + "_preferences", 0).getInt("agree", -1));
    }
}
