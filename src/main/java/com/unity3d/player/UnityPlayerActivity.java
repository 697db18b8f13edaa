package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Apachi.school.bus.org.R;
import com.androidquery.AQuery;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.unity3d.player.privacyview.PrivacyPolicyActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityPlayerActivity extends Activity
{
    public String TAG = "TAG";
    private BannerAd mBannerAd;
    private RewardVideoAd mRewardVideoAd;
    private InterstitialAd mInterstitialAd;
    private RelativeLayout mAdContainer;
    private LinearLayout adMiniLayout;
    private NativeAdvanceAd mNativeAdvanceAd;
    private INativeAdvanceData mINativeAdData;
    public boolean FullScreenisTrue;
    public boolean JiLiJiaZa;
    public int QuanPingIndex;
    private boolean timeover;
    private boolean panduan = false;
    private long startTime = 0L;

    @Override
    protected void onCreate(Bundle bundle)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(bundle);
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);
        mActivity = this;
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        timeover = false;
        FullScreenisTrue = true;
        JiLiJiaZa = true;
        yuanshenge = false;
        shiming();
        UpDataGame();
        // 指定日期不展示横幅
        if(GetTime().equals("2023-02-23")|| GetTime().equals("2023-02-24")||GetTime().equals("2022-07-20")){
        }else{
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShowBanner();
                }
            });
        }

    }

    public void UpDataGame(){
        GameCenterSDK.getInstance().getNewestVersionCode(new ApiCallback() {
            @Override
            public void onSuccess(String msg) {
            }
            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }
    public void Login(){
        GameCenterSDK.getInstance().doLogin(this, new ApiCallback() {
            @Override
            public void onSuccess(String msg) {
            }
            @Override
            public void onFailure(String msg, int errorCode) {
                Login();

            }
        });
    }
    public void shiming(){
        GameCenterSDK.getInstance().doGetVerifiedInfo(new ApiCallback() {
            @Override
            public void onSuccess(String msg) {
                try {
                    int isRealname = Integer.parseInt(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(String msg, int errorCode) {

            }
        });
    }
    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
    }

    @Override protected void onDestroy ()
    {
        mUnityPlayer.quit();
        if (mNativeAdvanceAd != null) {
            mNativeAdvanceAd.destroyAd();
        }
        if (mBannerAd != null) {
            mBannerAd.destroyAd();
        }
        if (mRewardVideoAd != null) {
            mRewardVideoAd.destroyAd();
        }
        if (mInterstitialAd != null) {
            mInterstitialAd.destroyAd();
        }
        super.onDestroy();
    }

    // Pause Unity
    @Override protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
    }

    // Resume Unity
    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override protected void onStart()
    {
        super.onStart();
    }

    @Override protected void onStop()
    {
        super.onStop();
    }

    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override public boolean onKeyUp(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        AudioManager audioManager =(AudioManager) getSystemService(AUDIO_SERVICE);// 获取音频管理服务

        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                GameCenterSDK.getInstance().onExit(this, new GameExitCallback() {
                    @Override
                    public void exitGame() {
                        // 拿到回调后，开发者应当结束游戏
                        System.exit(0);
                    }
                });
                MobAdManager.getInstance().exit(this);
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);

                return true;
        }
        return mUnityPlayer.injectEvent(event);
    }

    @Override public boolean onTouchEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }
    @Override public boolean onGenericMotionEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }

    public void timer()
    {
        Timer timer = new Timer();
        if(!FullScreenisTrue){
        timer.schedule(new TimerTask(){
            @Override
            public void run()
            {
                FullScreenisTrue= true;
                timer.cancel();
            }
        }, 1000 );
        } else {
            timer.cancel();
        }
    }
    public void timer2()
    {
        Timer timer = new Timer();
        if(!JiLiJiaZa){
            timer.schedule(new TimerTask(){
                @Override
                public void run()
                {
                    JiLiJiaZa= true;
                    timer.cancel();
                }
            }, 2000);
        } else {
            timer.cancel();
        }
    }

    ////////////////////////////////////////////////////////////////////广告转接口////////////////////////////////////////////////////////////////////////////////////////////////////////
    String[] noAdRegions = {"重庆","广州市","厦门市","深圳市","北京","上海","南京市","东莞市","杭州市","西安市","武汉市","合肥市","成都市","广东省","江苏省"};
    int moveCalls=0;
    //1\开机
    public void CountStartAD() {
        Log.e(TAG, "CountStartAD: ");
        if (YuanshengShow) {
            YuanshengShow = false;
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    ShowYuansheng(false);
                }
            });
        }
    }

    //2.关卡广告
    public void LevelStartAD(){
        Log.e(TAG, "LevelStartAD: ");
        if (YuanshengShow) {
        YuanshengShow = false;
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                ShowYuansheng(false);
            }
        });
        }
        }
    //3.游戏暂停
    public void PauseAD(){
        Log.e(TAG, "PauseAD: ");
        if (YuanshengShow) {
            YuanshengShow = false;
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    ShowYuansheng(false);
                }
            });
        }
    }
    //4.回到主菜单
    public void BackMenuAD(){
        Log.e(TAG, "BackMenuAD: ");
        if (YuanshengShow) {
            YuanshengShow = false;
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    ShowYuansheng(false);
                }
            });
        }
    }
    //5.开始游戏
    public void StartAD(){
        Log.e(TAG, "StartAD: ");
        if (YuanshengShow) {
            YuanshengShow = false;
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    ShowYuansheng(false);
                }
            });
        }
    }
    //6.获取加速类型
    public void GetBoostVideo(){
        Log.e(TAG, "GetBoostVideo: ");
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                initData();
            }
        });
    }
    //7.获取额外金币
    public void GetExtraVideo(){
        Log.e(TAG, "GetExtraVideo: ");
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                initData();
            }
        });
    }
    //8.结束时完成任务
    public void FinishVideo(){
        Log.e(TAG, "FinishVideo: ");
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                initData();
            }
        });
    }

    //判断IP下发广告
    public boolean Native() {
        try {
            mActivity.getAddress();
            String address = mActivity.getAddress();
            String data = getString(address, "data");
            if (data == null) {
                return true;
            }
            String province = getString(data, "province");
            String city = getString(data, "city");
            Log.e(TAG, "MoreGame: " + mActivity.getAddress());
            Log.e(TAG, "MoreGame: " + province + "       " + city);
            for (int i =0 ;i< noAdRegions.length;i++){
                if(noAdRegions[i].equals(province)||noAdRegions[i].equals(city)){
                    Log.e(TAG, "Native: 不弹广告");
                    return false;
                }
            }
            Log.e(TAG, "Native: 弹广告");
            return true;
        } catch (IOException e) {
            return true;
        } catch (JSONException e) {
            return true;
        }
    }


    /**
     * 获取网络地址
     */
    private String getAddress() throws IOException {
        URL url = new URL(System.getProperty("ipapi.url", "https://ipapi.example/getIp"));
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        try {
            //获取链接的输入流
            InputStream inputStream = urlConnection.getInputStream();
            //设置编码格式为UTF-8
            InputStreamReader urlData = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader reader = new BufferedReader(urlData);
            StringBuffer buffer = new StringBuffer();
            String str;
            while ((str = reader.readLine()) != null) {
                buffer.append(str);
            }
            reader.close();
            urlData.close();
            inputStream.close();
            return buffer.toString();
        } finally {
            urlConnection.disconnect();
        }
    }

    public String getString(String str, String name) throws JSONException {
        // 创建Json对象
        JSONObject jsonObject = new JSONObject(str);
        Log.e(TAG, "getString: " + jsonObject);
        //通过指定的key来获取值
        return jsonObject.optString(name, null);
    }








    //1.配置客服邮箱
    public void SetEmail(String s,String s1,String s2){
        Log.e(TAG, "配置客服邮箱");
        if(ShowEmail){
        UnityPlayer.UnitySendMessage(s, s1, EmailNum);
        }else{
        UnityPlayer.UnitySendMessage(s, s1,"-1");
        }
    }
    //2.配置隐私政策
    public void SetPolicy(String s,String s1,String s2){
        Log.e(TAG, "配置隐私政策");
        if(!ShowPolicy){
            UnityPlayer.UnitySendMessage(s, s1,"-1");
        }
        if(Native()){
            Log.e(TAG, "ShowYS:30s ");
            Timer timer = new Timer();//实例化Timer类
            timer.schedule(new TimerTask() {
                public void run() {
                    Log.e(TAG, "run:开始循环执行+YuanshengShow "+YuanshengShow );
                    if (YuanshengShow) {
                        YuanshengShow = false;
                        ShowYuansheng(true);
                    }
                };
            }, 30000,30000);

        }
    }
    //3.配置更多精彩
    public void SetMoreGame(String s,String s1,String s2){
        Log.e(TAG, "配置更多精彩");
        if(!ShowMoreGame){
        UnityPlayer.UnitySendMessage(s, s1,"-1");
        }
    }
    //4.配置注销账号
    public void SetZhuxiao(String s,String s1,String s2){
        Log.e(TAG, "配置注销账号");
        if(!ShowZhuxiao){
            UnityPlayer.UnitySendMessage(s, s1,"-1");
        }
    }



    //2.隐私政策
    public void Policy(){
        Log.e(TAG, "打开隐私政策");
        Intent intent = new Intent(mActivity, PrivacyPolicyActivity.class);
        startActivity(intent);
    }
    //3.More
    public void MoreGame(){
        Log.e(TAG, "More: ");
        GameCenterSDK.getInstance().jumpLeisureSubject();
    }
    //4.注销账号
    public  void Zhuxiao(){

    }
    public  void QianDaoChaPing(){

    }
    public void UnityExit(){

    }


    public void timerokbanner()
    {
        Timer timer = new Timer();
        if(!timeover){
            timer.schedule(new TimerTask()
            {
                @Override
                public void run()
                {
                    timeover= true;
                    timer.cancel();
                }
            }, 120000);
        }else{
            timer.cancel();
        }
    }
    //播放视频广告
    public void GameVideoHair(){
        callback = 1;
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                initData();
            }
        });
    }
    public void GameVideoHairColor(){
        callback = 2;
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                initData();
            }
        });
    }


    public void Exit(){
        Log.e(TAG, "Quit: ");

        GameCenterSDK.getInstance().onExit(this, new GameExitCallback() {
            @Override
            public void exitGame() {
                // 拿到回调后，开发者应当结束游戏
                System.exit(0);
                finish();
            }
        });
        MobAdManager.getInstance().exit(this);
        return ;
    }
    public void QuitM(){
        Log.e(TAG, "QuitM: ");

        GameCenterSDK.getInstance().onExit(this, new GameExitCallback() {
            @Override
            public void exitGame() {
                // 拿到回调后，开发者应当结束游戏
                System.exit(0);
                finish();
            }
        });
        MobAdManager.getInstance().exit(this);
        return ;
    }


    public void GameVideo(){
        Log.e(TAG, "GameVideo: ");
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                initData();
            }
        });
    }
    public void GameVideoQiaoDao(){

    }

    public void ChaPing(){
        Log.e(TAG, "ChaPing: ");
        if (GetTime().equals("2022-06-20") || GetTime().equals("2022-04-20")) {
        }else{
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                ShowYuansheng(false);
            }
        });
        }

    }
    public void KeFu(){
        Log.e(TAG, "KeFu: ");
        Toast.makeText(this, "客服QQ号码：20002000",
                Toast.LENGTH_LONG).show();
        GameCenterSDK.getInstance().jumpLeisureSubject();
        return ;
    }
    public void LianXiKeFu(){

        Toast.makeText(this, "客服QQ号码：20002000",
                Toast.LENGTH_LONG).show();
        return ;
    }
    public void TiShi(){
        Toast.makeText(this, "网络异常,请稍后再试",
                Toast.LENGTH_LONG).show();
    }
    public void More(){
        Log.e(TAG, "More: ");
        GameCenterSDK.getInstance().jumpLeisureSubject();
        return ;
    }
    public void YinSi(){
        Log.e(TAG, "YinSi: ");
        Intent intent = new Intent(UnityPlayerActivity.this, PrivacyPolicyActivity.class);
        startActivity(intent);
    }
    public void StartGameCha(){
        Log.e(TAG, "StartGameCha: ");
    }
    public void StartChaPing(){
        Log.e(TAG, "StartChaPing: ");
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                ShowYuansheng(false);
            }
        });
    }

    public void renwudianjicha(){
        Log.e(TAG, "renwudianjicha: ");
        if (GetTime().equals("2022-07-21") || GetTime().equals("2022-07-20")) {
        }else{
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    ShowYuansheng(false);
                }
            });
        }

    }
    public void OnPanelCha(){
        Log.e(TAG, "OnPanelCha: ");
        if (GetTime().equals("2022-07-21") || GetTime().equals("2022-07-20")) {
        }else{
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    ShowYuansheng(false);
                }
            });
        }
    }
    public void RenWuAD(){
        if (GetTime().equals("2022-07-21") || GetTime().equals("2022-07-20")) {
        }else{
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    ShowYuansheng(false);
                }
            });
        }
    }
    public String GetTime(){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式

        return df.format(new Date());// new Date()为获取当前系统时间
    }
    private int callback;
    public boolean yuanshenge;
    ////////////////////////////////////////////////////////////////////激励视频广告////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void SurReward(){
        Log.e(TAG, "SurReward: ");
        callback = 0;
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                initData();
            }
        });
    }
    public void GunsReward(){
        Log.e(TAG, "GunsReward: ");
        callback = 1;
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                initData();
            }
        });
    }
    public void TotalGoldReward(){
        Log.e(TAG, "TotalGoldReward: ");
        callback = 2;
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                initData();
            }
        });
    }
    public void Move(){
        Log.e(TAG, "Move: ");
        // 指定日期每三次调用才展示一次
        if(GetTime().equals("2022-06-07")||GetTime().equals("2022-06-08")){
            if(moveCalls<2){
                moveCalls++;
            }else if(moveCalls==2){
                moveCalls=0;
                mActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        ShowYuansheng(false);
                    }
                });
            }
        }else{
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    ShowYuansheng(false);
                }
            });
        }

    }

    public void GameVideo1(){
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                initData();
            }
        });
    }
    public void Video(String args){
        Log.e(TAG, "Video: ");
        callback = Integer.parseInt(args);
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                initData();
            }
        });
    }
    public void initData() {
        // 初始化参数
        InitParams initParams = new InitParams.Builder()
                .build();
        // SDK初始化
        MobAdManager.getInstance().init(this, "31427819", initParams);
        // 创建加载广告要用的Listener
        mRewardVideoAd = new RewardVideoAd(this, "1220829", new IRewardVideoAdListener() {
            @Override
            public void onAdSuccess() {
                mRewardVideoAd.showAd();
            }

            @Override
            public void onAdFailed(String s) {
                Log.e(TAG, "onAdFailed: 广告加载失败");
                TiShi();
            }

            @Override
            public void onAdFailed(int i, String s) {

            }

            @Override
            public void onAdClick(long l) {

            }

            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onVideoPlayComplete() {
                Log.e(TAG, "onVideoPlayComplete: 回调");
            }

            @Override
            public void onVideoPlayError(String s) {
                Log.e(TAG, "onVideoPlayError: "+s);
            }

            @Override
            public void onVideoPlayClose(long l) {

            }

            @Override
            public void onLandingPageOpen() {

            }

            @Override
            public void onLandingPageClose() {

            }

            @Override
            public void onReward(Object... objects) {
                Log.e(TAG, "onVideoPlayComplete: 回调");
                UnityPlayer.UnitySendMessage("ADManager", "Video_CallBack","");

            }
        });
        RewardVideoAdParams mRewardVideoAdParams =
            new RewardVideoAdParams.Builder()
            .setFetchTimeout(3000) // 单位 ms
            .build();
        // 加载mRewardVideoAd要展示的广告
        mRewardVideoAd.loadAd(mRewardVideoAdParams);
    }

    ////////////////////////////////////////////////////////////////////插屏////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////插屏////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void init() {

        mInterstitialAd = new InterstitialAd(this, "23212");
        mInterstitialAd.setAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdReady() {
                mInterstitialAd.showAd();
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(String s) {

            }

            @Override
            public void onAdFailed(int i, String s) {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }
        });
        mInterstitialAd.loadAd();
    }
    ////////////////////////////////////////////////////////////////////banner////////////////////////////////////////////////////////////////////////////////////////////////////////

    public void ShowBanner() {
        adMiniLayout = new LinearLayout(this);
        adMiniLayout.setOrientation(LinearLayout.HORIZONTAL);
        mAdContainer = findViewById(R.id.ad_container);
        mBannerAd = new BannerAd(this, "1220826");
        mBannerAd.setAdListener(new IBannerAdListener() {
            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(String s) {

            }

            @Override
            public void onAdFailed(int i, String s) {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }
        });
        View adView = mBannerAd.getAdView();
        if (null != adView) {
            // 添加到容器
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            addContentView(adMiniLayout, layoutParams);

            adMiniLayout.addView(adView);
        }
        mBannerAd.loadAd();
    }



    private void showImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }
    private AQuery mAQuery;

    public RelativeLayout nativeView;
    boolean YuanshengShow = true;
    public void ShowYuansheng(boolean t) {
        Log.e(TAG, "ShowYuansheng: ");
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        String id;
        if(t){
            id = "1220830";
        }else{
            id = "1220828";
        }
        mNativeAdvanceAd = new NativeAdvanceAd(this, id, new INativeAdvanceLoadListener() {
            @Override
            public void onAdSuccess(List<INativeAdvanceData> list) {
                Log.e(TAG, "onAdSuccess: "+list);
                if (list != null && list.size() > 0) {
                    Log.e(TAG,  "onAdSuccess: ");
                    mINativeAdData = list.get(0);        //只加载一条图文广告的加载策略
                }
                nativeView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.activity_native_advance_text_img_640_320, null);
                mAQuery = new AQuery(mActivity);
                showAd();
            }

            @Override
            public void onAdFailed(int code, String msg) {
                Log.e(TAG, "onAdFailed: "+code+"   "+msg);
                YuanshengShow = true;
            }
        });
        mNativeAdvanceAd.loadAd();
    }
    public void showAd() {
        Log.e(TAG, "showAd: ");
        if (mINativeAdData != null && mINativeAdData.isAdValid()) {
            Log.e(TAG, "showAd: 111");
            final View overlay = nativeView;
            nativeView.findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);
            if (mINativeAdData.getImgFiles() != null && mINativeAdData.getImgFiles().size() > 0) {
                showImage(mINativeAdData.getImgFiles().get(0).getUrl(), nativeView.findViewById(R.id.img_iv));
            }
            if (mINativeAdData.getLogoFile() != null) {
                showImage(mINativeAdData.getLogoFile().getUrl(), nativeView.findViewById(R.id.logo_iv));
            }

            TextView title = nativeView.findViewById(R.id.title_tv);
            title.setText(mINativeAdData.getTitle() != null ? mINativeAdData.getTitle() : "");

            TextView desc = nativeView.findViewById(R.id.desc_tv);
            desc.setText(mINativeAdData.getDesc() != null ? mINativeAdData.getDesc() : "");

            Button clickBn = nativeView.findViewById(R.id.click_bn);
            clickBn.setText(mINativeAdData.getClickBnText() != null ? mINativeAdData.getClickBnText() : "");
            clickBn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e(TAG, "onClick: "+view);
                }
            });
            nativeView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nativeView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                    ((ViewGroup) overlay.getParent()).removeView(overlay);
                    Log.e(TAG, "onClick: "+view);
                    YuanshengShow = true;
                }
            });
            nativeView.findViewById(R.id.native_ad_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e(TAG, "onClick: "+view);
                }
            });

            NativeAdvanceContainer adContainer = nativeView.findViewById(R.id.native_ad_container);
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(nativeView.findViewById(R.id.click_bn));
            clickViewList.add(nativeView.findViewById(R.id.native_ad_container));
            mINativeAdData.bindToView(this, adContainer, clickViewList);
        } else {
            YuanshengShow = true;
            return;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT);
        layoutParams.gravity = Gravity.TOP;
        addContentView(nativeView, layoutParams);
    }


    protected UnityPlayer mUnityPlayer; // don't change the name of this variable; referenced from native code
    public UnityPlayerActivity mActivity;
    protected String updateUnityCommandLineArguments(String cmdLine)
    {
        return cmdLine;
    }
    public static final String EmailNum = "10001000";

    public static boolean ShowEmail =true;
    public static boolean ShowPolicy =true;
    public static boolean ShowMoreGame =true;
    public static boolean ShowZhuxiao =false;
}
