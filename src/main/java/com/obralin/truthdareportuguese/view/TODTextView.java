/*
 * Subclasses TextView with only the two-argument constructor, the one layout inflation calls with
 * the XML attributes.
 */
package com.obralin.truthdareportuguese.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The game's TextView, used from layouts.
 */
public class TODTextView extends TextView {

    public TODTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
