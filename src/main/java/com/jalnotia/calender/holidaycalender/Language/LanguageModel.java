/*
 * Row data for the language list. Name, code and flag are fixed at construction, while
 * languageCheck starts false and changes only through setlanguageCheck.
 */
package com.jalnotia.calender.holidaycalender.Language;

/** One row of the language picker: name, locale code, flag and whether it is checked. */
public class LanguageModel {
    private final String lang_Name;
    private final String lang_Code;
    private final int flag;
    /**
     * Starts false, so no row counts as checked until code marks one with setlanguageCheck.
     */
    private boolean languageCheck;

    public LanguageModel(String lang_Name, String lang_Code, int flag) {
        this.lang_Name = lang_Name;
        this.lang_Code = lang_Code;
        this.flag = flag;
    }

    public String getLang_Name() {
        return lang_Name;
    }

    public String getLang_Code() {
        return lang_Code;
    }

    public int getFlag() {
        return flag;
    }

    public boolean islanguageCheck() {
        return languageCheck;
    }

    public void setlanguageCheck(boolean languageCheck) {
        this.languageCheck = languageCheck;
    }
}
