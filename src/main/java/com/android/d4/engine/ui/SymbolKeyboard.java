/*
 * Binds the five-column symbol keyboard layout to the activity's CustomKeyboardView and wraps the
 * layout's first keys, plus one fixed-position key, in BetCell handlers. The constructor loads the
 * layout, and setup then attaches the view, registers KeyboardKeyListener, builds one BetCell per
 * label with icons chosen by symbolResId, swaps the language key icon for Chinese locales, and
 * leaves every handler deselected. show plays an entry animation only while the view is GONE, hide
 * sets it to GONE, and hasActiveKey scans the handlers for state 1.
 */
package com.android.d4.engine.ui;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.android.d4.engine.bet.Converter;
import com.android.d4.engine.bet.Session;
import com.android.win1222.R;

import java.io.Serializable;
import java.util.List;

public final class SymbolKeyboard extends Keyboard implements Serializable {
        /**
         * Found by id in the activity, so every SymbolKeyboard on the same activity attaches
         * itself to the same view.
         */
        public CustomKeyboardView keyboardView;

        private Keyboard.Key shiftKey;
        private Keyboard.Key langKey;
        public BetCell specialKey;

        /**
         * Both arrays are indexed by label position; setActive and hasActiveKey walk all five
         * handler slots, so setup is expected to fill each one.
         */
        private Keyboard.Key[] keyArray = new Keyboard.Key[5];
        public BetCell[] keyHandlers = new BetCell[5];

        private Context context;

        private boolean shown = false;
        private boolean pending = false;
        private boolean upperCase = false;

        /**
         * context must be an Activity whose layout contains R.id.keyboard, and keyArray must be
         * non-null with at most five labels.
         */
        public SymbolKeyboard(Context context, String[] keyArray, String keyboardTag) {
                super(context, R.xml.symkeyboard_5_cols);
                this.context = context;
                this.setup(keyArray, keyboardTag);
        }

        private void setup(String[] keyLabel, String tag) {
                Activity activity = (Activity) this.context;

        	this.keyboardView = (CustomKeyboardView) activity.findViewById(R.id.keyboard);
        	this.keyboardView.setKeyboard(this);
        	this.keyboardView.setOnKeyboardActionListener(new KeyboardKeyListener(activity, this));
        	
        	List<Keyboard.Key> keys = this.getKeys();

        	if (keyLabel != null) {
        		for (int i = 0; i < keyLabel.length; i++) {
        			this.keyArray[i] = keys.get(i); 			
        		}
        	}
        	
        	// Fixed positions in symkeyboard_5_cols: index 13 becomes the special key and index 24
        	// the language key, so the layout needs at least 25 keys.
        	this.shiftKey = keys.get(13);
        	this.langKey = keys.get(24); 
	    	 
        	// Only "A" and "C" labels get a running order; for example labels B, A, S, C, 4A give
        	// A order 0 and C order 1, and the others get 0.
        	int order = 0; // for A or C 
        	for (int i = 0; i < keyLabel.length; i++) {
	    			 if (keyLabel[i].equals("A") || keyLabel[i].equals("C")) {
	    				 this.keyHandlers[i] = new BetCell(context, this.keyArray[i], symbolResId(keyLabel[i],"n"),
	    						 symbolResId(keyLabel[i],"d"), symbolResId(keyLabel[i],"f"), true, keyLabel[i], i, order);
	    					order++;
	    			 } else {
		    			 this.keyHandlers[i] = new BetCell(context, this.keyArray[i], symbolResId(keyLabel[i],"n"), 
		    					 symbolResId(keyLabel[i],"d"), symbolResId(keyLabel[i],"f"), true, keyLabel[i], i, 0);
	    			 }
        	}
        	
        	// The special key is built from the key at index 13, separately from the labeled
        	// slots.
        	this.specialKey = new BetCell(context, this.shiftKey);
        	
        	// For zh_CN and zh_TW the language key's icon and its preview both use the Chinese
        	// symbols drawable; other locales keep the layout's icon.
        	if (Session.settings.getLocaleName().equals("zh_CN") || Session.settings.getLocaleName().equals("zh_TW")) {  
	            this.langKey.icon = context.getResources().getDrawable( R.drawable.mob_com_symbols_cn);
	            this.langKey.iconPreview = context.getResources().getDrawable( R.drawable.mob_com_symbols_cn);
        	} 
        	
        	tag.equals("D");
        	this.setActive(false);
        }
  	
        public final void hide() {
        	if (this.keyboardView.getVisibility() != View.GONE) {
        		this.keyboardView.setVisibility(View.GONE);
        	}
        }

        /**
         * Maps a label and a state suffix (setup passes "n", "d" and "f") to a drawable id. B and
         * S pick _cn or _en by locale, A, C and 4A always use _en, and any other label gives 0;
         * for example "S" with "d" under zh_TW resolves sym_keyboard_small_d_cn.
         */
        private static int symbolResId(String k, String type) {
        	int result = 0;
        	    
        	if (k.equals("B")) {
				if (Session.settings.getLocaleName().equals("zh_CN") || Session.settings.getLocaleName().equals("zh_TW")){
					result = Converter.getDrawableResource("sym_keyboard_big_"+type+"_cn");
				} else {
					result = Converter.getDrawableResource("sym_keyboard_big_"+type+"_en");
				}
            } else if (k.equals("S")) {
            	if (Session.settings.getLocaleName().equals("zh_CN") || Session.settings.getLocaleName().equals("zh_TW")) {
            		result = Converter.getDrawableResource("sym_keyboard_small_"+type+"_cn");
            	} else {
            		result = Converter.getDrawableResource("sym_keyboard_small_"+type+"_en");
            	}
            } else if (k.equals("A")) {
            	result = Converter.getDrawableResource("sym_keyboard_a_"+type+"_en");
			} else if (k.equals("C")) {
				result = Converter.getDrawableResource("sym_keyboard_c_"+type+"_en");
			} else if (k.equals("4A")) {
				result = Converter.getDrawableResource("sym_keyboard_4a_"+type+"_en");				
			} 
        	return result;
		}
        
        /**
         * Stores the flag in shown and applies the same selected state to every handler and the
         * special key.
         */
        public void setActive(boolean active) {
        	this.shown = active;
        	for (int i = 0; i < this.keyHandlers.length; i++) {
        		this.keyHandlers[i].setSelected(active);
        	}
        	this.specialKey.setSelected(active);
        }
        
        /**
         * show never changes visibility directly; when the view is GONE it only hands the
         * push_up_in animation to playAnimation.
         */
        public void show() {
        	if (this.keyboardView.getVisibility() == View.GONE) {
        		Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_up_in);
        		this.keyboardView.playAnimation(animation);
        	}
        }

		public boolean isHidden() {
				return  (this.keyboardView.getVisibility() == View.GONE);
		}
        
        /**
         * Stops at the first handler reporting state 1; false means no handler is in that state.
         */
        public boolean hasActiveKey() {
        	boolean result = false;
        	for (int i = 0; i < this.keyHandlers.length; i++) {
        			if (this.keyHandlers[i].getState() == 1) {
        				result = true;
        				break;
        			}
        	}
        	return result;
        }
}
