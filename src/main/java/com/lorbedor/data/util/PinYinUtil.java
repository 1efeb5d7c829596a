package com.lorbedor.data.util;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinYinUtil {

    /**
     * The first letter of a name: for a Chinese character the initial of its pinyin, otherwise the
     * character itself, and "#" for anything that is not a letter.
     */
    public static String getInitial(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        char first = name.trim().isEmpty() ? '#' : name.trim().charAt(0);
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        try {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(first, format);
            if (pinyin != null && pinyin.length > 0) {
                return pinyin[0].substring(0, 1);
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return "#";
        }
        return Character.isLetter(first) ? String.valueOf(first) : "#";
    }
}
