package com.google.android.keep.Magpie;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
