/*
 * Subclasses RadioButton with only the two-argument constructor, the one layout inflation calls
 * with the XML attributes.
 */
package com.obralin.truthdareportuguese.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * The game's RadioButton, used from layouts.
 */
public class TODRadioButton extends RadioButton {

    public TODRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
