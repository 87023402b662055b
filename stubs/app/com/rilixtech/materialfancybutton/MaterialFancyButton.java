// Replacement for the fancy button library, which no registry serves (see README, stubs/).
package com.rilixtech.materialfancybutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Replacement for the fancy button library, which no registry serves: a plain button that shows
 * its android:text.
 */
public class MaterialFancyButton extends Button {

    public MaterialFancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
