/*
 * Turns an inflated layout's root view into its typed binding object, and translates between
 * layout tags, layout resource ids and bindable-variable names. getDataBinder switches on the
 * layout id and reads the root view's tag through requireTag. It builds the matching binding class
 * only when the tag reads "layout/<layout name>_0". getLayoutId runs the same mapping backwards,
 * from tag to id, so the tag strings in the two switches must stay identical or a layout found by
 * tag would fail its own check. convertBrIdToString reads the name table in InnerBrLookup, whose
 * positions follow the BR constants.
 */
package android.databinding;

class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  public DataBinderMapperImpl() {
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    Object tag;
    switch(layoutId) {
        case milerel.runner.R.layout.app_bar_home:
          tag = requireTag(view);
          if ("layout/app_bar_home_0".equals(tag)) {
            return new milerel.runner.databinding.AppBarHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
        case milerel.runner.R.layout.fragment_demostration_pages:
          tag = requireTag(view);
          if ("layout/fragment_demostration_pages_0".equals(tag)) {
            return new milerel.runner.databinding.FragmentDemostrationPagesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_demostration_pages is invalid. Received: " + tag);
        case milerel.runner.R.layout.nav_header_home:
          tag = requireTag(view);
          if ("layout/nav_header_home_0".equals(tag)) {
            return new milerel.runner.databinding.NavHeaderHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_home is invalid. Received: " + tag);
        case milerel.runner.R.layout.row_job_list:
          tag = requireTag(view);
          if ("layout/row_job_list_0".equals(tag)) {
            return new milerel.runner.databinding.RowJobListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_job_list is invalid. Received: " + tag);
        case milerel.runner.R.layout.activity_delivery_status:
          tag = requireTag(view);
          if ("layout/activity_delivery_status_0".equals(tag)) {
            return new milerel.runner.databinding.ActivityDeliveryStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_status is invalid. Received: " + tag);
        case milerel.runner.R.layout.activity_demonstration:
          tag = requireTag(view);
          if ("layout/activity_demonstration_0".equals(tag)) {
            return new milerel.runner.databinding.ActivityDemonstrationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_demonstration is invalid. Received: " + tag);
        case milerel.runner.R.layout.activity_home:
          tag = requireTag(view);
          if ("layout/activity_home_0".equals(tag)) {
            return new milerel.runner.databinding.ActivityHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        case milerel.runner.R.layout.activity_login:
          tag = requireTag(view);
          if ("layout/activity_login_0".equals(tag)) {
            return new milerel.runner.databinding.ActivityLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        case milerel.runner.R.layout.activity_nav_item_container:
          tag = requireTag(view);
          if ("layout/activity_nav_item_container_0".equals(tag)) {
            return new milerel.runner.databinding.ActivityNavItemContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nav_item_container is invalid. Received: " + tag);
        case milerel.runner.R.layout.activity_order_placed:
          tag = requireTag(view);
          if ("layout/activity_order_placed_0".equals(tag)) {
            return new milerel.runner.databinding.ActivityOrderPlacedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_placed is invalid. Received: " + tag);
        case milerel.runner.R.layout.activity_register:
          tag = requireTag(view);
          if ("layout/activity_register_0".equals(tag)) {
            return new milerel.runner.databinding.ActivityRegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        case milerel.runner.R.layout.activity_registeration_details:
          tag = requireTag(view);
          if ("layout/activity_registeration_details_0".equals(tag)) {
            return new milerel.runner.databinding.ActivityRegisterationDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_registeration_details is invalid. Received: " + tag);
    }
    // A layout id that matches no case is not one this mapper handles, so null is returned rather
    // than an exception being thrown.
    return null;
  }

  // Only layouts this mapper knows are required to carry a tag.
  private static Object requireTag(android.view.View view) {
    // The tag is read from the root view only and its type is not checked here; the equals calls
    // in getDataBinder treat any non-String tag as a mismatch.
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return tag;
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch(tag) {
        case "layout/row_job_list_0":
          return milerel.runner.R.layout.row_job_list;
        case "layout/fragment_demostration_pages_0":
          return milerel.runner.R.layout.fragment_demostration_pages;
        case "layout/activity_order_placed_0":
          return milerel.runner.R.layout.activity_order_placed;
        case "layout/activity_demonstration_0":
          return milerel.runner.R.layout.activity_demonstration;
        case "layout/activity_nav_item_container_0":
          return milerel.runner.R.layout.activity_nav_item_container;
        case "layout/nav_header_home_0":
          return milerel.runner.R.layout.nav_header_home;
        case "layout/activity_login_0":
          return milerel.runner.R.layout.activity_login;
        case "layout/app_bar_home_0":
          return milerel.runner.R.layout.app_bar_home;
        case "layout/activity_home_0":
          return milerel.runner.R.layout.activity_home;
        case "layout/activity_registeration_details_0":
          return milerel.runner.R.layout.activity_registeration_details;
        case "layout/activity_delivery_status_0":
          return milerel.runner.R.layout.activity_delivery_status;
        case "layout/activity_register_0":
          return milerel.runner.R.layout.activity_register;
        default:
          break;
    }
    return 0;
  }
  @Override
  public String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holds the bindable variable names at the same positions as their BR constants, from _all at 0
   * to registrationDetails at 9. Adding or reordering a BR id needs the same change here, or
   * convertBrIdToString returns the wrong name.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
        "_all"
        ,"Login"
        ,"delivery_status"
        ,"demonstrationPage"
        ,"demostration"
        ,"home"
        ,"navItems"
        ,"orderPlaced"
        ,"register"
        ,"registrationDetails"};
  }
}
