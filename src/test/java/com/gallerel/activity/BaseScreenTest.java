package com.gallerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.gallerel.activity.activity.MyProposalSantidActivity;
import com.gallerel.activity.app.PerCallBack;
import com.gallerel.activity.eventmodel.IsLoginNew;
import com.gallerel.activity.model.MyProposalBeanNew;
import com.gallerel.activity.push.TagAliasOperatorHelperNew;
import com.gallerel.network.SharedUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

import cn.jpush.android.api.JPushInterface;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** What every screen inherits from NewAppActivity, tried on the suggestion screen. */
public class BaseScreenTest extends AppTest {
    /** The suggestion screen, noting which outcome the Presenter reports. */
    public static class Probe extends MyProposalSantidActivity {
        /**
         * Callback names in arrival order. A status code is stored as its number text, so a 401
         * appears as "401".
         */
        final List<String> heard = new ArrayList<>();

        @Override public void getNull(String s) { heard.add("getNull"); super.getNull(s); }
        @Override public void error(String s) { heard.add("error"); super.error(s); }
        @Override public void fail(MyProposalBeanNew b) { heard.add("fail"); super.fail(b); }
        @Override public void errorcode(int c) { heard.add("" + c); super.errorcode(c); }
    }

    /**
     * Is_Login values of IsLoginNew events that this test object receives while registered on
     * EventBus.
     */
    private final List<Boolean> logins = new ArrayList<>();

    @Subscribe
    public void on(IsLoginNew e) {
        logins.add(e.Is_Login);
    }

    @Test
    public void setTagHandsTagsOrAliasToJPush() {
        MyProposalSantidActivity a = open(MyProposalSantidActivity.class, new Intent());
        // Each accepted setTag call must use the next sequence number after the helper's current
        // counter.
        int seq = TagAliasOperatorHelperNew.sequence + 1;
        a.setTag("a,b,a", false);
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(JPushInterface.getTags()));
        assertEquals(seq, JPushInterface.getSequence());
        a.setTag("x", true);
        assertEquals("x", JPushInterface.getAlias());
        assertEquals(seq + 1, JPushInterface.getSequence());
        // An empty tag string and one containing a space are both refused with a toast. The
        // sequence number and the stored tags stay as they were.
        a.setTag("", false);
        assertEquals("tag不能为空", ShadowToast.getTextOfLatestToast());
        a.setTag("a,b c", false);
        assertEquals("格式不对", ShadowToast.getTextOfLatestToast());
        assertEquals(seq + 1, JPushInterface.getSequence());
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(JPushInterface.getTags()));
    }

    @Test
    public void permissionHelpersAnswerTheGrant() {
        MyProposalSantidActivity a = open(MyProposalSantidActivity.class, new Intent());
        List<BiConsumer<MyProposalSantidActivity, PerCallBack>> helpers = Arrays.asList(
                MyProposalSantidActivity::toinitPerPHONE, MyProposalSantidActivity::toinitPerCamera, MyProposalSantidActivity::toinitPerLction);
        // One-element arrays, so the anonymous callback can increment the counts.
        int[] yes = {0}, no = {0};
        PerCallBack cb = new PerCallBack() {
            @Override public void yes() { yes[0]++; }
            @Override public void no() { no[0]++; }
        };
        for (BiConsumer<MyProposalSantidActivity, PerCallBack> h : helpers) h.accept(a, cb);
        // Before any grant, each of the three helpers calls no once.
        assertEquals(Arrays.asList(0, 3), Arrays.asList(yes[0], no[0]));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.CALL_PHONE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.ACCESS_COARSE_LOCATION");
        for (BiConsumer<MyProposalSantidActivity, PerCallBack> h : helpers) h.accept(a, cb);
        idle();
        // After the grant, yes has not arrived yet even with the main looper idle. It arrives only
        // after one more second of looper time.
        assertEquals(0, yes[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList(3, 3), Arrays.asList(yes[0], no[0]));
    }

    /** Sends the screen's form (finishing the screen first when asked) and waits until the reply is handled. */
    private static Probe send(boolean finish) {
        Probe p = open(Probe.class, new Intent());
        type(p, R.id.Edt_title, "t");
        type(p, R.id.Edt_content, "c");
        p.findViewById(R.id.Txt_confirm).performClick();
        if (finish) p.finish();
        // The progress dialog closes in onFinish, so the reply has been fully handled once it
        // stops showing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return p;
    }

    @Test
    public void presenterReportsEachOutcome() throws Exception {
        // Set first, so the 401 case can show that the screen clears it.
        SharedUtil.saveBoolean("IsReuo", true);
        EventBus.getDefault().register(this);
        try (MockWebServer api = new MockWebServer()) {
            // Presenter builds each URL from this property, so later sends go to the mock server.
            System.setProperty("api.url", api.url("/api/").toString());
            api.enqueue(new MockResponse().setResponseCode(401).setBody("{\"message\":\"过期\"}"));
            Probe p = send(false);
            // A 401 is reported as errorcode and then fail. It also posts a login event with true,
            // clears IsReuo and empties the form map.
            assertEquals(Arrays.asList("401", "fail"), p.heard);
            assertEquals(Arrays.asList(true), logins);
            assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0).getBoolean("IsReuo", true));
            assertTrue(p.hashMap.isEmpty());

            // A 422 with a message shows that message as a toast.
            api.enqueue(new MockResponse().setResponseCode(422).setBody("{\"message\":\"标题太长\"}"));
            p = send(false);
            assertEquals(Arrays.asList("422", "fail"), p.heard);
            assertEquals("标题太长", toast());
            assertTrue(p.hashMap.isEmpty());

            // A 201 with a body goes to success, which Probe does not record, and the screen
            // finishes.
            api.enqueue(new MockResponse().setResponseCode(201).setBody("{\"id\":1}"));
            p = send(false);
            assertTrue(p.heard.isEmpty());
            assertTrue(p.isFinishing());
            assertTrue(p.hashMap.isEmpty());

            // A 204 has no body, so only getNull is heard.
            api.enqueue(new MockResponse().setResponseCode(204));
            p = send(false);
            assertEquals(Arrays.asList("getNull"), p.heard);
            assertTrue(p.hashMap.isEmpty());

            api.enqueue(new MockResponse().setResponseCode(422).setBody("{\"message\":\"迟到\"}"));
            ShadowToast.reset();
            // Finishing the screen before the reply arrives makes the Presenter drop it. Nothing
            // is heard, no toast appears, and the form map keeps its entries.
            p = send(true);
            assertTrue(p.heard.isEmpty());
            assertNull(ShadowToast.getLatestToast());
            assertFalse(p.hashMap.isEmpty());

            // With the server shut down the connection fails, so only error is heard.
            api.shutdown();
            p = send(false);
            assertEquals(Arrays.asList("error"), p.heard);
            assertTrue(p.hashMap.isEmpty());
        } finally {
            System.setProperty("api.url", server.url() + "/api/");
            EventBus.getDefault().unregister(this);
        }
    }
}
