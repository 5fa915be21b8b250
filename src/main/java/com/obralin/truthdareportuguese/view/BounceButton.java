/*
 * Subclasses Button with only the two-argument constructor, the one layout inflation calls with
 * the XML attributes.
 */
package com.obralin.truthdareportuguese.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The game's Button, used from layouts.
 */
public class BounceButton extends Button {

    public BounceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
