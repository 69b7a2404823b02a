// Stand-in for the ReadMoreTextView widget (a third-party library no registry here serves): shows
// the first textMaxLength characters with the "more" label; tapping the label shows all of the
// text with the "less" label, and back.
package com.colormoon.readmoretextview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ReadMoreTextView extends TextView {
    private int textMaxLength = Integer.MAX_VALUE;
    private String seeMore = "";
    private String seeLess = "";
    private int seeMoreTextColor;
    private String content = "";
    private boolean expanded;

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextMaxLength(int maxLength) {
        textMaxLength = maxLength;
    }

    public void setSeeMoreText(String seeMoreText, String seeLessText) {
        seeMore = seeMoreText;
        seeLess = seeLessText;
    }

    public void setSeeMoreTextColor(int colorRes) {
        seeMoreTextColor = colorRes;
    }

    public void setContent(String text) {
        content = text;
        expanded = false;
        showContent();
    }

    private void showContent() {
        if (content.length() <= textMaxLength) {
            setText(content);
            return;
        }
        String shown = expanded ? content + " " : content.substring(0, textMaxLength) + "... ";
        String label = expanded ? seeLess : seeMore;
        SpannableString text = new SpannableString(shown + label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expanded = !expanded;
                showContent();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(ContextCompat.getColor(getContext(), seeMoreTextColor));
            }
        }, shown.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
