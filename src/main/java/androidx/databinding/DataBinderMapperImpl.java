package androidx.databinding;

/**
 * Root mapper that DataBindingUtil loads: the app's mapper, which brings in the mappers of the
 * app's modules through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zensara.mytextingstory.DataBinderMapperImpl());
    }
}
