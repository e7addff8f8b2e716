package io.github.sellelia.hyperagenda;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "io.github.exampledev.hyperagenda";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 22;

  public static final String VERSION_NAME = "0.6.2";
}
