/*
 * Applies a font named in layout XML to a text label, using the same attribute, asset lookup and
 * shared TypefaceCache map as the button and text field views. The two-argument constructor passes
 * 0 as the default style, where the other two views pass their platform style attribute.
 */
package us.me.android.app.core.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.king.game.utimatecheatandguideforcoc.R;

import java.util.HashMap;

public class RobotoTextView extends TextView {

	public RobotoTextView(Context context) {
		this(context, null);
	}

	public RobotoTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RobotoTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		if (null == TypefaceCache.typefaces) {
			TypefaceCache.typefaces = new HashMap<String, Typeface>();
		}

		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
		if (null != ta) {
			String typefaceAssetPath = ta.getString(R.styleable.TypefaceTextView_typeface);
			// Without the attribute no font is set and the view keeps its theme typeface; the
			// TypedArray is still recycled.
			if (null != typefaceAssetPath) {
				Typeface typeface = null;
				
				if (TypefaceCache.typefaces.containsKey(typefaceAssetPath)) {
					typeface = TypefaceCache.typefaces.get(typefaceAssetPath);
				} else {
					AssetManager assets = context.getAssets();
					typeface = Typeface.createFromAsset(assets, typefaceAssetPath);
					TypefaceCache.typefaces.put(typefaceAssetPath, typeface);
				}
				
				setTypeface(typeface);
			}
			
			ta.recycle();
		}
		
	}

}
