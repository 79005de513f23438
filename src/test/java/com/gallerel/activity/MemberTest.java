/*
 * Tests the member profile screen opened from the main screen: edits of three text fields,
 * picking, cropping and uploading the avatar, choosing an address, and changing the password with
 * a verification code. Each edit is checked first on screen, then in the state()'s user record
 * once reply() sees the latest progress dialog closed. Refusals are also driven. Without camera
 * permission no picker starts, and bad input gives a toast before any request.
 */
package com.gallerel.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.gallerel.activity.activity.CompanyNameSantidActivity;
import com.gallerel.activity.activity.MemberInformationSantidActivity;
import com.gallerel.activity.activity.MemberPassWordSantidActivity;
import com.gallerel.activity.activity.ModificationAddressSantidActivity;
import com.gallerel.network.SharedUtil;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** The member's profile: fields, avatar, address and password. */
public class MemberTest extends AppTest {
    private static JsonObject user() {
        return state().getAsJsonObject("user");
    }

    /** The member screen, from the main screen's row once the user is loaded. */
    private MemberInformationSantidActivity member() {
        MainSantidActivity main = open(MainSantidActivity.class, new Intent());
        // A filled name on the main screen marks the user as loaded before the member row is
        // opened.
        waitFor(() -> text(main, R.id.Txt_name).length() > 0);
        click(main, R.id.Txt_member_information);
        MemberInformationSantidActivity m = follow(main);
        return m;
    }

    /** Until the latest request's progress dialog is gone: its reply has been handled. */
    private static void reply() {
        // Reads the newest dialog on every check. A dialog must already have been shown, or the
        // check dereferences null.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showsTheMemberAndEditsNameTelephoneAndContact() {
        MemberInformationSantidActivity m = member();
        assertEquals("张伟", text(m, R.id.tv_company_name));
        assertEquals("010-65123456", text(m, R.id.Txt_telephone));
        assertEquals("13800138000", text(m, R.id.Txt_phone_number));
        assertEquals("李娜", text(m, R.id.Txt_linkman));
        assertEquals("建国门内大街18号", text(m, R.id.Txt_company_address));
        // Each row holds the clicked row id, the expected type extra, the user field, the text
        // view on the member screen and the new value. For example, the second row opens the
        // editor with type 2 and must change tel.
        Object[][] rows = {{R.id.Rl_company_name, 1, "name", R.id.tv_company_name, "张伟物流"},
                {R.id.Rl_telephone, 2, "tel", R.id.Txt_telephone, "010-88886666"},
                {R.id.Rl_linkman, 3, "contact", R.id.Txt_linkman, "王芳"}};
        for (Object[] r : rows) {
            String field = (String) r[2], value = (String) r[4];
            String old = user().get(field).getAsString();
            click(m, (int) r[0]);
            CompanyNameSantidActivity c = follow(m);
            // The editor is prefilled with the stored value of that field.
            assertEquals(r[1], c.getIntent().getIntExtra("type", 0));
            assertEquals(old, text(c, R.id.edt_name));
            type(c, R.id.edt_name, value);
            click(c, R.id.tv_confirm);
            // The editor closes at once and the member screen shows the value before the reply.
            // The stored field is checked only after reply().
            assertTrue(c.isFinishing());
            assertEquals(value, text(m, (int) r[3]));
            reply();
            assertEquals(value, user().get(field).getAsString());
        }
    }

