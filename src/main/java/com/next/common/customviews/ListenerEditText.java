/*
 * EditText that sees key events before the input method does and reports the back key's press to
 * an optional KeyImeChangeListener.
 */
package com.next.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.next.common.interfaces.KeyImeChangeListener;

public class ListenerEditText extends EditText {
    KeyImeChangeListener mKeyImeChangeListener;

    public ListenerEditText(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    public void setKeyImeChange(KeyImeChangeListener listener){
        mKeyImeChangeListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event.getAction()==KeyEvent.ACTION_DOWN){
            if (keyCode==KeyEvent.KEYCODE_BACK) {
                System.out.println("back key pressed");
                if (mKeyImeChangeListener != null) {
                    mKeyImeChangeListener.onBackKeyPressed();
                }
            }
            return super.onKeyPreIme(keyCode, event);
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
