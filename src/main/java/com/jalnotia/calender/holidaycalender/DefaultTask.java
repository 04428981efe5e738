package com.jalnotia.calender.holidaycalender;

/**
 * Declares no members; it is final, so BaseTask behaviour is used unchanged.
 */
public final class DefaultTask extends BaseTask
{
}
