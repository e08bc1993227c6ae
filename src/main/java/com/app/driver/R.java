package com.app.driver;

public final class R {
  private R() {
  }
}
