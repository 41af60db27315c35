/*
 * Percent-encodes a string for URL queries and form bodies, keeping only unreserved ASCII
 * characters as they are.
 */
package com.android.d4.engine.bet;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class UrlEncoder {
    public static String encode(String s) {
        char[] HEX = "0123456789ABCDEF".toCharArray();
        final String SAFE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_.~";
        StringBuffer sb = new StringBuffer();
        byte[] ba = null;

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            // writeUTF emits modified UTF-8 after a two-byte length. Non-ASCII characters become
            // multi-byte sequences, and a NUL character becomes two bytes.
            dos.writeUTF(s);
            ba = baos.toByteArray();
        } catch (IOException e) {
            ;
        }

        // skip the two-byte length prefix written by writeUTF
        for (int i = 2; i < ba.length; ++i) {
            byte b = ba[i];
            // Bytes above 127 are negative here, so they match no safe character and get escaped.
            // Masking with 0xF drops the sign bits, so "é" becomes "%C3%A9" and a space becomes
            // "%20".
            if (SAFE_CHARS.indexOf(b) >= 0) {
                sb.append((char) b);
            } else {
                sb.append('%').append(HEX[(b >> 4) & 0xf]).append(HEX[b & 0xF]);
            }
        }

        return sb.toString();
    }
}
