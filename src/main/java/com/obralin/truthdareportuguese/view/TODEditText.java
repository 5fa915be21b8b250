/*
 * Subclasses EditText with only the two-argument constructor, the one layout inflation calls with
 * the XML attributes.
 */
package com.obralin.truthdareportuguese.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The game's EditText, used from layouts.
 */
public class TODEditText extends EditText {

    public TODEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
