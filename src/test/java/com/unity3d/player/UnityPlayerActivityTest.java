package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.Apachi.school.bus.org.R;
import com.unity3d.player.privacyview.PrivacyPolicyActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    /** Starts the game as Android's launcher does. */
    static UnityPlayerActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start and resume, so its views are in place
        // when the test begins.
        return Robolectric.buildActivity(UnityPlayerActivity.class, launcher).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    static ViewGroup content(UnityPlayerActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void startShowsTheEngineAndTheBannerAtTheTop() {
        UnityPlayerActivity activity = launch();
        idle();
        ViewGroup content = content(activity);
        // The content view holds the engine view first and the banner row second; a native ad,
        // once shown, becomes the third child.
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        LinearLayout banner = (LinearLayout) content.getChildAt(1);
        // Masking with TOP accepts a combined gravity: TOP|CENTER_HORIZONTAL is 0x31, and 0x31 &
        // 0x30 gives 0x30, while BOTTOM (0x50) gives 0x10.
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity & Gravity.TOP);
        TextView bannerAd = (TextView) banner.getChildAt(0);
        assertEquals("广告", bannerAd.getText().toString());
        // Robolectric reports a connected network by default, so the banner load succeeds; a
        // failed load would set this view to GONE.
        assertEquals(View.VISIBLE, bannerAd.getVisibility());
    }

    @Test
    public void touchAndKeysGoToTheEngine() {
        UnityPlayerActivity activity = launch();
        long now = SystemClock.uptimeMillis();
        assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        // This constructor makes an ACTION_MULTIPLE event carrying the characters "ab", a
        // different path from the single key press above.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(now, "ab", 0, 0)));
    }

    @Test
    public void backAndExitAskBeforeLeavingAndVolumeKeysChangeTheMusicVolume() {
        UnityPlayerActivity activity = launch();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        cancelExitPrompt(activity);
        activity.Exit();
        cancelExitPrompt(activity);
        assertTrue(logged("MobAd").contains("exit"));

        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // Each volume key press moves the music stream by one step: 5 goes to 6, then two presses
        // down give 4.
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    // Never confirm the prompt here: exitGame() ends the process.
    private static void cancelExitPrompt(UnityPlayerActivity activity) {
        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(prompt.isShowing());
        assertFalse(activity.isFinishing());
        ShadowAlertDialog.reset();
    }

    @Test
    public void loginSignsIn() {
        launch().Login();
        assertTrue(logged("GameCenter").contains("player signed in"));
    }

    @Test
    public void nativeAdShowsOncePerCloseAndAFailedLoadLetsTheNextTry() throws Exception {
        UnityPlayerActivity activity = launch();
        activity.LevelStartAD();
        idle();
        View ad = content(activity).getChildAt(2);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals("示例广告", ((TextView) ad.findViewById(R.id.title_tv)).getText().toString());
        ImageView image = ad.findViewById(R.id.img_iv);
        // The image loads off the main thread, so the loop polls for up to 100 × 50 ms = 5 s and
        // idles the looper each time so that a posted result gets applied.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(image.getDrawable());

        activity.PauseAD();
        idle();
        // Pausing while the ad is on screen keeps exactly three children: no second ad view is
        // added.
        assertEquals(3, content(activity).getChildCount());

        ad.findViewById(R.id.close_iv).performClick();
        assertEquals(View.GONE, ad.findViewById(R.id.native_ad_container).getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.BackMenuAD();
        idle();
        assertEquals(2, content(activity).getChildCount());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Once the network is back, the next StartAD shows a native ad again, so the failed load
        // did not block later tries.
        activity.StartAD();
        idle();
        assertEquals(View.VISIBLE, content(activity).getChildAt(2).findViewById(R.id.native_ad_container).getVisibility());
    }

    @Test
    public void rewardedVideoRewardsTheGameOrToastsWithoutNetwork() {
        UnityPlayerActivity activity = launch();
        activity.Video("1");
        idle();
        // The trailing space shows that the reward callback reaches the game with an empty
        // message.
        assertTrue(logged("Unity").contains("UnitySendMessage ADManager Video_CallBack "));

        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.GetBoostVideo();
        idle();
        // With the network cut, GetBoostVideo shows a toast instead of loading a video.
        assertEquals("网络异常,请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuSettingsAnswerTheGameByTheirFlags() {
        UnityPlayerActivity activity = launch();
        activity.SetEmail("Menu", "OnEmail", "");
        activity.SetZhuxiao("Menu", "OnZhuxiao", "");
        activity.SetMoreGame("Menu", "OnMoreGame", "");
        List<String> sent = logged("Unity");
        // Each setting answers according to its flag: email sends its number, account deletion
        // sends -1, and more-games sends nothing at all.
        assertTrue(sent.contains("UnitySendMessage Menu OnEmail 10001000"));
        assertTrue(sent.contains("UnitySendMessage Menu OnZhuxiao -1"));
        assertFalse(sent.stream().anyMatch(message -> message.contains("OnMoreGame")));
    }

    @Test
    public void privacyPolicyOpensAndShowsThePolicy() {
        UnityPlayerActivity activity = launch();
        activity.YinSi();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, started).setup().get();
        // The policy screen's only content is a ScrollView that wraps a single TextView, which
        // holds the privacy_policy string.
        ScrollView scroll = (ScrollView) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(policy.getString(R.string.privacy_policy), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void moreGamesOpenTheLeisurePageAndServiceToastsTheNumber() {
        UnityPlayerActivity activity = launch();
        activity.MoreGame();
        assertTrue(logged("GameCenter").contains("jumpLeisureSubject"));
        activity.LianXiKeFu();
        assertEquals("客服QQ号码：20002000", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpersGiveTodayAndReadJson() throws Exception {
        UnityPlayerActivity activity = launch();
        // GetTime formats today's date as yyyy-MM-dd in the default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), activity.GetTime());
        assertEquals("广东省", activity.getString("{\"province\":\"广东省\"}", "province"));
        // A key that the JSON lacks gives null rather than an exception.
        assertNull(activity.getString("{\"province\":\"广东省\"}", "city"));

        activity.FullScreenisTrue = false;
        activity.JiLiJiaZa = false;
        activity.timer();
        activity.timer2();
        // timer and timer2 set their flags later, so the loop waits for up to 60 × 50 ms = 3 s,
        // but only on JiLiJiaZa; FullScreenisTrue must already be true by then.
        for (int i = 0; i < 60 && !activity.JiLiJiaZa; i++) {
            Thread.sleep(50);
        }
        assertTrue(activity.FullScreenisTrue);
        assertTrue(activity.JiLiJiaZa);
    }
}
