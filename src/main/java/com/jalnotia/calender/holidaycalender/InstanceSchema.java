package com.jalnotia.calender.holidaycalender;

/** Creates new message instances (the lite schema; ProtoSchemas tries the full one first). */
public class InstanceSchema {
}
