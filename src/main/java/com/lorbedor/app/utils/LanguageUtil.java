package com.lorbedor.app.utils;

import java.util.Locale;

public class LanguageUtil {

    /**
     * The language code the web API takes for the device language: Chinese as zh-Hans or
     * zh-Hant, other languages by their plain code.
     */
    public static String getLocalWebLang() {
        Locale locale = Locale.getDefault();
        if ("zh".equals(locale.getLanguage())) {
            String country = locale.getCountry();
            boolean traditional = "Hant".equals(locale.getScript()) || "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
            return traditional ? "zh-Hant" : "zh-Hans";
        }
        return locale.getLanguage();
    }
}
