/*
 * JSON callback that answers one request name: when the incoming name equals a decoded constant it
 * returns the JSON the dispatcher builds, otherwise null. The constant comes from decode, which
 * walks its input codes back to front, maps each through the lookup table with a shift and
 * subtracts the table offset, under a shared lock because its index and length are static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class BuildJsonCallback
  implements JsonCallback
{
  // Control-flow counters inserted by the string obfuscation
  private static int branchCounter;
  private static int branchState = 1;
  // Settings and lookup table of the string cipher
  private static boolean useChars = true;
  private static boolean useBytes = true;
  private static int tableOffset = 170;
  private static char[] table = {};
  /**
   * Source of the JSON returned when the name matches.
   */
  private EventDispatcher dispatcher;
  
  BuildJsonCallback(EventDispatcher paramEventDispatcher)
  {
    dispatcher = paramEventDispatcher;
  }
  
  @Override
  public final JSONObject onResult(String paramString, JSONObject paramJSONObject)
  {
    int i = branchState + 97;
    branchCounter = i % 128;
    int i1 = i % 2;
    // The name must be non-null, since equals is called on it.
    if (paramString.equals(decode(null, null, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127, "").intern()))
    {
      int i2 = branchCounter + 63;
      branchState = i2 % 128;
      if (i2 % 2 == 0)
      {
        dispatcher.buildJson();
        ((BuildJsonCallback) null).super$hashCode();
        throw null;
      }
      // On a match the dispatcher's buildJson result is returned directly as the callback result.
      return dispatcher.buildJson();
    }
    int i2 = branchCounter + 115;
    branchState = i2 % 128;
    int i3 = i2 % 2;
    // Any other name yields null.
    return null;
  }
  
  // Decodes an obfuscated string literal through the lookup table
  private static String decode(int[] codes, String chars, int shift, String bytes)
  {
    try
    {
      // ISO-8859-1 maps each char to one byte, so the byte count equals the string length; bytes
      // are signed, so a char above 127 gives a negative code that the shift has to bring back
      // into the table's range.
      byte[] byteCodes = (byte[]) (bytes != null ? bytes.getBytes("ISO-8859-1") : bytes);
      char[] charCodes = (char[]) (chars != null ? chars.toCharArray() : chars);
      String result;
      // Index and length are shared static fields, so the whole pass runs under one lock to keep
      // concurrent decodes from overwriting each other's position.
      synchronized (TableCipherState.lock)
      {
        char[] table = BuildJsonCallback.table;
        int offset = tableOffset;
        // The first enabled mode wins: bytes, then chars, then the int array; while useBytes is
        // set the other two inputs are never read.
        if (useBytes)
        {
          char[] output = new char[TableCipherState.length = byteCodes.length];
          TableCipherState.index = 0;
          while (TableCipherState.index < TableCipherState.length)
          {
            // Output position i reads input position length-1-i, so the input is decoded back to
            // front; e.g. for length 3, output[0] comes from code 2 and output[2] from code 0, and
            // each table entry has the offset subtracted.
            output[TableCipherState.index] = (char) (table[byteCodes[TableCipherState.length - 1 - TableCipherState.index] + shift] - offset);
            TableCipherState.index++;
          }
          return new String(output);
        }
        if (useChars)
        {
          char[] output = new char[TableCipherState.length = charCodes.length];
          TableCipherState.index = 0;
          while (TableCipherState.index < TableCipherState.length)
          {
            // Same reversal as the byte path, but here the shift is subtracted from the code
            // instead of added.
            output[TableCipherState.index] = (char) (table[charCodes[TableCipherState.length - 1 - TableCipherState.index] - shift] - offset);
            TableCipherState.index++;
          }
          return new String(output);
        }
        char[] output = new char[TableCipherState.length = codes.length];
        TableCipherState.index = 0;
        while (TableCipherState.index < TableCipherState.length)
        {
          output[TableCipherState.index] = (char) (table[codes[TableCipherState.length - 1 - TableCipherState.index] - shift] - offset);
          TableCipherState.index++;
        }
        result = new String(output);
      }
      return result;
    }
    catch (Throwable thrown)
    {
      // Checked exceptions such as UnsupportedEncodingException escape unchanged without being
      // declared, through the unchecked generic cast in rethrow$.
      throw rethrow$(thrown);
    }
  }
  
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
  
  private int super$hashCode()
  {
    return super.hashCode();
  }
}
