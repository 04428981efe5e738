package com.jalnotia.calender.holidaycalender;

/** Base of a payload of files. */
public abstract class AbstractFilesPayload {
}
