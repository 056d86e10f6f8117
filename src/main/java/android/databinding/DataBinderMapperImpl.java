package android.databinding;

/**
 * Entry mapper that DataBindingUtil loads by name: merges the app's mapper and, through its
 * dependencies, the adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalvolin.myapplication.DataBinderMapperImpl());
    }
}
