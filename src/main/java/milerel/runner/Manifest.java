/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package milerel.runner;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "milerel.runner.permission.C2D_MESSAGE";
  }
}
