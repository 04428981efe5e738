/*
 * Callback interface that receives the LanguageModel of the row the user tapped.
 */
package com.jalnotia.calender.holidaycalender.Language;

/** Told which language row was tapped. */
public interface Language_OnClick {
    void languageSelected(LanguageModel languageModel);
}
