/*
 * Stand-in for the TV middleware's manager, the bridge to the TV itself, which can't be had here.
 * Written from what CusExImpl and FactoryImpl call. The TV behind invoke is a plain latch: a
 * command that carries arguments is a write, and the TV keeps those arguments (its reply is
 * empty); a command that carries none is a read, and the TV answers it with the arguments of the
 * last write.
 */
package com.selnelor.android.tvapi;

import android.os.Parcel;

public class HitvManager {
    private static HitvManager instance = null;

    /** Everything after the command id of the last write; null before the first one. */
    private Parcel lastWrite = null;

    public static synchronized HitvManager getInstance() {
        if (instance == null) {
            instance = new HitvManager();
        }
        return instance;
    }

    /** The stand-in has no native side, so there is no handle. */
    public int getNativeContext() {
        return 0;
    }

    /** Returns 0: the TV takes every command. */
    public synchronized int invoke(Parcel request, Parcel reply) {
        int size = request.dataSize();
        if (size > 4) {
            if (lastWrite != null) {
                lastWrite.recycle();
            }
            lastWrite = Parcel.obtain();
            lastWrite.appendFrom(request, 4, size - 4);
        } else if (lastWrite != null) {
            reply.appendFrom(lastWrite, 0, lastWrite.dataSize());
            reply.setDataPosition(0);
        }
        return 0;
    }

    public int excuteCommandSet(int cmd, int... args) {
        return excuteCommand(cmd, args);
    }

    public int excuteCommandGet(int cmd, int... args) {
        return excuteCommand(cmd, args);
    }

    /** Returns the first int of the reply, 0 when the reply is empty. */
    private int excuteCommand(int cmd, int[] args) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd);
        for (int arg : args) {
            request.writeInt(arg);
        }
        invoke(request, reply);
        int ret = reply.dataAvail() >= 4 ? reply.readInt() : 0;
        request.recycle();
        reply.recycle();
        return ret;
    }

    /** The string travels as a Parcel string after the command id. */
    public int excuteCommandSetStr(int cmd, String s) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd);
        request.writeString(s);
        int ret = invoke(request, reply);
        request.recycle();
        reply.recycle();
        return ret;
    }

    /** Returns null when the TV has nothing to answer with. */
    public String excuteCommandGetStr(int cmd) {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd);
        invoke(request, reply);
        String s = reply.dataAvail() > 0 ? reply.readString() : null;
        request.recycle();
        reply.recycle();
        return s;
    }
}
