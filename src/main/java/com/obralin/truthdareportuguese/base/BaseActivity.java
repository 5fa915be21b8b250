package com.obralin.truthdareportuguese.base;

import android.app.Activity;

/**
 * Common base of the game's screens.
 */
public class BaseActivity extends Activity {
}