    @Test
    public void avatarIsPickedShownUploadedAndSaved() throws Exception {
        MemberInformationSantidActivity m = member();
        click(m, R.id.Img_head);
        // Without permissions, the first tap only requests the camera permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(m).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(m.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drains every started-for-result intent and checks that none carries the picker's request
        // code.
        for (ShadowActivity.IntentForResult i; (i = shadowOf(m).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(PictureConfig.CHOOSE_REQUEST, i.requestCode); // not granted: no picker
        }
        shadowOf(m.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(m, R.id.Img_head);
        shadowOf(m.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity.IntentForResult started = shadowOf(m).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, started.requestCode);
        // The picker's settings are read from its shared config instance: crop on with a 1:1
        // aspect.
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        assertTrue(config.enableCrop);
        assertEquals(1, config.aspect_ratio_x);
        assertEquals(1, config.aspect_ratio_y);

        File png = File.createTempFile("avatar", ".png");
        png.deleteOnExit();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        // Only the cut path is set, so the screen must take the cropped file.
        media.setCutPath(png.getPath());
        shadowOf(m).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        ImageView head = m.findViewById(R.id.Img_head);
        // A red first pixel shows that the picked bitmap itself is displayed, not a placeholder.
        waitFor(() -> head.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) head.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);

        // The avatar is this test's first upload, id 100. The saved URL ends with that file name
        // once the upload reply is handled.
        waitFor(() -> SharedUtil.getString("avatar", "").endsWith("/files/100.png"));
        JsonObject image = state().getAsJsonObject("images").getAsJsonObject("100");
        assertEquals("avatar", image.get("type").getAsString());
        assertEquals(image.get("path").getAsString(), user().get("avatar").getAsString());
        // Fetches the uploaded URL and compares its bytes with the local file.
        assertArrayEquals(Files.readAllBytes(png.toPath()), new URL(image.get("path").getAsString()).openStream().readAllBytes());
    }

    private static void pick(NumberPicker p, int i) throws Exception {
        // Calling the hidden method with notify set to true runs the value-change listener, which
        // a plain setValue does not. That listener is what refills the next picker.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(p, i, true);
    }

    @Test
    public void addressIsPickedAndSent() throws Exception {
        MemberInformationSantidActivity m = member();
        click(m, R.id.Rl_company_address);
        ModificationAddressSantidActivity a = follow(m);
        // Waits until the province list has loaded.
        waitFor(() -> a.mProvincePicker.getDisplayedValues()[0].equals("北京市"));
        click(a, R.id.Rl_company_address);
        assertTrue(a.pickerDialog.isShowing());
        pick(a.mProvincePicker, 2);
        // Choosing the province at index 2 reloads the city picker, whose second entry is then
        // 深圳市.
        assertEquals("深圳市", a.mCityPicker.getDisplayedValues()[1]);
        pick(a.mCityPicker, 1);
        pick(a.mDistrictPicker, 1);
        a.pickerDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button joins the chosen province, city and district names into the address
        // line.
        assertEquals("广东省深圳市福田区", text(a, R.id.Txt_company_address));

        type(a, R.id.edt_name, " ");
        click(a, R.id.tv_confirm);
        assertEquals("请输入公司详细地址", toast());
        // A blank detailed address is refused with a toast. The newest dialog is still the picker,
        // so no request was started.
        assertSame(a.pickerDialog, ShadowDialog.getLatestDialog());

        type(a, R.id.edt_name, "深南大道1号");
        click(a, R.id.tv_confirm);
        waitFor(a::isFinishing);
        // The picked regions are stored as numeric codes next to the detailed address. The member
        // screen then shows only the detailed address.
        assertEquals(440000, user().get("province").getAsInt());
        assertEquals(440300, user().get("city").getAsInt());
        assertEquals(440304, user().get("district").getAsInt());
        assertEquals("深南大道1号", user().get("address").getAsString());
        assertEquals("深南大道1号", text(m, R.id.Txt_company_address));
    }

    @Test
    public void passwordChangesWithTheCodeAndLogsOut() {
        MemberInformationSantidActivity m = member();
        click(m, R.id.Rl_password);
        MemberPassWordSantidActivity p = follow(m);
        type(p, R.id.Edt_phone, "1380013800");
        click(p, R.id.tv_register_code);
        // A ten-digit number is refused, and the button stays enabled for another try.
        assertEquals("请输入正确的手机号码", toast());
        assertTrue(p.findViewById(R.id.tv_register_code).isEnabled());

        type(p, R.id.Edt_phone, "13800138000");
        click(p, R.id.tv_register_code);
        // A valid number disables the button and starts the countdown at 60s.
        assertFalse(p.findViewById(R.id.tv_register_code).isEnabled());
        assertEquals("60s", text(p, R.id.tv_register_code));
        reply();
        JsonObject codes = state().getAsJsonObject("verification_codes");
        // Reads the code from the first stored entry, which after one send is the code just
        // issued.
        String code = codes.entrySet().iterator().next().getValue().getAsJsonObject().get("code").getAsString();

        type(p, R.id.Edt_verification, code);
        type(p, R.id.Edt_password, "abc");
        type(p, R.id.Edt_passwordagain, "abc");
        click(p, R.id.Txt_confirm);
        // Length is checked before the two passwords are compared: "abc" is under six characters.
        assertEquals("请输入6位至20位密码", toast());
        type(p, R.id.Edt_password, "newpass1");
        click(p, R.id.Txt_confirm);
        assertEquals("两次密码不一致", toast());

        type(p, R.id.Edt_passwordagain, "newpass1");
        // A wrong code passes every local check and is refused by the server, so the stored
        // password must stay unchanged.
        type(p, R.id.Edt_verification, "x");
        click(p, R.id.Txt_confirm);
        reply();
        assertEquals("验证码错误", toast());
        assertEquals("secret123", user().get("password").getAsString());

        type(p, R.id.Edt_verification, code);
        click(p, R.id.Txt_confirm);
        reply();
        assertEquals("修改密码成功", toast());
        assertEquals("newpass1", user().get("password").getAsString());
        assertTrue(p.isFinishing());
        // Success closes the password screen and also the member screen beneath it.
        assertTrue(m.isFinishing());
    }
}
