/*
 * Subclasses CheckBox with only the two-argument constructor, the one layout inflation calls with
 * the XML attributes.
 */
package com.obralin.truthdareportuguese.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * The game's CheckBox, used from layouts.
 */
public class TODCheckbox extends CheckBox {

    public TODCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
