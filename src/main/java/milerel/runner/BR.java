/*
 * Numbers each bindable variable name used by the layouts; each value is the index of the same
 * name in DataBinderMapperImpl's name table.
 */
package milerel.runner;

public class BR {
  public static final int _all = 0;

  public static final int Login = 1;

  public static final int delivery_status = 2;

  public static final int demonstrationPage = 3;

  public static final int demostration = 4;

  public static final int home = 5;

  public static final int navItems = 6;

  public static final int orderPlaced = 7;

  public static final int register = 8;

  public static final int registrationDetails = 9;
}
