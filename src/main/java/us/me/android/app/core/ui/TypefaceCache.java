/*
 * Shared map from asset path to loaded font, created by the views.
 */
package us.me.android.app.core.ui;

import android.graphics.Typeface;

import java.util.Map;

public class TypefaceCache {
	public static Map<String, Typeface> typefaces;
}
