package com.brivalor.flappyfrog;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
