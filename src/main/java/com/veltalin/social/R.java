package com.veltalin.social;

public final class R {

    private R() {
    }
}
