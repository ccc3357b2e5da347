package lib.page.core;

/**
 * The ids of the bindable variables that the generated bindings set and report, with the values of
 * the bible mapper's InnerBrLookup. _all stands for a change of the whole binding.
 */
public class DataBindingIds {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int isEdit = 2;

  public static final int requestManager = 3;

  public static final int vm = 4;
}
