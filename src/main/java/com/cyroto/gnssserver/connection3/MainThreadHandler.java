/*
 * Adapts an Android Handler bound to the given looper to the IHandler interface. Runnables are
 * posted, delayed or removed on that looper. TsMessages are wrapped in Message objects, and when
 * the looper thread handles them they are passed to the callback set by initCallBack.
 */
package com.cyroto.gnssserver.connection3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.chc.ts.callback.CallBack;
import com.chc.ts.data.TsMessage;
import com.chc.ts.model.IHandler;

public class MainThreadHandler implements IHandler{

    private Handler mHandler;
    private CallBack<TsMessage> mCallBack;

    public MainThreadHandler(Looper looper){
        mHandler = new Handler(looper){
            @Override
            public void handleMessage(Message msg) {
                // Messages handled before initCallBack is called, or after a null callback is set,
                // are dropped.
                if(mCallBack == null){
                    return;
                }
                TsMessage message  = (TsMessage) msg.obj;
                mCallBack.onCallBack(message);
            }
        };
    }

    @Override
    public void initCallBack(CallBack<TsMessage> callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public void postRunnable(Runnable run) {
        mHandler.post(run);
    }

    @Override
    public void postRunnableDelay(Runnable run, long delay) {
        mHandler.postDelayed(run,delay);
    }

    @Override
    public void removeRunnable(Runnable run) {
        mHandler.removeCallbacks(run);
    }

    @Override
    public void sendMessage(TsMessage message) {
        // Message.obtain takes a pooled Message. The TsMessage travels in obj and is cast back in
        // handleMessage.
        Message msg = Message.obtain();
        msg.obj = message;
        msg.what = message.getWhat();
        mHandler.sendMessage(msg);
    }

    @Override
    public void sendMessageDelay(TsMessage message, long delay) {
        Message msg = Message.obtain();
        msg.obj = message;
        msg.what = message.getWhat();
        mHandler.sendMessageDelayed(msg,delay);
    }

}
