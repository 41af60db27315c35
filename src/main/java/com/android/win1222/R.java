package com.android.win1222;

public final class R {
}
