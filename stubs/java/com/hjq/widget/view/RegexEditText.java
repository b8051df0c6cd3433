/*
 * Stand-in for the hjq widget library's RegexEditText, written from the app's calls: an EditText
 * that refuses any edit after which its text would no longer match the input regex (set with
 * setInputRegex or the XML attribute inputRegex).
 */
package com.hjq.widget.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.base.AttrValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class RegexEditText extends AppCompatEditText implements InputFilter {

    private Pattern pattern;

    public RegexEditText(Context context) {
        this(context, null);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AttrValues values = AttrValues.obtain(context, attrs, "inputRegex");
        String regex = values.getString("inputRegex");
        values.recycle();
        if (regex != null) {
            setInputRegex(regex);
        }
    }

    public void setInputRegex(String regex) {
        pattern = regex == null || regex.isEmpty() ? null : Pattern.compile(regex);
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(getFilters()));
        filters.remove(this);
        if (pattern != null) {
            filters.add(this);
        }
        setFilters(filters.toArray(new InputFilter[0]));
    }

    public String getInputRegex() {
        return pattern == null ? null : pattern.pattern();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (pattern == null) {
            return null;
        }
        SpannableStringBuilder result = new SpannableStringBuilder(dest);
        result.replace(dstart, dend, source, start, end);
        // An empty field is always allowed, so the text can be deleted.
        if (result.length() == 0 || pattern.matcher(result).matches()) {
            return null;
        }
        return dest.subSequence(dstart, dend);
    }
}
