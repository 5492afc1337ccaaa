/*
 * Applies a font named in layout XML to a button: the three-argument constructor reads the
 * typeface attribute of the TypefaceTextView styleable, loads that asset file once, keeps it in
 * the static TypefaceCache map keyed by path, and sets it on the view. The shorter constructors
 * chain into it with the default button style.
 */
package us.me.android.app.core.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.king.game.utimatecheatandguideforcoc.R;

import java.util.HashMap;

public class RobotoButton extends Button {

	public RobotoButton(Context context) {
		this(context, null);
	}

	public RobotoButton(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.buttonStyle);
	}

	public RobotoButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		// TypefaceCache never creates its map, so each view class creates it on first use.
		if (null == TypefaceCache.typefaces) {
			TypefaceCache.typefaces = new HashMap<String, Typeface>();
		}

		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
		if (null != ta) {
			String typefaceAssetPath = ta.getString(R.styleable.TypefaceTextView_typeface);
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
