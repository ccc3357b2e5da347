package androidx.databinding;

/**
 * The app's data-binding mapper: joins the mappers of the app's modules, which DataBindingUtil asks
 * for the binding class of each layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new lib.bible.DataBinderMapperImpl());
    }
}
