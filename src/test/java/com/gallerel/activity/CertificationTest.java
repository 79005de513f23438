/*
 * Drives the certification form, the certification view and the company photos screen, then checks
 * what each submission left in the state() JSON. Each picture slot goes through pick(). It clears
 * the picker's click guard, taps the slot, answers the picker request with a freshly written PNG
 * and waits for the upload dialog to close. Uploads in a test get ids counted from 100, so url(n)
 * finds the n-th upload in pick order. shown() reads back what Glide was given for a view, so a
 * test can compare a picked file path or an uploaded URL with what the screen displays.
 */
package com.gallerel.activity;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.activity.activity.CompanyPhotosSantidActivity;
import com.gallerel.activity.activity.MemberCertificationSantidActivity;
import com.gallerel.activity.activity.MembershipAauthenticationSantidActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Certification, the authentication view and the company photos. */
public class CertificationTest extends AppTest {
    /**
     * Runs before each test so that tapping a picture slot goes to the picker request that pick()
     * reads, rather than stopping at a permission request.
     */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
    }

    /** Taps the slot, answers the picker with a new PNG, waits for its upload; returns the file. */
    private static String pick(Activity a, int slot) throws Exception {
        // The picker ignores a call within 800 ms (wall clock) of its last one.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so the instance argument is null. Setting it to 0 makes the last
        // call look long past, so several pick() calls in one test are not silently dropped.
        last.setLong(null, 0);
        click(a, slot);
        // Runs main-looper work scheduled within the next two seconds, so delayed work started by
        // the tap has run. Without it there may be no started-for-result intent yet, and reading
        // its intent would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // A real 4x4 PNG in the activity's cache dir gives the upload a readable file. The same
        // path serves as both path and cut path, so the result reads the same whether or not
        // cropping is on.
        File f = File.createTempFile("pic", ".png", a.getCacheDir());
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setCutPath(f.getPath());
        // Delivers RESULT_OK with a one-item media list to the activity, as if the picker had
        // returned.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(m))));
        // The newest dialog right after the result is taken to be the upload's progress dialog.
        // Once it stops showing, the upload reply has been handled and url(n) can read that
        // upload.
        Dialog upload = ShadowDialog.getLatestDialog();
        waitFor(() -> !upload.isShowing());
        return f.getPath();
    }

    /** What Glide was asked to load into the view. */
    private static Object shown(View v) throws Exception {
        // Glide keeps its request in the view's tag under this id. The request's private model
        // field is what it was asked to load: a file path for a local pick, or a URL when the
        // screen loaded from the server. If nothing was loaded, the tag is null and getClass()
        // throws.
        Object request = v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /** The URL of the n-th upload (ids count from 100). */
    private static String url(int n) {
        // Example: url(2) reads images["102"].path from the state. This works only once that
        // upload has finished.
        return state().getAsJsonObject("images").getAsJsonObject("" + (100 + n)).get("path").getAsString();
    }

    private static String get(JsonObject o, String k) {
        return o.get(k).getAsString();
    }

    private static MembershipAauthenticationSantidActivity view() {
        MembershipAauthenticationSantidActivity v = open(MembershipAauthenticationSantidActivity.class, new Intent());
        // A non-empty company name field is taken as the sign that the certification data has
        // filled the screen.
        waitFor(() -> text(v, R.id.tv_company_name).length() > 0);
        return v;
    }

    @Test
    public void personalCertificationAndItsView() throws Exception {
        MemberCertificationSantidActivity c = open(MemberCertificationSantidActivity.class, new Intent());
        type(c, R.id.Edt_name, "张伟");
        type(c, R.id.Edt_identity, "110101199001011234");
        int[] slots = {R.id.Img_handidentity, R.id.Img_justidentity, R.id.Img_againstidentity};
        // Each slot must show the local file right after its pick. Uploads happen in slot order,
        // so hand-held, front and reverse become uploads 100, 101 and 102.
        for (int slot : slots) assertEquals(pick(c, slot), shown(c.findViewById(slot)));
        click(c, R.id.Txt_confirm);
        waitFor(c::isFinishing);
        JsonObject cert = state().getAsJsonObject("certification");
        // The stored record follows pick order: card_hand_hold is url(0), card_front is url(1),
        // card_reverse is url(2). auth_type is compared as the string "100".
        assertEquals(List.of("100", "张伟", "110101199001011234", url(0), url(1), url(2)), List.of(get(cert, "auth_type"), get(cert, "name"),
                get(cert, "card_number"), get(cert, "card_hand_hold"), get(cert, "card_front"), get(cert, "card_reverse")));

        MembershipAauthenticationSantidActivity v = view();
        assertEquals(List.of("姓名", "张伟", "身份证号", "110101199001011234", "手持身份证", "身份证正面", "身份证反面"),
                texts(v.findViewById(android.R.id.content)));
        // The view's images are expected in this pairing: img_card_front shows url(0),
        // img_card_reverse url(1), and img_card_hand_hold url(2).
        assertEquals(List.of(url(0), url(1), url(2)), List.of(shown(v.findViewById(R.id.img_card_front)),
                shown(v.findViewById(R.id.img_card_reverse)), shown(v.findViewById(R.id.img_card_hand_hold))));
    }

    @Test
    public void enterpriseCertificationAndItsView() throws Exception {
        MemberCertificationSantidActivity c = open(MemberCertificationSantidActivity.class, new Intent());
        // Enterprise mode hides the personal block. Choosing third party and then enterprise
        // leaves Ll_Heade shown and Ll_sanfang hidden, so the last choice wins.
        click(c, R.id.Rl_enterprise_certification);
        assertEquals(View.GONE, c.findViewById(R.id.Ll_personalcertificate).getVisibility());
        assertEquals(View.VISIBLE, c.findViewById(R.id.Ll_enterprisecertification).getVisibility());
        click(c, R.id.Rl_thirdparty);
        click(c, R.id.Rl_enterprise);
        assertEquals(View.VISIBLE, c.findViewById(R.id.Ll_Heade).getVisibility());
        assertEquals(View.GONE, c.findViewById(R.id.Ll_sanfang).getVisibility());
        type(c, R.id.Edt_company_name, "张伟物流有限公司");
        type(c, R.id.Edt_short_name, "张伟物流");
        // The business licence and the other document become uploads 100 and 101, which url(0) and
        // url(1) read below.
        pick(c, R.id.Img_business_license_id);
        pick(c, R.id.Img_others_id);
        click(c, R.id.Txt_confirm);
        waitFor(c::isFinishing);
        JsonObject cert = state().getAsJsonObject("certification");
        assertEquals(List.of("101", "张伟物流有限公司", "张伟物流", url(0), url(1)), List.of(get(cert, "auth_type"),
                get(cert, "company_name"), get(cert, "short_name"), get(cert, "business_license"), get(cert, "others")));

        MembershipAauthenticationSantidActivity v = view();
        assertEquals(List.of("公司名称", "张伟物流有限公司", "公司简称", "张伟物流", "营业执照", "其他"), texts(v.findViewById(android.R.id.content)));
        // For an enterprise record the hand-held row is hidden. The front and reverse image views
        // show the licence and the other document.
        assertEquals(View.GONE, v.findViewById(R.id.LL_card_hand).getVisibility());
        assertEquals(List.of(url(0), url(1)), List.of(shown(v.findViewById(R.id.img_card_front)), shown(v.findViewById(R.id.img_card_reverse))));
    }

    @Test
    public void certificationRefusesMissingFieldsThenSendsTheThirdParty() throws Exception {
        MemberCertificationSantidActivity c = open(MemberCertificationSantidActivity.class, new Intent());
        click(c, R.id.Rl_enterprise_certification);
        click(c, R.id.Rl_thirdparty);
        assertEquals(View.GONE, c.findViewById(R.id.Ll_Heade).getVisibility());
        assertEquals(View.VISIBLE, c.findViewById(R.id.Ll_sanfang).getVisibility());
        type(c, R.id.Edt_company_name, "张伟物流有限公司");
        type(c, R.id.Edt_short_name, "张伟物流");
        click(c, R.id.Txt_confirm);
        // In third-party mode, the proof picture is checked before anything is sent. The typed
        // company names alone are not enough.
        assertEquals("请上传授权证明", toast());
        click(c, R.id.Rl_personal_certificate);
        assertEquals(View.VISIBLE, c.findViewById(R.id.Ll_personalcertificate).getVisibility());
        click(c, R.id.Txt_confirm);
        // Personal mode checks the name first. The company fields typed earlier do not satisfy it.
        assertEquals("请输入姓名", toast());
        // Neither refusal may open a progress dialog or store a certification, so both checks
        // happen before any request.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(state().has("certification"));

        // Switching back to enterprise keeps the company names typed earlier and the third-party
        // mode. The only missing piece is the proof picture in img_addLog.
        click(c, R.id.Rl_enterprise_certification);
        pick(c, R.id.img_addLog);
        click(c, R.id.Txt_confirm);
        waitFor(c::isFinishing);
        JsonObject cert = state().getAsJsonObject("certification");
        // The proof is stored as business_license. With nothing picked for the other document,
        // others is stored as an empty string.
        assertEquals(List.of("102", url(0), ""), List.of(get(cert, "auth_type"), get(cert, "business_license"), get(cert, "others")));
    }

    @Test
    public void viewWithoutCertificationShowsTheServerMessage() {
        open(MembershipAauthenticationSantidActivity.class, new Intent());
        // The only check is a toast showing the server's text when no certification exists.
        waitFor(() -> "尚未认证".equals(toast()));
    }

    /** The company photos as the main screen's 公司相册 row opens them, once the company is shown. */
    private static CompanyPhotosSantidActivity photos(MainSantidActivity m) {
        click(m, R.id.Txt_company_photos);
        CompanyPhotosSantidActivity p = follow(m);
        // A non-empty company code marks the moment the company data has arrived on screen.
        waitFor(() -> text(p, R.id.Edt_companycode).length() > 0);
        return p;
    }

    /** The pictures that a group's list shows. */
    private static List<Object> shownIn(Activity a, int list) throws Exception {
        RecyclerView rv = a.findViewById(list);
        // A RecyclerView creates child views only during layout. It is measured 1080 wide and at
        // most 1920 high, then laid out. Rows below that height would not be counted.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(shown(rv.getChildAt(i).findViewById(R.id.Img_photo)));
        return out;
    }

    @Test
    public void companyPhotos() throws Exception {
        MainSantidActivity m = open(MainSantidActivity.class, new Intent());
        // A deep copy keeps the seeded company as it was, so the unchanged submit below can be
        // compared against it.
        JsonObject seed = state().getAsJsonObject("company").deepCopy();
        String sample = server.url() + "/files/sample.png";
        CompanyPhotosSantidActivity p = photos(m);
        assertEquals(List.of("91110101MA01ABCD2X", sample), List.of(text(p, R.id.Edt_companycode), shown(p.findViewById(R.id.img_addLog))));
        assertEquals(View.VISIBLE, p.findViewById(R.id.Ll_warehouse).getVisibility());
        // Per group: exterior and warehouse each hold the sample picture, interior and vehicle are
        // empty.
        assertEquals(List.of(List.of(sample), List.of(), List.of(sample), List.of()), List.of(shownIn(p, R.id.Rv_exterior),
                shownIn(p, R.id.Rv_interior), shownIn(p, R.id.Rv_warehouse), shownIn(p, R.id.Rv_vehicle)));
        click(p, R.id.Txt_submit);
        waitFor(p::isFinishing);
        // Submitting without changes must leave the stored company equal to the seed.
        assertEquals(seed, state().getAsJsonObject("company"));

        CompanyPhotosSantidActivity q = photos(m);
        // The logo is this test's first upload, so it becomes url(0).
        assertEquals(pick(q, R.id.img_addLog), shown(q.findViewById(R.id.img_addLog)));
        click(q, R.id.Txt_add_information);
        // After Txt_add_information, a warehouse pick is appended after the seeded sample and
        // becomes url(1). The later vehicle pick becomes url(2).
        assertEquals(List.of(sample, pick(q, R.id.Ll_warehouse)), shownIn(q, R.id.Rv_warehouse));
        pick(q, R.id.Ll_vehicle);
        type(q, R.id.Edt_companycode, "91110101MA01ZZZZ9Y");
        click(q, R.id.Txt_submit);
        waitFor(q::isFinishing);
        JsonObject co = state().getAsJsonObject("company");
        // Picture lists are compared as JSON array text. For example, warehouse must read
        // ["sample","url(1)"], with the seeded picture kept first and the new code replacing the
        // old.
        assertEquals(List.of("91110101MA01ZZZZ9Y", url(0), "[\"" + sample + "\"]", "[]", "[\"" + sample + "\",\"" + url(1) + "\"]", "[\"" + url(2) + "\"]"),
                List.of(get(co, "code"), get(co, "logo"), co.get("exterior").toString(), co.get("interior").toString(),
                        co.get("warehouse").toString(), co.get("vehicle").toString()));
    }
}
