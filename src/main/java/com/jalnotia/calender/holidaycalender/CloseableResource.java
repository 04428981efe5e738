/*
 * Marker interface extending Closeable, so implementers provide close() and can be used in
 * try-with-resources.
 */
package com.jalnotia.calender.holidaycalender;

import java.io.Closeable;

public interface CloseableResource extends Closeable
{
}
