package app.resources;

import com.priredex.agecalculator.R;

/**
 * Attr resource ID arrays, mapping each attr index to its ID.
 */
public final class ThemeAttrs {
  /**
   * Index i of each array holds the resource ID for attr i, so the order matters.
   */
  public static final int[] styleAttrs;
  public static final int[] extraAttrs;
  static {
    styleAttrs = new int[] {
      2130968870,
      2130969011,
      2130969204
    };
    extraAttrs = new int[] {
      R.attr.unitText
    };
  }
}
