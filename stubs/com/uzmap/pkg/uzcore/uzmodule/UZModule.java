package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.uzmap.pkg.uzcore.UZWebView;

/**
 * Stand-in for the APICloud engine's UZModule (the engine is a host program that no registry
 * serves): the base class of a module, with the members the module uses.
 */
public class UZModule {

    private final UZWebView mWebView;
    /** The layer over the activity's content that inserted views go into, made on first use. */
    private RelativeLayout mLayer;

    public UZModule(UZWebView webView) {
        mWebView = webView;
    }

    public Context context() {
        return mWebView.getActivity();
    }

    public Activity activity() {
        return mWebView.getActivity();
    }

    /**
     * Adds the view to the current window: a RelativeLayout laid over the activity's content.
     */
    public void insertViewToCurWindow(View child, RelativeLayout.LayoutParams params) {
        if (mLayer == null) {
            mLayer = new RelativeLayout(context());
            ViewGroup content = (ViewGroup) activity().findViewById(android.R.id.content);
            content.addView(mLayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        mLayer.addView(child, params);
    }

    public void removeViewFromCurWindow(View child) {
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
    }

    /**
     * The engine hands the activity's results to its modules here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The engine calls this when the module is destroyed.
     */
    protected void onClean() {
    }
}
