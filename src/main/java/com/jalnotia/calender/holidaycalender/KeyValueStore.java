package com.jalnotia.calender.holidaycalender;

/**
* A storage object that stores key value pairs
*/
public interface KeyValueStore {

  void clear();

  String getName();

  /**
   * Returns the store's whole contents as a raw byte array.
   */
  byte[] getData();

  void flush();

  void putLong(String key, long value);
}
