// Stand-in for CountryCodePicker (com.hbb20:ccp, not served here).
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** A spinner of calling codes ("+1", "+7", ...), starting at the device's country. */
public class CountryCodePicker extends Spinner {

    private final List<Integer> codes;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        codes = new ArrayList<>(util.getSupportedCallingCodes());
        Collections.sort(codes);
        List<String> labels = new ArrayList<>();
        for (int code : codes) {
            labels.add("+" + code);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
        setCountryForPhoneCode(util.getCountryCodeForRegion(Locale.getDefault().getCountry()));
    }

    /** Selects the calling code if it is listed; otherwise the selection stays. */
    public void setCountryForPhoneCode(int code) {
        int position = codes.indexOf(code);
        if (position >= 0) {
            setSelection(position);
        }
    }

    /** The selected calling code without plus, e.g. "1". */
    public String getSelectedCountryCode() {
        return String.valueOf(codes.get(getSelectedItemPosition()));
    }

    /** The selected calling code with plus, e.g. "+1". */
    public String getSelectedCountryCodeWithPlus() {
        return "+" + getSelectedCountryCode();
    }
}
