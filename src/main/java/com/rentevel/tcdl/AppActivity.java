package com.rentevel.tcdl;

import android.content.Intent;
import android.os.Bundle;

import com.rentevel.tcdl.advert.Advert;
import com.rentevel.tcdl.record.record_;
import com.rentevel.tcdl.umeng.UMeng;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: the engine makes the game's view, this wires the ads, sharing and screen
 * recording to it.
 */
public class AppActivity extends Cocos2dxActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The engine's onCreate runs first and sets the content view, so the banner added later
        // becomes the second child, above the game.
        super.onCreate(savedInstanceState);
        new Advert().init(this);
        UMeng.getInstance().init(this);
        record_.getInstance().init(this);
    }

    /**
     * Every result reaches the recorder; the tests show an unrelated request code starts no
     * recording.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 录屏权限的结果交给录屏
        record_.getInstance().beginRecordResult(requestCode, resultCode, data);
    }
}
