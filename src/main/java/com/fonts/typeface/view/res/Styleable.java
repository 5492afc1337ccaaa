package com.fonts.typeface.view.res;

import com.king.game.utimatecheatandguideforcoc.R;

/**
 * The styleables that the Roboto views read, from the R that aapt makes of src/main/res.
 */
public class Styleable {
	/** Index 0 is the font asset path (attribute typeface). */
	public static final int[] TypefaceTextView = R.styleable.TypefaceTextView;
}
