package com.garrilix.walk.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The walk screens' activity: each sets its status and navigation bars in initImmersionBar, which
 * it calls once its content view is set.
 */
public abstract class BaseFragmentActivity extends AppCompatActivity {
    protected abstract void initImmersionBar();
}
