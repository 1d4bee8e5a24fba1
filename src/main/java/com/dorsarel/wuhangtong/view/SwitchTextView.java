/*
 * Holds a list of texts and, when there are two or more, cycles through them by posting switchNext
 * on the view every three seconds. setTexts restarts at the first text, and onDetachedFromWindow
 * removes the pending post; currentIndex is shared by show, switchNext and getCurrentIndex.
 */
package com.dorsarel.wuhangtong.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line text that shows its texts in turn, one every three seconds.
 */
public class SwitchTextView extends AppCompatTextView {
    private static final long SWITCH_INTERVAL_MS = 3000;

    private final List<String> texts = new ArrayList<>();
    private int currentIndex;
    private final Runnable switchNext = new Runnable() {
        @Override
        public void run() {
            if (!texts.isEmpty()) {
                // Modulo wraps the index: with three texts it runs 0, 1, 2, 0; the runnable
                // re-posts itself until removed or the list is emptied.
                show((currentIndex + 1) % texts.size());
                postDelayed(this, SWITCH_INTERVAL_MS);
            }
        }
    };

    public SwitchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTexts(List<String> newTexts) {
        // Removing the pending post first keeps a second cycle from running when setTexts is
        // called again.
        removeCallbacks(switchNext);
        texts.clear();
        texts.addAll(newTexts);
        show(0);
        if (texts.size() > 1) {
            postDelayed(switchNext, SWITCH_INTERVAL_MS);
        }
    }

    /** Index of the text on show; -1 when there is none. */
    public int getCurrentIndex() {
        return texts.isEmpty() ? -1 : currentIndex;
    }

    private void show(int index) {
        currentIndex = index;
        setText(texts.isEmpty() ? "" : texts.get(index));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(switchNext);
        super.onDetachedFromWindow();
    }
}
