package lib.bible;

/**
 * The ids of the variables the app's data-binding layouts declare (the mapper names them in the
 * same order).
 */
public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int isEdit = 2;
    public static final int requestManager = 3;
    public static final int vm = 4;
}
