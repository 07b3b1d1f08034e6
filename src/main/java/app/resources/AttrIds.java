/*
 * Holds int identifiers for attributes that configure fast scrolling, list layout and font
 * loading, as public static final fields read by other code; the class has no methods and no state
 * beyond these values.
 */
package app.resources;

/**
 * Resource identifiers of the attributes used by the list and font components.
 */
public final class AttrIds {
  /**
   * Fields initialized with a literal are compile-time constants, so the compiler copies their
   * values into code that uses them, and callers must be recompiled after any value changes.
   */
  public static final int alpha = 2130903085;

  public static final int fastScrollEnabled = 2130903337;

  public static final int fastScrollHorizontalThumbDrawable = 2130903338;

  public static final int fastScrollHorizontalTrackDrawable = 2130903339;

  public static final int fastScrollVerticalThumbDrawable = 2130903340;

  public static final int fastScrollVerticalTrackDrawable = 2130903341;

  public static final int font = 2130903345;

  public static final int fontProviderAuthority = 2130903347;

  public static final int fontProviderCerts = 2130903348;

  public static final int fontProviderFetchStrategy = 2130903349;

  public static final int fontProviderFetchTimeout = 2130903350;

  public static final int fontProviderPackage = 2130903351;

  public static final int fontProviderQuery = 2130903352;

  public static final int fontStyle = 2130903353;

  public static final int fontVariationSettings = 2130903354;

  public static final int fontWeight = 2130903355;

  public static final int layoutManager = 2130903429;

  // Assigned in the static initializer, so it is not a compile-time constant.
  public static final int recyclerViewStyle;

  public static final int reverseLayout = 2130903590;

  public static final int spanCount = 2130903631;

  public static final int stackFromEnd = 2130903637;

  public static final int ttcIndex = 2130903770;

  static {
    // This runs once when the class is initialized; because the field is not a constant, callers
    // read it at run time and cannot use it as a switch case label.
    recyclerViewStyle = 2130903587;
  }
}
