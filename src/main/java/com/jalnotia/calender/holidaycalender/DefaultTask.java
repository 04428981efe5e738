package com.jalnotia.calender.holidaycalender;

/**
 * Declares no members; it is final, so LambdaBase behaviour is used unchanged.
 */
public final class DefaultTask extends LambdaBase
{
}
