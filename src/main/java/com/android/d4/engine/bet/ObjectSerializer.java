/*
 * Converts objects to and from byte arrays using standard Java serialization.
 */
package com.android.d4.engine.bet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class ObjectSerializer implements Serializable {
    /**
     * Returns null when the bytes are not a valid stream or name a class that cannot be loaded.
     * The failure is not reported in any other way.
     */
    public static Object deserialize(byte[] bytes) {
        Object obj = null;

        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
            obj = ois.readObject();
            ois.close();
        } catch (ClassNotFoundException e) {
        } catch (IOException e) {
        }

        return obj;
    }

    /**
     * Returns null if writing fails, for example when the object graph contains a non-Serializable
     * object.
     */
    public static byte[] serialize(Object obj) {
        byte[] ret = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            ObjectOutput out = new ObjectOutputStream(baos);
            out.writeObject(obj);
            out.close();
            ret = baos.toByteArray();
        } catch (IOException e) {
        }

        return ret;
    }
}
