// Stand-in for the Unity engine's player view: the engine is not rebuilt here.
// It takes the activity's calls and events; UnitySendMessage logs what the game's scripts would be told.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
    public UnityPlayer(Context context)
    {
        super(context);
        setFocusable(true);
    }

    public void quit() {}
    public void pause() {}
    public void resume() {}
    public void lowMemory() {}
    public void configurationChanged(Configuration newConfig) {}
    public void windowFocusChanged(boolean hasFocus) {}

    // The engine takes every key and motion event handed to it.
    public boolean injectEvent(InputEvent event) { return true; }

    public static void UnitySendMessage(String object, String method, String message)
    {
        Log.i("Unity", "UnitySendMessage " + object + " " + method + " " + message);
    }
}
