// Stand-in for the game center SDK, written from the activity's calls only: no store or sign-in service is reached.
package com.nearme.game.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;

public class GameCenterSDK {
    private static final String TAG = "GameCenter";
    private static final GameCenterSDK INSTANCE = new GameCenterSDK();

    public static GameCenterSDK getInstance() {
        return INSTANCE;
    }

    public void doLogin(Activity activity, ApiCallback callback) {
        Log.i(TAG, "player signed in");
        callback.onSuccess("");
    }

    public void getNewestVersionCode(ApiCallback callback) {
        callback.onFailure("no store to ask for the newest version", -1);
    }

    // No real-name record is kept here: the player counts as not verified.
    public void doGetVerifiedInfo(ApiCallback callback) {
        callback.onSuccess("0");
    }

    public void onExit(Activity activity, GameExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.exitGame())
                .setNegativeButton("取消", null)
                .show();
    }

    // The store's leisure page can't be opened without the store: the request is logged.
    public void jumpLeisureSubject() {
        Log.i(TAG, "jumpLeisureSubject");
    }
}
