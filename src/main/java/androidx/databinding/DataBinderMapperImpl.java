package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads: this package's layouts and, through its
 * dependencies, the data-binding library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalvanex.line.DataBinderMapperImpl());
    }
}
