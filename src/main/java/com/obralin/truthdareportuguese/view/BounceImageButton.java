/*
 * Subclasses ImageButton with only the two-argument constructor, the one layout inflation calls
 * with the XML attributes.
 */
package com.obralin.truthdareportuguese.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * The game's ImageButton, used from layouts.
 */
public class BounceImageButton extends ImageButton {

    public BounceImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
