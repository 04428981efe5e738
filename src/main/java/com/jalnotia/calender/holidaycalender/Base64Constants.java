/*
 * Holds the bytes of the standard Base64 alphabet, index 0 'A' through 63 '/', built once when the
 * class loads.
 */
package com.jalnotia.calender.holidaycalender;

public abstract class Base64Constants
{
  public static final byte[] base64Alphabet;
  
  static
  {
    base64Alphabet = Utf8Bytes.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
    Utf8Bytes.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
  }
}
