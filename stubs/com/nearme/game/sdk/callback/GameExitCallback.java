// Stand-in for the game center SDK, written from the activity's calls only: no store or sign-in service is reached.
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
    void exitGame();
}
