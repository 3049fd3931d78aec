/*
 * Builds a character table for the nested CampaignHandlers class once, when that class loads, by
 * reading ISO-8859-1 bytes as chars; any failure is passed to rethrow$.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.nio.ByteBuffer;

public abstract class ClassLookup extends AbstractBridge {
    private static int offset;
    private static char[] keyChars = {'\ud4c9'};

    public static final class CampaignHandlers extends ClassLookup {
        private static char[] cipherChars;
        private static long elapsedSnapshot;

        static {
            try {
                // Character table is read from the bytes of an ISO-8859-1 string
                int tableSize = 2772;
                char[] table = new char[tableSize];
                String buffer = "";
                ByteBuffer bytes = ByteBuffer.wrap(buffer.getBytes("ISO-8859-1"));
                // asCharBuffer pairs bytes big-endian into chars, and get copies exactly tableSize
                // of them, throwing BufferUnderflowException if fewer remain.
                bytes.asCharBuffer().get(table, 0, tableSize);
                cipherChars = table;
                elapsedSnapshot = -5914124349442266395L;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
    }
}
