package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoCollector {

  // Control-flow counters.
  private static int flowState = 0;
  private static int flowCounter = 1;
  private static int charOffset = -2120634140;
  private static byte[] byteTable = new byte[]{};
  private static char[] charTable = new char[]{};
  private static short[] shortTable;
  private static int lengthOffset = 85;
  private static int tableOffset = -1315077189;

  public static boolean hasPermission(Context context, String permission) {
    if (context.checkCallingOrSelfPermission(permission) ==
        PackageManager.PERMISSION_GRANTED) {
      flowCounter = (flowState + 73) % 128;
      return true;
    }
    int next = flowCounter + 33;
    flowState = next % 128;
    if (next % 2 != 0) {
      ((AppInfoCollector) null).superHashCode();
      throw null;
    }
    return false;
  }

  public static void addAppInfo(Context context, JSONObject payload) {
    flowState = (flowCounter + 9) % 128;
    String LOG_TAG = decodeWithSeed((short) (-116 - (ViewConfiguration
        .getScrollBarSize() >> 8)),
        (Process.getThreadPriority(0) + 20 >> 6) + 2120634205,
        ImageFormat.getBitsPerPixel(0) - 85,
        (byte) (TextUtils.indexOf("", '0') + 8),
        (ViewConfiguration.getPressedStateDuration() >> 16) + 1315077189)
        .intern();

    String packageName = context.getPackageName();
    try {
      payload.put(decodeChars("", false, new int[]{}).intern(),
          packageName);
    } catch (JSONException e) {
      DebugLog.exception(LOG_TAG,
          decodeWithSeed((short) ((byte) KeyEvent.getModifierMetaStateMask() -
              102), 2120634207 - KeyEvent.getDeadChar(0, 0),
              -86 - (ViewConfiguration.getFadingEdgeLength() >> 16),
              (byte) (Process.getGidForName("") - 74),
              View.MeasureSpec.getSize(0) + 1315077197).intern(), e);
    }

    PackageManager packageManager = context.getPackageManager();
    try {
      payload.put(decodeChars("", true, new int[]{}).intern(),
          packageManager.getInstallerPackageName(packageName));
      flowState = (flowCounter + 117) % 128;
    } catch (JSONException e) {
      DebugLog.warning(LOG_TAG,
          new StringBuilder()
              .append(decodeChars("",
                  true, new int[]{}).intern())
              .append(e.getLocalizedMessage())
              .toString());
    }

    PackageInfo packageInfo = null;
    try {
      packageInfo = packageManager.getPackageInfo(packageName, 0);

      payload.put(decodeWithSeed((short) (81 - (Process.getThreadPriority(0) + 20 >> 6)),
          2120634258 + (TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : (TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1)),
          -85 - (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)),
          (byte) (54 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
          1315077231 + TextUtils.indexOf("", "", 0, 0)).intern(),
          Integer.toString(packageInfo.versionCode));
      payload.put(decodeWithSeed((short) (84 + (SystemClock.uptimeMillis() > 0L ? 1 : (SystemClock.uptimeMillis() == 0L ? 0 : -1))),
          2120634258 - (Process.myPid() >> 22),
          -86 - (ViewConfiguration.getJumpTapTimeout() >> 16),
          (byte) (TextUtils.getCapsMode("", 0, 0) - 32),
          1315077233 - ExpandableListView.getPackedPositionType(0L)).intern(),
          packageInfo.versionName);
    } catch (PackageManager.NameNotFoundException e) {
      DebugLog.warning(LOG_TAG,
          new StringBuilder()
              .append(decodeChars(null,
                  true, new int[]{}).intern())
                  .append(packageName)
              .append(decodeChars("",
                  true, new int[]{}).intern())
                  .append(e.getLocalizedMessage())
              .toString());
    } catch (JSONException e) {
      DebugLog.warning(LOG_TAG,
          new StringBuilder()
              .append(decodeChars("",
              false, new int[]{}).intern())
              .append(e.getLocalizedMessage())
              .toString());
    }

    //application name
    ApplicationInfo applicationInfo = null;
    try {
      applicationInfo =
          packageManager.getApplicationInfo(packageName, 0);
      payload.put(decodeWithSeed((short) (-113 - TextUtils.getCapsMode("", 0, 0)),
          TextUtils.indexOf("", "", 0) + 2120634240,
          View.MeasureSpec.makeMeasureSpec(0, 0) - 86, (byte) (View.resolveSizeAndState(0, 0, 0) + 47),
          1315077235 - Drawable.resolveOpacity(0, 0)).intern(),
          packageManager.getApplicationLabel(applicationInfo).toString());
    } catch (PackageManager.NameNotFoundException e) {
      DebugLog.warning(LOG_TAG,
          new StringBuilder().append(decodeChars(null,
              true, new int[]{}).intern())
              .append(packageName)
              .append(decodeChars("",
                  true, new int[]{}).intern())
              .append(e.getLocalizedMessage())
              .toString());
    } catch (JSONException e) {
      DebugLog.warning(LOG_TAG,
          new StringBuilder()
              .append(decodeChars("",
                  false, new int[]{}).intern())
              .append(e.getLocalizedMessage())
              .toString());
    }
  }

  public static String getVersionName(Context context) {
    flowCounter = (flowState + 55) % 128;
    String packageName = null;
    PackageInfo packageInfo = null;
    String version = null;
    try {
      PackageManager packageManager = context.getPackageManager();
      packageName = context.getPackageName();
      packageInfo = packageManager.getPackageInfo(packageName, 0);
      version = packageInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      DebugLog.warning(
          decodeWithSeed((short) (-68 - AndroidCharacter.getMirror('0')),
              View.combineMeasuredStates(0, 0) + 2120634205,
              TextUtils.getOffsetAfter("", 0) - 86, (byte) (-16777209 - Color.rgb(0, 0, 0)),
              ExpandableListView.getPackedPositionGroup(0L) + 1315077189).intern(),
          new StringBuilder().append(decodeChars(null,
              true, new int[]{}).intern())
              .append(packageName)
              .append(decodeChars("",
                  true, new int[]{}).intern())
              .append(e.getLocalizedMessage())
              .toString());
    }
    return version;
  }

  public static String detectLibraryClass() {
    flowState = (flowCounter + 27) % 128;
    String library;
    try {
      Class.forName(decodeWithSeed((short) (-65 - Drawable.resolveOpacity(0, 0)), 2120634239 - (Process.getThreadPriority(0) + 20 >> 6), -86 - View.getDefaultSize(0, 0),
          (byte) (-15 - (ViewConfiguration.getTouchSlop() >> 8)), (byte) KeyEvent.getModifierMetaStateMask() + 1315077238).intern());
      library = decodeWithSeed((short) (-100 + Color.argb(0, 0, 0, 0)), 2120634257 + TextUtils.getTrimmedLength(""),
          (TypedValue.complexToFloat(0) > 0.0F ? 1 : (TypedValue.complexToFloat(0) == 0.0F ? 0 : -1)) - 86, (byte) (11 - ExpandableListView.getPackedPositionChild(0L)),
          Color.green(0) + 1315077267).intern();
    } catch (ClassNotFoundException e) {
      try {
        Class.forName(decodeChars("",
            false, new int[]{}).intern());
        return decodeWithSeed
            ((short) (105 - AndroidCharacter.getMirror('0')), 2120634236 - TextUtils.indexOf("", '0'),
                View.getDefaultSize(0, 0) - 86, (byte) (ImageFormat.getBitsPerPixel(0) - 118),
                1315077267 - Process.getGidForName("")).intern();
      } catch (ClassNotFoundException e1) {
        return decodeChars("",
            true, new int[]{}).intern();
      }
    }
    int next = flowCounter + 17;
    flowState = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return library;
  }

  // Decodes an obfuscated string from the byte or short table.
  private static String decodeWithSeed(short shift, int start, int lengthSeed, byte xorKey, int tableIndex) {
    synchronized (LogDecodeState.lock) {
      int length = lengthOffset + lengthSeed;
      StringBuilder builder = new StringBuilder();
      boolean isNull = length == -1;
      if (isNull) {
        if (byteTable != null) {
          length = (byte) (byteTable[tableOffset + tableIndex] + lengthOffset);
        } else {
          length = (short) (shortTable[tableOffset + tableIndex] + lengthOffset);
        }
      }
      if (length > 0) {
        LogDecodeState.position = isNull ? tableIndex + length - 2 + tableOffset + 1 : tableIndex + length - 2 + tableOffset;
        LogDecodeState.key = xorKey;
        LogDecodeState.current = (char) (start + charOffset);
        builder.append(LogDecodeState.current);
        LogDecodeState.previous = LogDecodeState.current;
        LogDecodeState.index = 1;
        while (LogDecodeState.index < length) {
          if (byteTable != null) {
            LogDecodeState.current = (char) (LogDecodeState.previous + ((byte) (byteTable[LogDecodeState.position--] + shift) ^ LogDecodeState.key));
          } else {
            LogDecodeState.current = (char) (LogDecodeState.previous + ((short) (shortTable[LogDecodeState.position--] + shift) ^ LogDecodeState.key));
          }
          builder.append(LogDecodeState.current);
          LogDecodeState.previous = LogDecodeState.current;
          LogDecodeState.index++;
        }
      }
      return builder.toString();
    }
  }

  // Decodes an obfuscated string from the char table.
  private static String decodeChars(String str, boolean reverse, int[] params) {
    try {
      byte[] bytes = str != null ? str.getBytes("") : (byte[]) (Object) str;
      synchronized (BitDecodeState.lock) {
        int offset = params[0];
        int length = params[1];
        int subtrahend = params[2];
        int rotation = params[3];
        char[] table = charTable;
        char[] chars = new char[length];
        System.arraycopy(table, offset, chars, 0, length);
        if (bytes != null) {
          char[] decoded = new char[length];
          BitDecodeState.index = 0;
          char previous = '\u0000';
          while (BitDecodeState.index < length) {
            if (bytes[BitDecodeState.index] == 1) {
              decoded[BitDecodeState.index] = (char) (((chars[BitDecodeState.index] << 1) + 1) - previous);
            } else {
              decoded[BitDecodeState.index] = (char) ((chars[BitDecodeState.index] << 1) - previous);
            }
            previous = decoded[BitDecodeState.index];
            BitDecodeState.index++;
          }
          chars = decoded;
        }
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          System.arraycopy(copy, 0, chars, length - rotation, rotation);
          System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
          char[] reversed = new char[length];
          BitDecodeState.index = 0;
          while (BitDecodeState.index < length) {
            reversed[BitDecodeState.index] = chars[(length - BitDecodeState.index) - 1];
            BitDecodeState.index++;
          }
          chars = reversed;
        }
        if (subtrahend > 0) {
          BitDecodeState.index = 0;
          while (BitDecodeState.index < length) {
            chars[BitDecodeState.index] = (char) (chars[BitDecodeState.index] - params[2]);
            BitDecodeState.index++;
          }
        }
        return new String(chars);
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T) e;
  }

  private int superHashCode() {
    return super.hashCode();
  }

}
