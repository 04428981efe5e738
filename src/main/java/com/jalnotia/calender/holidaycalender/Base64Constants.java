package com.jalnotia.calender.holidaycalender;

public abstract class Base64Constants
{
  public static final byte[] base64Alphabet;
  
  static
  {
    ByteStrings source = ByteStrings.INSTANCE;
    // Standard Base64 alphabet: each 6-bit value from 0 to 63 is an index into these 64 bytes.
    byte[] arrayOfByte = Utf8Bytes.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
    base64Alphabet = arrayOfByte;
    Utf8Bytes.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
  }
}
