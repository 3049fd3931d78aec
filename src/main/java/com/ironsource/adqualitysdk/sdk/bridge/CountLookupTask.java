/*
 * Looks up a count from the list storage under a decoded key on the thread running execute, then
 * posts a CountDeliveryTask so the callback gets the number on the main thread. The key comes from
 * decodeString, which copies a slice of the static table, can rebuild it from one operation byte
 * per char, rotates it, mirrors it and subtracts a constant, all under a shared lock because the
 * loop index is a static field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CountLookupTask extends BaseTask {
    private static char[] table = new char[]{'\u0015'};

    final ListStorage.CountCallback callback;
    private ListStorage owner;

    CountLookupTask(final ListStorage owner, final ListStorage.CountCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void execute() {
        // Only the lookup runs here; delivery of the result is posted separately.
        int count = ListStorage.access$3400(owner).lookup(ListStorage.access$3600(owner, decodeString("", true, new int[]{}).intern()));

        MainThread.postToMainThread(new CountDeliveryTask(this, count));
    }

    private static String decodeString(String str, boolean reverse, int[] params) {
        try {
            // A null str skips the operation step entirely.
            byte[] operations = str != null ? str.getBytes("ISO-8859-1") : null;

            synchronized (DecodeState2.LOCK) {
                // params holds, in order, the table offset, slice length, value subtracted from
                // each char and left-rotation amount.
                int offset = params[0];
                int length = params[1];
                int prevOffset = params[2];
                int shift = params[3];

                // copy a part of table into chars array
                char[] chars = table;
                char[] part = new char[length];
                System.arraycopy(chars, offset, part, 0, length);

                if (operations != null) {
                    char[] tempResult = new char[length];
                    char prevChar = 0;
                    // decode chars to tempResult
                    for(DecodeState2.index = 0; DecodeState2.index < length; DecodeState2.index++){
                        if(operations[DecodeState2.index] == 1){
                            // Each char is twice the table char, plus one when its operation byte
                            // is 1, minus the previous output char; e.g. table chars 5, 3 with ops
                            // 1, 0 give 11, then 6 - 11 = -5, which wraps to 65531.
                            tempResult[DecodeState2.index] = (char) ((part[DecodeState2.index] << 1) + 1 - prevChar);
                        }else{
                            tempResult[DecodeState2.index] = (char) ((part[DecodeState2.index] << 1) - prevChar);
                        }
                        prevChar = tempResult[DecodeState2.index];
                    }
                    part = tempResult;
                }

                if (shift > 0) {
                    // rotate left
                    int tail = length - shift;
                    char[] tempResult = new char[length];
                    System.arraycopy(part, 0, tempResult, 0, length);
                    System.arraycopy(tempResult, 0, part, tail, shift);
                    System.arraycopy(tempResult, shift, part, 0, tail);
                }

                if (reverse) {
                    // mirror reverse
                    char[] tempResult = new char[length];
                    for(DecodeState2.index = 0;DecodeState2.index < length; DecodeState2.index++){
                        tempResult[DecodeState2.index] = part[length - DecodeState2.index - 1];
                    }
                    part = tempResult;
                }

                // Only a positive constant is subtracted; zero or a negative value leaves the
                // chars as they are.
                if (prevOffset > 0) {
                    for(DecodeState2.index = 0; DecodeState2.index < length; DecodeState2.index++) {
                        part[DecodeState2.index] -= params[2];
                    }
                }

                return new String(part);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
