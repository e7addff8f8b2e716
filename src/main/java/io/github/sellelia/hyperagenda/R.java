package io.github.sellelia.hyperagenda;

public final class R {
  private R() {
  }

  public static final class array {
    public static int xposed_scope = 2130771968;

    private array() {
    }
  }

  public static final class drawable {
    public static int ic_launcher = 2131034118;

    private drawable() {
    }
  }

  public static final class string {
    public static int app_name = 2131296259;

    public static int xposed_description = 2131296289;

    private string() {
    }
  }

  public static final class style {
    public static int AppTheme = 2131361792;

    private style() {
    }
  }

  public static final class xml {
    public static int data_extraction_rules = 2131492864;

    private xml() {
    }
  }
}
